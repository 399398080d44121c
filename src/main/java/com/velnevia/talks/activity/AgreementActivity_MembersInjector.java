/*
 * Fills the commonModel field of an AgreementActivity for the component, and sits in the
 * activity's package because that field has package access. injectMembers takes one instance from
 * the provider and hands it to the static injectCommonModel, which a component can also call with
 * an instance it already holds. Whether separate injections share one CommonModel is decided by
 * the provider's binding, not here.
 */
package com.velnevia.talks.activity;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a AgreementActivity from the provider, one fetch per injection.
 */
public final class AgreementActivity_MembersInjector implements MembersInjector<AgreementActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public AgreementActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<AgreementActivity> create(Provider<CommonModel> commonModelProvider) {
    return new AgreementActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(AgreementActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(AgreementActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
