/*
 * Dagger members injector for CommFragment. It holds a CommonModel provider, and injectMembers
 * takes one value and passes it to the static injectCommonModel, which writes the field.
 */
package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a CommFragment from the provider, one fetch per injection.
 */
public final class CommFragment_MembersInjector implements MembersInjector<CommFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public CommFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CommFragment> create(Provider<CommonModel> commonModelProvider) {
    return new CommFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CommFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(CommFragment instance, CommonModel commonModel) {
    // A direct write that needs package access; a null instance throws NullPointerException.
    instance.commonModel = commonModel;
  }
}
