/*
 * Dagger members injector for CPCFragment. create wraps a CommonModel provider, and injectMembers
 * gets one value and hands it to the static injectCommonModel, which sets the field.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a CPCFragment from the provider, one fetch per injection.
 */
public final class CPCFragment_MembersInjector implements MembersInjector<CPCFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public CPCFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CPCFragment> create(Provider<CommonModel> commonModelProvider) {
    return new CPCFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CPCFragment instance) {
    // Calls get on every injection, so nothing from an earlier call is kept here.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(CPCFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
