/*
 * Assigns CommonModel to a fragment's field. injectMembers asks the provider for one instance and
 * passes it to the static injectCommonModel, which writes the field directly. create only wraps
 * the provider, so whether repeated injections share one CommonModel depends on the provider's
 * binding.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a BeiBaoHeadKuangFragment from the provider, one fetch per injection.
 */
public final class BeiBaoHeadKuangFragment_MembersInjector implements MembersInjector<BeiBaoHeadKuangFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public BeiBaoHeadKuangFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<BeiBaoHeadKuangFragment> create(Provider<CommonModel> commonModelProvider) {
    return new BeiBaoHeadKuangFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(BeiBaoHeadKuangFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(BeiBaoHeadKuangFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
