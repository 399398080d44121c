/*
 * Supplies a NetMuscicFragment's dependency for Dagger: injectMembers pulls one CommonModel from
 * the provider and passes it to injectCommonModel, which sets the fragment's commonModel field.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a NetMuscicFragment from the provider, one fetch per injection.
 */
public final class NetMuscicFragment_MembersInjector implements MembersInjector<NetMuscicFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public NetMuscicFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<NetMuscicFragment> create(Provider<CommonModel> commonModelProvider) {
    return new NetMuscicFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(NetMuscicFragment instance) {
    // A fresh get() on every call, so injecting the same fragment again replaces the earlier
    // CommonModel.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(NetMuscicFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
