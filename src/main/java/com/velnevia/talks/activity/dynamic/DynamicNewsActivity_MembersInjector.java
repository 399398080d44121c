/*
 * Fills the CommonModel field of a DynamicNewsActivity: the stored provider is asked for a value
 * on each injectMembers call, and that value is handed to the static setter.
 */
package com.velnevia.talks.activity.dynamic;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a DynamicNewsActivity from the provider, one fetch per injection.
 */
public final class DynamicNewsActivity_MembersInjector implements MembersInjector<DynamicNewsActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public DynamicNewsActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  /**
   * Static factory equal to the constructor; the provider is not called here, only kept.
   */
  public static MembersInjector<DynamicNewsActivity> create(Provider<CommonModel> commonModelProvider) {
    return new DynamicNewsActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(DynamicNewsActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(DynamicNewsActivity instance, CommonModel commonModel) {
    // Writes the package-private field directly; a null value is stored as is.
    instance.commonModel = commonModel;
  }
}
