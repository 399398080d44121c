/*
 * Dagger members injector that fills CommentDetailsActivity.commonModel. create wraps a Provider,
 * and injectMembers asks it for a CommonModel on each call and assigns it through the static
 * injectCommonModel.
 */
package com.velnevia.talks.activity.dynamic;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a CommentDetailsActivity from the provider, one fetch per injection.
 */
public final class CommentDetailsActivity_MembersInjector implements MembersInjector<CommentDetailsActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public CommentDetailsActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CommentDetailsActivity> create(Provider<CommonModel> commonModelProvider) {
    return new CommentDetailsActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CommentDetailsActivity instance) {
    // Whether get returns a new or a shared CommonModel depends on the provider's binding, not on
    // this class.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static, so the field can also be set directly with an existing CommonModel.
   */
  public static void injectCommonModel(CommentDetailsActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
