/*
 * Injects a MyDongTaiFragment for Dagger: injectMembers reads a CommonModel from the held provider
 * and passes it to injectCommonModel, which assigns the fragment's commonModel field.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a MyDongTaiFragment from the provider, one fetch per injection.
 */
public final class MyDongTaiFragment_MembersInjector implements MembersInjector<MyDongTaiFragment> {
  /**
   * Set once in the constructor; each injection calls get() on it again rather than caching a
   * value here.
   */
  private final Provider<CommonModel> commonModelProvider;

  public MyDongTaiFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MyDongTaiFragment> create(Provider<CommonModel> commonModelProvider) {
    return new MyDongTaiFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MyDongTaiFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MyDongTaiFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
