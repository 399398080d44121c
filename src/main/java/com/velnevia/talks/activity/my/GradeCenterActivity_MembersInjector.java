/*
 * Writes a CommonModel into a GradeCenterActivity's commonModel field. The provider is stored at
 * construction and is only queried inside injectMembers.
 */
package com.velnevia.talks.activity.my;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a GradeCenterActivity from the provider, one fetch per injection.
 */
public final class GradeCenterActivity_MembersInjector implements MembersInjector<GradeCenterActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public GradeCenterActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<GradeCenterActivity> create(Provider<CommonModel> commonModelProvider) {
    return new GradeCenterActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(GradeCenterActivity instance) {
    // Calling this twice asks the provider twice, and the second value replaces the first. Whether
    // both are the same instance depends on how the provider is scoped.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(GradeCenterActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
