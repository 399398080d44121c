package com.velnevia.talks.fragment;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a TopicFragment from the provider, one fetch per injection.
 */
public final class TopicFragment_MembersInjector implements MembersInjector<TopicFragment> {
  /**
   * Kept unresolved at construction; get() runs only when injectMembers is called.
   */
  private final Provider<CommonModel> commonModelProvider;

  public TopicFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<TopicFragment> create(Provider<CommonModel> commonModelProvider) {
    return new TopicFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(TopicFragment instance) {
    // Calls provider get() on each injection, so whether instances are shared depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static, so a component can set the field directly. It writes whatever it is given, null
   * included, with no check.
   */
  public static void injectCommonModel(TopicFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
