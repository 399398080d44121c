/*
 * Fills the CommonModel field of a SocialReleaseActivity: the constructor or create keeps the
 * provider, and each injectMembers call asks it for a value and passes that to the static setter.
 */
package com.velnevia.talks.activity.dynamic;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a SocialReleaseActivity from the provider, one fetch per injection.
 */
public final class SocialReleaseActivity_MembersInjector implements MembersInjector<SocialReleaseActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public SocialReleaseActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<SocialReleaseActivity> create(Provider<CommonModel> commonModelProvider) {
    // Equal to the constructor; no CommonModel is requested until injectMembers runs.
    return new SocialReleaseActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(SocialReleaseActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(SocialReleaseActivity instance, CommonModel commonModel) {
    // Writes the field directly, so a null from the provider is stored without complaint.
    instance.commonModel = commonModel;
  }
}
