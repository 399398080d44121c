/*
 * Injects a CommonModel into a ModifyDataActivity. Construction stores the provider, and each
 * injectMembers call takes one value from it and assigns it through injectCommonModel.
 */
package com.velnevia.talks.activity.my;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a ModifyDataActivity from the provider, one fetch per injection.
 */
public final class ModifyDataActivity_MembersInjector implements MembersInjector<ModifyDataActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public ModifyDataActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<ModifyDataActivity> create(Provider<CommonModel> commonModelProvider) {
    return new ModifyDataActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(ModifyDataActivity instance) {
    // A repeated call fetches again and overwrites the field. Whether the instance is the same
    // depends on the provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(ModifyDataActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
