/*
 * Dagger members injector for GemstoneFragment. create wraps a CommonModel provider, and
 * injectMembers takes a value from it and routes it through the static injectCommonModel into the
 * fragment's field.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a GemstoneFragment from the provider, one fetch per injection.
 */
public final class GemstoneFragment_MembersInjector implements MembersInjector<GemstoneFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public GemstoneFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<GemstoneFragment> create(Provider<CommonModel> commonModelProvider) {
    return new GemstoneFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(GemstoneFragment instance) {
    // Queries the provider on each call, so injecting twice overwrites the first value.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(GemstoneFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
