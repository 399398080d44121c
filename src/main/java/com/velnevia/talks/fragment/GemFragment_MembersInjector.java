/*
 * Dagger members injector for GemFragment. It holds a CommonModel provider, and injectMembers gets
 * one value and passes it to the static injectCommonModel for a direct field write.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a GemFragment from the provider, one fetch per injection.
 */
public final class GemFragment_MembersInjector implements MembersInjector<GemFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public GemFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<GemFragment> create(Provider<CommonModel> commonModelProvider) {
    return new GemFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(GemFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(GemFragment instance, CommonModel commonModel) {
    // Needs package access to the field; a null instance throws NullPointerException.
    instance.commonModel = commonModel;
  }
}
