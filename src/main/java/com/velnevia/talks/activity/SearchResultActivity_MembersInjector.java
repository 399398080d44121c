/*
 * Writes a CommonModel into a SearchResultActivity and shares that activity's package because the
 * target field has package access. injectMembers pulls one instance from the provider per call and
 * delegates to the static injectCommonModel, which a component can also call directly with an
 * instance it holds. Whether injections share one CommonModel is decided by the provider's
 * binding.
 */
package com.velnevia.talks.activity;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a SearchResultActivity from the provider, one fetch per injection.
 */
public final class SearchResultActivity_MembersInjector implements MembersInjector<SearchResultActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public SearchResultActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<SearchResultActivity> create(Provider<CommonModel> commonModelProvider) {
    return new SearchResultActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(SearchResultActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(SearchResultActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
