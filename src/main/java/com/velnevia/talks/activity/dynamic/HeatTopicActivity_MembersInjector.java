/*
 * Fills the CommonModel field of a HeatTopicActivity: the constructor keeps the provider, and
 * injectMembers takes one value from it and passes it to the static setter.
 */
package com.velnevia.talks.activity.dynamic;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a HeatTopicActivity from the provider, one fetch per injection.
 */
public final class HeatTopicActivity_MembersInjector implements MembersInjector<HeatTopicActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public HeatTopicActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<HeatTopicActivity> create(Provider<CommonModel> commonModelProvider) {
    // Equal to calling the constructor; nothing is fetched from the provider until injectMembers.
    return new HeatTopicActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(HeatTopicActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(HeatTopicActivity instance, CommonModel commonModel) {
    // Direct field write with no check, so null is stored if that is what was passed.
    instance.commonModel = commonModel;
  }
}
