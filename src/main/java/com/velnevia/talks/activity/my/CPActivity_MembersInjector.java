/*
 * Fills the commonModel field of a CPActivity. create and the constructor only keep the provider,
 * and nothing is fetched until injectMembers runs.
 */
package com.velnevia.talks.activity.my;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a CPActivity from the provider, one fetch per injection.
 */
public final class CPActivity_MembersInjector implements MembersInjector<CPActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public CPActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CPActivity> create(Provider<CommonModel> commonModelProvider) {
    return new CPActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CPActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Sets the field directly, with no provider needed. It must stay in the activity's package
   * because commonModel has no access modifier.
   */
  public static void injectCommonModel(CPActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
