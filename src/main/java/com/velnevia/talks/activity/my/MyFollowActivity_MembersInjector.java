/*
 * Puts a CommonModel into a MyFollowActivity's commonModel field. The provider is kept from
 * construction and read once per injectMembers call.
 */
package com.velnevia.talks.activity.my;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a MyFollowActivity from the provider, one fetch per injection.
 */
public final class MyFollowActivity_MembersInjector implements MembersInjector<MyFollowActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public MyFollowActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MyFollowActivity> create(Provider<CommonModel> commonModelProvider) {
    return new MyFollowActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MyFollowActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Direct assignment with no checks, so a null argument clears the field. It needs the activity's
   * package because the field has no access modifier.
   */
  public static void injectCommonModel(MyFollowActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
