package com.oblera.android.rocket.features.details;

import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;

import j.b;
import j.c.e;

import n.a.a_2;

/**
 * Fills three fields of AdvertDetailActivity. The providers are only stored here and are read each
 * time injectMembers runs.
 */
public final class AdvertDetailActivity_MembersInjector implements b<AdvertDetailActivity> {
  public final a_2<e<Object>> androidInjectorProvider;

  public final a_2<g.r.a.a_2> broadcastManagerProvider;

  public final a_2<a.h.b.f.a.a.b> appUpdateManagerProvider;

  public AdvertDetailActivity_MembersInjector(a_2<e<Object>> androidInjectorProvider,
      a_2<g.r.a.a_2> broadcastManagerProvider,
      a_2<a.h.b.f.a.a.b> appUpdateManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  public static b<AdvertDetailActivity> create(
      a_2<e<Object>> androidInjectorProvider,
      a_2<g.r.a.a_2> broadcastManagerProvider,
      a_2<a.h.b.f.a.a.b> appUpdateManagerProvider) {
    return new AdvertDetailActivity_MembersInjector(androidInjectorProvider,
        broadcastManagerProvider, appUpdateManagerProvider);
  }

  @Override
  public void injectMembers(AdvertDetailActivity instance) {
    // Only androidInjector is set directly. The other two fields belong to the base activity and
    // go through BaseActivity_MembersInjector, so moving them needs this updated.
    instance.androidInjector = androidInjectorProvider.get();
    BaseActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
  }
}
