/*
 * A Dagger field injector for PresentFragment. create wraps a CommonModel provider, and
 * injectMembers hands the provider's value to the static injectCommonModel, which assigns the
 * fragment's field.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a PresentFragment from the provider, one fetch per injection.
 */
public final class PresentFragment_MembersInjector implements MembersInjector<PresentFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public PresentFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PresentFragment> create(Provider<CommonModel> commonModelProvider) {
    return new PresentFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PresentFragment instance) {
    // A new get() on each call, so the provider's scope decides whether instances are shared.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PresentFragment instance, CommonModel commonModel) {
    // Static so a component can use it without an injector; null is stored unchanged.
    instance.commonModel = commonModel;
  }
}
