/*
 * Supplies a MainHomeFragment's dependency for Dagger: injectMembers reads one CommonModel from
 * the provider and delegates to injectCommonModel, which writes it into the fragment's commonModel
 * field.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a MainHomeFragment from the provider, one fetch per injection.
 */
public final class MainHomeFragment_MembersInjector implements MembersInjector<MainHomeFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MainHomeFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MainHomeFragment> create(Provider<CommonModel> commonModelProvider) {
    return new MainHomeFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MainHomeFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Being static, it needs no injector instance; it does no null check, so a null commonModel is
   * stored as given.
   */
  public static void injectCommonModel(MainHomeFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
