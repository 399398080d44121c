/*
 * Fills the CommonModel field of a DynamicDetailsActivity: create or the constructor keeps the
 * provider, and each injectMembers call asks it for a value and passes that to the static setter.
 */
package com.velnevia.talks.activity.dynamic;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a DynamicDetailsActivity from the provider, one fetch per injection.
 */
public final class DynamicDetailsActivity_MembersInjector implements MembersInjector<DynamicDetailsActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public DynamicDetailsActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  /**
   * Same as the constructor; it does not call the provider, so no CommonModel is made until
   * injectMembers runs.
   */
  public static MembersInjector<DynamicDetailsActivity> create(Provider<CommonModel> commonModelProvider) {
    return new DynamicDetailsActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(DynamicDetailsActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(DynamicDetailsActivity instance, CommonModel commonModel) {
    // Plain assignment with no null check, so a null from the provider is stored as is.
    instance.commonModel = commonModel;
  }
}
