/*
 * Dagger members injector for RoomSettingActivity. It stores the provider given to the constructor
 * or to create. On each injectMembers it takes a CommonModel from the provider and passes it to
 * injectCommonModel, which assigns the field.
 */
package com.velnevia.talks.activity.room;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a RoomSettingActivity from the provider, one fetch per injection.
 */
public final class RoomSettingActivity_MembersInjector implements MembersInjector<RoomSettingActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public RoomSettingActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RoomSettingActivity> create(Provider<CommonModel> commonModelProvider) {
    return new RoomSettingActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(RoomSettingActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Usable on its own with any model, since it only assigns the activity's field.
   */
  public static void injectCommonModel(RoomSettingActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
