/*
 * Dagger member injection for MyGiftFragment: injectMembers fetches one CommonModel from the
 * provider and hands it to injectCommonModel, which writes the fragment's package-private field.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a MyGiftFragment from the provider, one fetch per injection.
 */
public final class MyGiftFragment_MembersInjector implements MembersInjector<MyGiftFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MyGiftFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MyGiftFragment> create(Provider<CommonModel> commonModelProvider) {
    // Only wraps the provider; get() is not called here, so nothing is fetched until
    // injectMembers.
    return new MyGiftFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MyGiftFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MyGiftFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
