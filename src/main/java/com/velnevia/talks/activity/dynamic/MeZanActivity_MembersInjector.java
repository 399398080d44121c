/*
 * Fills the CommonModel field of a MeZanActivity: injectMembers takes a value from the stored
 * provider and hands it to the static setter, which writes the field.
 */
package com.velnevia.talks.activity.dynamic;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a MeZanActivity from the provider, one fetch per injection.
 */
public final class MeZanActivity_MembersInjector implements MembersInjector<MeZanActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public MeZanActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MeZanActivity> create(Provider<CommonModel> commonModelProvider) {
    // Same as the constructor; the provider is only kept here, not called.
    return new MeZanActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MeZanActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MeZanActivity instance, CommonModel commonModel) {
    // Plain assignment; no null check is made.
    instance.commonModel = commonModel;
  }
}
