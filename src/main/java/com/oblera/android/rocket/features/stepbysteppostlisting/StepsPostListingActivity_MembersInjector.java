/*
 * Fills a StepsPostListingActivity's dependency fields for Dagger. injectMembers first sets the
 * Android injector through DaggerAppCompatActivity_MembersInjector. It then sets the broadcast
 * manager and the app update manager through BaseActivity_MembersInjector, and last the activity's
 * own DraftDataSource. Providers are stored by the constructor and by create, and are called only
 * during injectMembers.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import com.oblera.android.rocket.mvp.custom.BaseActivity_MembersInjector;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StepsPostListingActivity_MembersInjector implements MembersInjector<StepsPostListingActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public final Provider<AppUpdateManager> appUpdateManagerProvider;

  /**
   * This is the only dependency declared on the activity itself. The other three belong to its
   * base classes and are written by their injectors.
   */
  public final Provider<DraftDataSource> draftDataSourceProvider;

  public StepsPostListingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<DraftDataSource> draftDataSourceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.draftDataSourceProvider = draftDataSourceProvider;
  }

  public static MembersInjector<StepsPostListingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<DraftDataSource> draftDataSourceProvider) {
    return new StepsPostListingActivity_MembersInjector(androidInjectorProvider, broadcastManagerProvider, appUpdateManagerProvider, draftDataSourceProvider);
  }

  /**
   * Assigns the field directly from this class, so draftDataSource on the activity cannot be
   * private. A null argument is stored as is.
   */
  public static void injectDraftDataSource(StepsPostListingActivity instance,
      DraftDataSource draftDataSource) {
    instance.draftDataSource = draftDataSource;
  }

  @Override
  public void injectMembers(StepsPostListingActivity instance) {
    // The order follows the class hierarchy, from the Dagger base class down to the activity's own
    // field. Each call fetches a value from its provider on every injection.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectDraftDataSource(instance, draftDataSourceProvider.get());
  }
}
