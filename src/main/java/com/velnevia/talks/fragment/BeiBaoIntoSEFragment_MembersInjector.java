/*
 * Assigns CommonModel to a fragment's field. injectMembers asks the provider for one instance and
 * hands it to the static injectCommonModel, which writes the field directly. create only wraps the
 * provider, so whether repeated injections share one CommonModel depends on the provider's
 * binding.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a BeiBaoIntoSEFragment from the provider, one fetch per injection.
 */
public final class BeiBaoIntoSEFragment_MembersInjector implements MembersInjector<BeiBaoIntoSEFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public BeiBaoIntoSEFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<BeiBaoIntoSEFragment> create(Provider<CommonModel> commonModelProvider) {
    return new BeiBaoIntoSEFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(BeiBaoIntoSEFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(BeiBaoIntoSEFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
