/*
 * Fills a MyPersonalCenterActivity's commonModel. The constructor and create only store the
 * provider; injectMembers draws one value from it and passes it to injectCommonModel, which
 * assigns the field.
 */
package com.velnevia.talks.activity.my;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a MyPersonalCenterActivity from the provider, one fetch per injection.
 */
public final class MyPersonalCenterActivity_MembersInjector implements MembersInjector<MyPersonalCenterActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public MyPersonalCenterActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MyPersonalCenterActivity> create(Provider<CommonModel> commonModelProvider) {
    return new MyPersonalCenterActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MyPersonalCenterActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MyPersonalCenterActivity instance, CommonModel commonModel) {
    // Reachable only from this package, since commonModel is package-private. A null argument
    // simply clears the field.
    instance.commonModel = commonModel;
  }
}
