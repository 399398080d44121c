package com.velnevia.talks.activity.setting;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a PersonalEditActivity from the provider, one fetch per injection.
 */
public final class PersonalEditActivity_MembersInjector implements MembersInjector<PersonalEditActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public PersonalEditActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PersonalEditActivity> create(Provider<CommonModel> commonModelProvider) {
    return new PersonalEditActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PersonalEditActivity instance) {
    // Calls provider get() on each injection, so whether instances are shared depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PersonalEditActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
