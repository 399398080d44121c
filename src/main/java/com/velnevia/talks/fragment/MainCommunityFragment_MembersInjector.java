/*
 * Dagger member injection for one fragment type: injectMembers asks the stored provider for a
 * CommonModel and passes it to the static injectCommonModel, which assigns the fragment's
 * package-private commonModel field directly.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a MainCommunityFragment from the provider, one fetch per injection.
 */
public final class MainCommunityFragment_MembersInjector implements MembersInjector<MainCommunityFragment> {
  /**
   * Final and set once in the constructor; whether each get() returns a new or a shared
   * CommonModel depends on how the component binds it.
   */
  private final Provider<CommonModel> commonModelProvider;

  public MainCommunityFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MainCommunityFragment> create(Provider<CommonModel> commonModelProvider) {
    return new MainCommunityFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MainCommunityFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MainCommunityFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
