package com.oblera.android.rocket.features.navigation.profile.edit.contactphone;

import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;

import j.b;
import j.c.e;

import n.a.a_2;

/**
 * Fills a ContactPhoneActivity's fields from its providers: base activity members first, then the
 * presenter.
 */
public final class ContactPhoneActivity_MembersInjector implements b<ContactPhoneActivity> {
  public final a_2<e<Object>> androidInjectorProvider;

  public final a_2<g.r.a.a_2> broadcastManagerProvider;

  public final a_2<a.h.b.f.a.a.b> appUpdateManagerProvider;

  public final a_2<ContactPhonePresenter> presenterProvider;

  public ContactPhoneActivity_MembersInjector(
      a_2<e<Object>> androidInjectorProvider,
      a_2<g.r.a.a_2> broadcastManagerProvider,
      a_2<a.h.b.f.a.a.b> appUpdateManagerProvider,
      a_2<ContactPhonePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static b<ContactPhoneActivity> create(
      a_2<e<Object>> androidInjectorProvider,
      a_2<g.r.a.a_2> broadcastManagerProvider,
      a_2<a.h.b.f.a.a.b> appUpdateManagerProvider,
      a_2<ContactPhonePresenter> presenterProvider) {
    return new ContactPhoneActivity_MembersInjector(
        androidInjectorProvider, broadcastManagerProvider, appUpdateManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContactPhoneActivity instance) {
    // Each provider's get() is called once per injection, so the activity receives whatever
    // instance that provider hands out.
    instance.androidInjector = androidInjectorProvider.get();
    BaseActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Accepts Object and casts it, so passing anything other than a ContactPhonePresenter throws
   * ClassCastException.
   */
  public static void injectPresenter(ContactPhoneActivity instance, Object presenter) {
    instance.presenter = (ContactPhonePresenter) presenter;
  }
}
