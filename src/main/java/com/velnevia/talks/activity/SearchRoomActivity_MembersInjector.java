/*
 * Fills the commonModel field of a SearchRoomActivity and sits in the activity's package because
 * that field has package access. injectMembers takes one instance from the provider for each call
 * and passes it to the static injectCommonModel, which a component may also use directly with its
 * own instance. Sharing of one CommonModel across injections depends only on the provider's
 * binding.
 */
package com.velnevia.talks.activity;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a SearchRoomActivity from the provider, one fetch per injection.
 */
public final class SearchRoomActivity_MembersInjector implements MembersInjector<SearchRoomActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public SearchRoomActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<SearchRoomActivity> create(Provider<CommonModel> commonModelProvider) {
    return new SearchRoomActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(SearchRoomActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(SearchRoomActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
