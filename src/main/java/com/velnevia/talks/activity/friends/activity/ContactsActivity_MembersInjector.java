/*
 * Fills the CommonModel field of a ContactsActivity: the provider kept at construction is asked
 * for a value on each injectMembers call, and the static setter writes it.
 */
package com.velnevia.talks.activity.friends.activity;

import com.velnevia.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CommonModel on a ContactsActivity from the provider, one fetch per injection.
 */
public final class ContactsActivity_MembersInjector implements MembersInjector<ContactsActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public ContactsActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<ContactsActivity> create(Provider<CommonModel> commonModelProvider) {
    // Equal to the constructor; nothing is fetched from the provider here.
    return new ContactsActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(ContactsActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(ContactsActivity instance, CommonModel commonModel) {
    // Writes the package-private field directly; a null value is stored as is.
    instance.commonModel = commonModel;
  }
}
