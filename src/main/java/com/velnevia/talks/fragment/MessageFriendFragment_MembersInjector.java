/*
 * Feeds a MessageFriendFragment its dependency for Dagger: injectMembers gets a CommonModel from
 * the stored provider and passes it to the static injectCommonModel, which assigns the fragment's
 * field.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a MessageFriendFragment from the provider, one fetch per injection.
 */
public final class MessageFriendFragment_MembersInjector implements MembersInjector<MessageFriendFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MessageFriendFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MessageFriendFragment> create(Provider<CommonModel> commonModelProvider) {
    return new MessageFriendFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MessageFriendFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static, so it needs no injector instance; it does no null check and stores whatever value it
   * is given, null included.
   */
  public static void injectCommonModel(MessageFriendFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
