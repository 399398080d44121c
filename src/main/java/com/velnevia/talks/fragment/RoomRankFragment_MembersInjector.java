/*
 * A Dagger field injector for RoomRankFragment. create wraps a CommonModel provider, and
 * injectMembers passes the provider's value to the static injectCommonModel, which writes the
 * fragment's package-private field.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a RoomRankFragment from the provider, one fetch per injection.
 */
public final class RoomRankFragment_MembersInjector implements MembersInjector<RoomRankFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public RoomRankFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RoomRankFragment> create(Provider<CommonModel> commonModelProvider) {
    return new RoomRankFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(RoomRankFragment instance) {
    // get() runs on each injection, so the provider's scope decides whether instances are shared.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(RoomRankFragment instance, CommonModel commonModel) {
    // Static so a component can call it without an injector; null is stored unchanged.
    instance.commonModel = commonModel;
  }
}
