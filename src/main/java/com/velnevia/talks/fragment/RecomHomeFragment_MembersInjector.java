/*
 * A Dagger field injector for RecomHomeFragment. create wraps a CommonModel provider, and
 * injectMembers passes the provider's value to the static injectCommonModel, which assigns the
 * fragment's field.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a RecomHomeFragment from the provider, one fetch per injection.
 */
public final class RecomHomeFragment_MembersInjector implements MembersInjector<RecomHomeFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public RecomHomeFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RecomHomeFragment> create(Provider<CommonModel> commonModelProvider) {
    return new RecomHomeFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(RecomHomeFragment instance) {
    // A new get() on every call, so the provider's scope decides whether two fragments share one
    // instance.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(RecomHomeFragment instance, CommonModel commonModel) {
    // Static so a component can use it without an injector; null is stored unchanged.
    instance.commonModel = commonModel;
  }
}
