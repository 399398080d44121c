/*
 * Sets a MemberCoreActivity's commonModel from a stored provider. The static create is shorthand
 * for the constructor, and injectMembers hands one fetched value to injectCommonModel.
 */
package com.velnevia.talks.activity.my;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a MemberCoreActivity from the provider, one fetch per injection.
 */
public final class MemberCoreActivity_MembersInjector implements MembersInjector<MemberCoreActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public MemberCoreActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MemberCoreActivity> create(Provider<CommonModel> commonModelProvider) {
    return new MemberCoreActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MemberCoreActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Plain field write with no null check, so passing null clears the field. It works only from
   * this package, as commonModel is package-private.
   */
  public static void injectCommonModel(MemberCoreActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
