/*
 * Copies a CommonModel from a Provider into a MoneyActivity. create or the constructor keeps the
 * provider, and each injectMembers call fetches one value and hands it to the static
 * injectCommonModel for the field write.
 */
package com.velnevia.talks.activity.mine;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a MoneyActivity from the provider, one fetch per injection.
 */
public final class MoneyActivity_MembersInjector implements MembersInjector<MoneyActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public MoneyActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MoneyActivity> create(Provider<CommonModel> commonModelProvider) {
    return new MoneyActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MoneyActivity instance) {
    // A repeated call fetches again and overwrites the field; the provider decides whether the
    // object is the same one.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * The direct write relies on sharing the activity's package, since commonModel is
   * package-private rather than private.
   */
  public static void injectCommonModel(MoneyActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
