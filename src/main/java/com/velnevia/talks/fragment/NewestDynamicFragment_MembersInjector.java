/*
 * A Dagger field injector for NewestDynamicFragment. create wraps a CommonModel provider, and
 * injectMembers passes the provider's value to the static injectCommonModel, which writes the
 * fragment's package-private field.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a NewestDynamicFragment from the provider, one fetch per injection.
 */
public final class NewestDynamicFragment_MembersInjector implements MembersInjector<NewestDynamicFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public NewestDynamicFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<NewestDynamicFragment> create(Provider<CommonModel> commonModelProvider) {
    return new NewestDynamicFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(NewestDynamicFragment instance) {
    // get() is called again on every injection, so the provider's scope decides whether two
    // fragments share one CommonModel.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(NewestDynamicFragment instance, CommonModel commonModel) {
    // Static, so a component can set the field without an injector instance; a null argument is
    // stored as it is.
    instance.commonModel = commonModel;
  }
}
