/*
 * Dagger members injector for EmojiFragment. It stores a CommonModel provider, and injectMembers
 * takes a value from it and passes it to the static injectCommonModel, which sets the field.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a EmojiFragment from the provider, one fetch per injection.
 */
public final class EmojiFragment_MembersInjector implements MembersInjector<EmojiFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public EmojiFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<EmojiFragment> create(Provider<CommonModel> commonModelProvider) {
    return new EmojiFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(EmojiFragment instance) {
    // Calls get on every injection, so repeated calls overwrite the field each time.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(EmojiFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
