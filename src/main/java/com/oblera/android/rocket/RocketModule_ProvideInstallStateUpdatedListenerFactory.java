/*
 * Supplies the in-app update install-state listener to the dependency graph. get() resolves the
 * update manager and the local broadcast manager. The static provideInstallStateUpdatedListener
 * then has the module build an AppInstallStateUpdateListener from them and rejects null.
 */
package com.oblera.android.rocket;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for the InstallStateUpdatedListener binding of {@link RocketModule}. Nothing is cached
 * here: every get() asks the module again, after resolving its providers.
 *
 * @see RocketModule
 */
public final class RocketModule_ProvideInstallStateUpdatedListenerFactory implements Factory<InstallStateUpdatedListener> {
  public final RocketModule module;

  public final Provider<AppUpdateManager> appUpdateManagerProvider;

  public final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public RocketModule_ProvideInstallStateUpdatedListenerFactory(RocketModule module, Provider<AppUpdateManager> appUpdateManagerProvider, Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.module = module;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  @Override
  public InstallStateUpdatedListener get() {
    // The update manager is resolved before the broadcast manager. With the shown module, the
    // first comes from AppUpdateManagerFactory.create and the second from
    // LocalBroadcastManager.getInstance, which hands back one shared instance, so only the update
    // manager can differ between calls.
    return provideInstallStateUpdatedListener(module, appUpdateManagerProvider.get(), localBroadcastManagerProvider.get());
  }

  public static RocketModule_ProvideInstallStateUpdatedListenerFactory create(RocketModule module, Provider<AppUpdateManager> appUpdateManagerProvider, Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new RocketModule_ProvideInstallStateUpdatedListenerFactory(module, appUpdateManagerProvider, localBroadcastManagerProvider);
  }

  /**
   * A null from the module raises a NullPointerException with the given message, so no
   * listener-less binding reaches the graph.
   */
  public static InstallStateUpdatedListener provideInstallStateUpdatedListener(RocketModule instance, AppUpdateManager appUpdateManager, LocalBroadcastManager localBroadcastManager) {
    return Preconditions.checkNotNull(instance.provideInstallStateUpdatedListener(appUpdateManager, localBroadcastManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
