/*
 * Dagger members injector for BindingPhoneActivity. It keeps the provider handed to the
 * constructor or to create, fetches a CommonModel from it each time injectMembers runs, and
 * assigns it through the static injectCommonModel.
 */
package com.velnevia.talks.activity.setting;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a BindingPhoneActivity from the provider, one fetch per injection.
 */
public final class BindingPhoneActivity_MembersInjector implements MembersInjector<BindingPhoneActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public BindingPhoneActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<BindingPhoneActivity> create(Provider<CommonModel> commonModelProvider) {
    return new BindingPhoneActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(BindingPhoneActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Also callable with a model the caller already has; it just assigns the field.
   */
  public static void injectCommonModel(BindingPhoneActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
