/*
 * Writes a CommonModel into a ChargeActivity and lives in the activity's package because the
 * target field has package access. injectMembers asks the provider once per call and delegates to
 * the static injectCommonModel, which a component may also call directly with its own instance.
 * Whether two injections get the same CommonModel depends only on how the provider is bound.
 */
package com.velnevia.talks.activity;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a ChargeActivity from the provider, one fetch per injection.
 */
public final class ChargeActivity_MembersInjector implements MembersInjector<ChargeActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public ChargeActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<ChargeActivity> create(Provider<CommonModel> commonModelProvider) {
    return new ChargeActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(ChargeActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(ChargeActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
