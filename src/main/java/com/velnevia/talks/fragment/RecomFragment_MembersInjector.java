/*
 * A Dagger field injector for RecomFragment. create wraps a CommonModel provider, and
 * injectMembers hands the provider's value to the static injectCommonModel, which writes the
 * field.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a RecomFragment from the provider, one fetch per injection.
 */
public final class RecomFragment_MembersInjector implements MembersInjector<RecomFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public RecomFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RecomFragment> create(Provider<CommonModel> commonModelProvider) {
    return new RecomFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(RecomFragment instance) {
    // Calls get() afresh on every injection, so the provider's scope decides whether instances are
    // shared.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(RecomFragment instance, CommonModel commonModel) {
    // Static so a component can call it directly; null is stored as is.
    instance.commonModel = commonModel;
  }
}
