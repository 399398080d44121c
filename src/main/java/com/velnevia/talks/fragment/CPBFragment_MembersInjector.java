/*
 * Dagger members injector for CPBFragment. injectMembers reads the stored CommonModel provider and
 * hands the value to the static injectCommonModel, which writes the fragment's field directly.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a CPBFragment from the provider, one fetch per injection.
 */
public final class CPBFragment_MembersInjector implements MembersInjector<CPBFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public CPBFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CPBFragment> create(Provider<CommonModel> commonModelProvider) {
    return new CPBFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CPBFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(CPBFragment instance, CommonModel commonModel) {
    // Plain field assignment that needs package access, and it throws NullPointerException when
    // the instance is null.
    instance.commonModel = commonModel;
  }
}
