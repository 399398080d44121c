/*
 * Dagger members injector for CollectionRoomListActivity. The constructor, or create, keeps the
 * provider. injectMembers asks the provider for a CommonModel and hands it to the static
 * injectCommonModel, which writes the activity's package-visible field.
 */
package com.velnevia.talks.activity.room;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a CollectionRoomListActivity from the provider, one fetch per injection.
 */
public final class CollectionRoomListActivity_MembersInjector implements MembersInjector<CollectionRoomListActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public CollectionRoomListActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CollectionRoomListActivity> create(Provider<CommonModel> commonModelProvider) {
    return new CollectionRoomListActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CollectionRoomListActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static, so a component that already holds a model can set the field without a provider; the
   * value is stored as given.
   */
  public static void injectCommonModel(CollectionRoomListActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
