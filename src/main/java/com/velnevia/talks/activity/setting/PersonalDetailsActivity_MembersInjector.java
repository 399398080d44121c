/*
 * Dagger members injector for PersonalDetailsActivity. The provider is saved by the constructor or
 * by create. Each injectMembers call gets one CommonModel from it and hands that to
 * injectCommonModel, which sets the activity field directly.
 */
package com.velnevia.talks.activity.setting;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a PersonalDetailsActivity from the provider, one fetch per injection.
 */
public final class PersonalDetailsActivity_MembersInjector implements MembersInjector<PersonalDetailsActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public PersonalDetailsActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PersonalDetailsActivity> create(Provider<CommonModel> commonModelProvider) {
    return new PersonalDetailsActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PersonalDetailsActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static, so it can also be called with a model already at hand; it performs a plain assignment.
   */
  public static void injectCommonModel(PersonalDetailsActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
