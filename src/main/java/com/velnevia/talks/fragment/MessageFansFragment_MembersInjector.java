/*
 * Injects a MessageFansFragment for Dagger: each injectMembers call pulls one CommonModel from the
 * provider and passes it to injectCommonModel, which sets the fragment's commonModel field.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a MessageFansFragment from the provider, one fetch per injection.
 */
public final class MessageFansFragment_MembersInjector implements MembersInjector<MessageFansFragment> {
  private final Provider<CommonModel> commonModelProvider;

  /**
   * Keeps the provider rather than a CommonModel, so an instance is only fetched when
   * injectMembers runs.
   */
  public MessageFansFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MessageFansFragment> create(Provider<CommonModel> commonModelProvider) {
    return new MessageFansFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MessageFansFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MessageFansFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
