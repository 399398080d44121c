/*
 * Dagger members injector for FollowDynamicFragment. create keeps a CommonModel provider, and
 * injectMembers pulls a value from it and hands it to the static injectCommonModel, which writes
 * the fragment's package-private field.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a FollowDynamicFragment from the provider, one fetch per injection.
 */
public final class FollowDynamicFragment_MembersInjector implements MembersInjector<FollowDynamicFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public FollowDynamicFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<FollowDynamicFragment> create(Provider<CommonModel> commonModelProvider) {
    return new FollowDynamicFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(FollowDynamicFragment instance) {
    // The provider is asked on each call, so a second injection leaves the second value in place.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(FollowDynamicFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
