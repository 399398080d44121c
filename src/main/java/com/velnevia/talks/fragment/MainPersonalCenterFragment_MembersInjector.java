/*
 * Dagger member injection for the personal center fragment: injectMembers takes a CommonModel from
 * the provider and hands it to injectCommonModel, which stores it straight into the fragment's
 * package-private field.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a MainPersonalCenterFragment from the provider, one fetch per injection.
 */
public final class MainPersonalCenterFragment_MembersInjector implements MembersInjector<MainPersonalCenterFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MainPersonalCenterFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MainPersonalCenterFragment> create(Provider<CommonModel> commonModelProvider) {
    return new MainPersonalCenterFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MainPersonalCenterFragment instance) {
    // get() is called on every injection, so injecting the same fragment twice fetches twice and
    // the second value replaces the first.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MainPersonalCenterFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
