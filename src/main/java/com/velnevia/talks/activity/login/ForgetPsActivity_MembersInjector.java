/*
 * Copies a CommonModel from a Provider into a ForgetPsActivity. create or the constructor keeps
 * the provider, and each injectMembers call fetches one value and hands it to the static
 * injectCommonModel for the field write.
 */
package com.velnevia.talks.activity.login;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a ForgetPsActivity from the provider, one fetch per injection.
 */
public final class ForgetPsActivity_MembersInjector implements MembersInjector<ForgetPsActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public ForgetPsActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<ForgetPsActivity> create(Provider<CommonModel> commonModelProvider) {
    return new ForgetPsActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(ForgetPsActivity instance) {
    // A repeated call fetches again and overwrites the field; whether the same object comes back
    // depends on the provider.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * The direct write works only because this class shares the activity's package and the field is
   * package-private; a private field would not compile here.
   */
  public static void injectCommonModel(ForgetPsActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
