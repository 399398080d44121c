/*
 * Fills the CommonModel field of a BingPhoneActivity: the constructor keeps the provider, and each
 * injectMembers call takes a value from it and passes it to the static setter.
 */
package com.velnevia.talks.activity.login;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a BingPhoneActivity from the provider, one fetch per injection.
 */
public final class BingPhoneActivity_MembersInjector implements MembersInjector<BingPhoneActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public BingPhoneActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<BingPhoneActivity> create(Provider<CommonModel> commonModelProvider) {
    // Same as the constructor; the provider is only kept, not called.
    return new BingPhoneActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(BingPhoneActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(BingPhoneActivity instance, CommonModel commonModel) {
    // Plain assignment with no null check, so null is stored if passed.
    instance.commonModel = commonModel;
  }
}
