/*
 * A Dagger field injector for RankFragment. create wraps a CommonModel provider, and injectMembers
 * passes the provider's value to the static injectCommonModel, which writes the field.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a RankFragment from the provider, one fetch per injection.
 */
public final class RankFragment_MembersInjector implements MembersInjector<RankFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public RankFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RankFragment> create(Provider<CommonModel> commonModelProvider) {
    return new RankFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(RankFragment instance) {
    // get() runs on every injection, so sharing depends on the provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(RankFragment instance, CommonModel commonModel) {
    // Static so a component can call it without an injector; null is stored unchanged.
    instance.commonModel = commonModel;
  }
}
