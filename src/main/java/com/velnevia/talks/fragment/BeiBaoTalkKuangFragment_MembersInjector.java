/*
 * Dagger members injector for BeiBaoTalkKuangFragment. The static create method wraps a
 * CommonModel provider, and injectMembers takes a value from it and passes it to the static
 * injectCommonModel, which writes the fragment's package-private field.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a BeiBaoTalkKuangFragment from the provider, one fetch per injection.
 */
public final class BeiBaoTalkKuangFragment_MembersInjector implements MembersInjector<BeiBaoTalkKuangFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public BeiBaoTalkKuangFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<BeiBaoTalkKuangFragment> create(Provider<CommonModel> commonModelProvider) {
    return new BeiBaoTalkKuangFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(BeiBaoTalkKuangFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice leaves
    // whatever the second get returned.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(BeiBaoTalkKuangFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
