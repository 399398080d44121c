/*
 * Writes a CommonModel into a SearchUserActivity and lives in that activity's package because the
 * field has package access. injectMembers asks the provider once per call and hands the result to
 * the static injectCommonModel, which a component can also call directly with an instance it
 * already has. Whether repeated injections see the same CommonModel rests on the provider's
 * binding.
 */
package com.velnevia.talks.activity;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a SearchUserActivity from the provider, one fetch per injection.
 */
public final class SearchUserActivity_MembersInjector implements MembersInjector<SearchUserActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public SearchUserActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<SearchUserActivity> create(Provider<CommonModel> commonModelProvider) {
    return new SearchUserActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(SearchUserActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(SearchUserActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
