/*
 * Dagger members injector for CardFragment. It keeps a CommonModel provider, and injectMembers
 * takes a value from it and passes it to the static injectCommonModel for a direct field write.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a CardFragment from the provider, one fetch per injection.
 */
public final class CardFragment_MembersInjector implements MembersInjector<CardFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public CardFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CardFragment> create(Provider<CommonModel> commonModelProvider) {
    return new CardFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CardFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(CardFragment instance, CommonModel commonModel) {
    // Needs package access to the field and throws NullPointerException for a null instance.
    instance.commonModel = commonModel;
  }
}
