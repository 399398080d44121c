/*
 * Dagger members injector for CPAFragment. It holds a CommonModel provider, and injectMembers gets
 * a value and passes it to the static injectCommonModel, which assigns the field.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a CPAFragment from the provider, one fetch per injection.
 */
public final class CPAFragment_MembersInjector implements MembersInjector<CPAFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public CPAFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CPAFragment> create(Provider<CommonModel> commonModelProvider) {
    return new CPAFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CPAFragment instance) {
    // One provider lookup per injectMembers call; repeated injection overwrites the field.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(CPAFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
