/*
 * Dagger member injection for MyConcernFragment: injectMembers takes one CommonModel from the
 * provider and hands it to injectCommonModel, which writes the fragment's package-private field.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a MyConcernFragment from the provider, one fetch per injection.
 */
public final class MyConcernFragment_MembersInjector implements MembersInjector<MyConcernFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MyConcernFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MyConcernFragment> create(Provider<CommonModel> commonModelProvider) {
    return new MyConcernFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MyConcernFragment instance) {
    // get() runs on every injection, so a second injection of the same fragment overwrites the
    // first value.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MyConcernFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
