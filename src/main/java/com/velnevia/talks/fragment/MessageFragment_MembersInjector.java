/*
 * Dagger member injection for MessageFragment: injectMembers fetches a CommonModel from the held
 * provider and routes it through injectCommonModel into the fragment's package-private commonModel
 * field.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a MessageFragment from the provider, one fetch per injection.
 */
public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MessageFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  /**
   * Wraps the provider in a new injector without calling get(), so no CommonModel is fetched until
   * injectMembers.
   */
  public static MembersInjector<MessageFragment> create(Provider<CommonModel> commonModelProvider) {
    return new MessageFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MessageFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
