package com.velnevia.talks.activity.setting;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a VisitListActivity from the provider, one fetch per injection.
 */
public final class VisitListActivity_MembersInjector implements MembersInjector<VisitListActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public VisitListActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<VisitListActivity> create(Provider<CommonModel> commonModelProvider) {
    return new VisitListActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(VisitListActivity instance) {
    // Calls provider get() on each injection, so whether instances are shared depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(VisitListActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
