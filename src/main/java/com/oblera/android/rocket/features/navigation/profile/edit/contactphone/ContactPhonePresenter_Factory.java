/*
 * Supplies ContactPhonePresenter instances for injection. The factory has no state, so one shared
 * INSTANCE serves every caller, while both get() and newInstance() build a fresh presenter each
 * time.
 */
package com.oblera.android.rocket.features.navigation.profile.edit.contactphone;

import dagger.internal.Factory;

public final class ContactPhonePresenter_Factory implements Factory<ContactPhonePresenter> {
  public static final ContactPhonePresenter_Factory INSTANCE =
      new ContactPhonePresenter_Factory();

  public static ContactPhonePresenter_Factory create() {
    return INSTANCE;
  }

  public static ContactPhonePresenter newInstance() {
    return new ContactPhonePresenter();
  }

  @Override
  public ContactPhonePresenter get() {
    return new ContactPhonePresenter();
  }
}
