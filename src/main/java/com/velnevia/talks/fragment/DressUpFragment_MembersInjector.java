/*
 * Dagger members injector for DressUpFragment. create wraps a CommonModel provider, and
 * injectMembers gets a value from it and routes it through the static injectCommonModel into the
 * fragment's field.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a DressUpFragment from the provider, one fetch per injection.
 */
public final class DressUpFragment_MembersInjector implements MembersInjector<DressUpFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public DressUpFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<DressUpFragment> create(Provider<CommonModel> commonModelProvider) {
    return new DressUpFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(DressUpFragment instance) {
    // One provider lookup per call; injecting the same fragment again replaces the earlier value.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(DressUpFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
