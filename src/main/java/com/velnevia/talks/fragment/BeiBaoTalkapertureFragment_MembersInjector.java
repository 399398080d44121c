/*
 * Dagger members injector for BeiBaoTalkapertureFragment. create stores a CommonModel provider,
 * and injectMembers pulls one value from it and routes it through the static injectCommonModel,
 * which sets the fragment's field.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a BeiBaoTalkapertureFragment from the provider, one fetch per injection.
 */
public final class BeiBaoTalkapertureFragment_MembersInjector implements MembersInjector<BeiBaoTalkapertureFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public BeiBaoTalkapertureFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<BeiBaoTalkapertureFragment> create(Provider<CommonModel> commonModelProvider) {
    return new BeiBaoTalkapertureFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(BeiBaoTalkapertureFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(BeiBaoTalkapertureFragment instance, CommonModel commonModel) {
    // Direct field write, so the injector must stay in the fragment's package; a null instance
    // throws NullPointerException here.
    instance.commonModel = commonModel;
  }
}
