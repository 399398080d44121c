/*
 * Fills the CommonModel field of a TopicTrendsActivity: injectMembers asks the stored provider for
 * a value each time and passes it to the static setter that writes the field.
 */
package com.velnevia.talks.activity.dynamic;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a TopicTrendsActivity from the provider, one fetch per injection.
 */
public final class TopicTrendsActivity_MembersInjector implements MembersInjector<TopicTrendsActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public TopicTrendsActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<TopicTrendsActivity> create(Provider<CommonModel> commonModelProvider) {
    // Same as the constructor; the provider is kept, not called.
    return new TopicTrendsActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(TopicTrendsActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(TopicTrendsActivity instance, CommonModel commonModel) {
    // Direct assignment with no check; null is stored if passed.
    instance.commonModel = commonModel;
  }
}
