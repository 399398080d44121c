/*
 * Dagger members injector for CashHisFragment. create stores a CommonModel provider, and
 * injectMembers gets a value from it and sends it through the static injectCommonModel, which
 * assigns the fragment's field.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a CashHisFragment from the provider, one fetch per injection.
 */
public final class CashHisFragment_MembersInjector implements MembersInjector<CashHisFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public CashHisFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CashHisFragment> create(Provider<CommonModel> commonModelProvider) {
    return new CashHisFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CashHisFragment instance) {
    // The provider is queried anew on each call, so a second injection overwrites the field.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(CashHisFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
