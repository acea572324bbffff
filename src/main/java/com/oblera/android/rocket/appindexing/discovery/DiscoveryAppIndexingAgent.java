/*
 * Registers discovery screens with Firebase app indexing as view actions.
 * startRegisteringUserAction stores the filters in the rules object and asks whether the action is
 * indexable. Only when it is does it end the previous action, build a new one through makeAction
 * and start it. endRegisteringUserAction ends the last action under the same checks. Both receive
 * the indexability answer on the main thread, and the Firebase calls run on the io scheduler
 * through executeRunnable. Every subscription goes into one composite, so reset can dispose them
 * all while also resetting the rules. The lastAction field carries the current action between
 * these calls.
 */
package com.oblera.android.rocket.appindexing.discovery;

import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.builders.Actions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.rxkotlin.DisposableKt;


import com.oblera.android.rocket.appindexing.AppIndexingAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.Filters;

import com.google.android.gms.common.internal.Preconditions;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableFromRunnable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class DiscoveryAppIndexingAgent
  implements AppIndexingAgent
{

  public final DiscoveryAppIndexingHelper discoveryAppIndexingHelper;

  public final DiscoveryAppIndexingRules discoveryAppIndexingRules;
  /**
   * Collects every subscription this agent makes, both indexability checks and Firebase runs, so
   * reset can cancel them all at once.
   */
  public final CompositeDisposable compositeDisposable;

  /**
   * The action most recently built by makeAction during a new registration. It is null until then,
   * and it is read when a continuing registration starts or when a registration ends.
   */
  public Action lastAction;

  /**
   * Runs the given work once on the io scheduler and reports the outcome on the main thread,
   * logging completion as info and failure as an error. The subscription is added to the composite
   * in onSubscribe, so reset can dispose it before or during the work.
   */
  final void executeRunnable(final Runnable runnable) {
      ObjectHelper.requireNonNull(runnable, "run is null");

      RxJavaPlugins.onAssembly(new CompletableFromRunnable(runnable))
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
          public void onComplete() {
              Timber.i(DiscoveryAppIndexingAgent.class.getSimpleName(), new Object[]{"Completed registration of user action"});
          }

          public void onError(Throwable throwable) {
              Intrinsics.checkParameterIsNotNull(throwable, "throwable");
              Timber.e(throwable, "Error ending registration of user action", new Object[0]);
          }

          public void onSubscribe(Disposable disposable) {
              Intrinsics.checkParameterIsNotNull(disposable, "disposable");
              DiscoveryAppIndexingAgent.this.compositeDisposable.add(disposable);
          }
      });
  }


  public void endRegisteringUserAction()
  {
    // Nothing is ended when indexing is disabled or when no action has been built yet.
    if ((discoveryAppIndexingRules.isAppIndexingEnabled()) && (lastAction != null)) {
      Disposable disposable = discoveryAppIndexingRules.isUserActionIndexable()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Consumer<Boolean>() {
                  public final void accept(Boolean isActionIndexable) {
                      Intrinsics.checkExpressionValueIsNotNull(isActionIndexable, "isActionIndexable");
                      if (isActionIndexable) {
                          executeRunnable(new Runnable() {
                              public final void run() {
                                  // 2 ends the action
                                  FirebaseUserActions.getInstance().end(DiscoveryAppIndexingAgent.this.lastAction);
                              }
                          });
                      }

                  }
              }, new Consumer<Throwable>() {
                  public final void accept(Throwable throwable) {
                      Timber.e(throwable, "Error while ending registration of user action in discovery", new Object[0]);
                  }
              });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "discoveryAppIndexingRule\u2026) }\n                    )");
      // The subscription joins the composite so that reset cancels a pending check.
      DisposableKt.addTo(disposable, compositeDisposable);
    }
  }

  public Action makeAction(Filters filters, String slug) {
    Intrinsics.checkParameterIsNotNull(filters, "filters");
    // A null slug is passed on as an empty string, so the helper always receives a non-null slug.
    // The listing type comes from the rules.
    String title = this.discoveryAppIndexingHelper.getTitleFromFilters$app_tayaraRelease(filters, slug != null ? slug : "", discoveryAppIndexingRules.getListingType());
    String url = this.discoveryAppIndexingHelper.urlFromFilters$app_tayaraRelease(filters, slug != null ? slug : "", discoveryAppIndexingRules.getListingType());

    // A null title or url throws a NullPointerException here, before Actions.newView is reached.
    Preconditions.checkNotNull(title);
    Preconditions.checkNotNull(url);
    Preconditions.checkNotNull(title, "setObject is required before calling build().");
    Preconditions.checkNotNull(url, "setObject is required before calling build().");

    Action action = Actions.newView(title, url);
    Intrinsics.checkExpressionValueIsNotNull(action, "Actions.newView(\n       \u2026gRules.listingType)\n    )");
    return action;
  }

  public void reset()  {
    discoveryAppIndexingRules.reset();
    // Disposing cancels any pending indexability check and any Firebase work held in the
    // composite.
    if (!(compositeDisposable.isDisposed())) {
      compositeDisposable.dispose();
    }
  }


  public void startRegisteringUserAction(final Filters filters, final String slug, final boolean isNewAction) {
    // Nothing happens when indexing is disabled or the filters are null, and in both cases
    // lastAction keeps its value.
    if ((this.discoveryAppIndexingRules.isAppIndexingEnabled()) && (filters != null)) {
      // A new action starts from reset rules before the current filters are stored, while a
      // continuing one only updates the filters.
      if (isNewAction) {
        this.discoveryAppIndexingRules.reset();
      }
      this.discoveryAppIndexingRules.setFilters(filters);

      Disposable disposable = this.discoveryAppIndexingRules.isUserActionIndexable().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Boolean>() {
                    public final void accept(Boolean isActionIndexable) {
                        Intrinsics.checkExpressionValueIsNotNull(isActionIndexable, "isActionIndexable");
                        if (isActionIndexable) {
                            executeRunnable(
                                new Runnable() {
                                    public final void run() {
                                        // 2 ends the previous action, 1 starts the current one
                                        if (isNewAction)
                                        {
                                            if (lastAction != null) {
                                                FirebaseUserActions.getInstance().end(lastAction);
                                            }
                                            lastAction = DiscoveryAppIndexingAgent.this.makeAction(filters, slug);
                                        }
                                        // This covers a continuing registration that comes before
                                        // any new one, where no action exists to start.
                                        if (lastAction != null) {
                                            FirebaseUserActions.getInstance().start(lastAction);
                                        }
                                    }
                                });
                        }

                    }
                }, new Consumer<Throwable>() {
                    public final void accept(Throwable throwable) {
                        Timber.e(throwable, "Error while starting registration of user action in discovery", new Object[0]);
                    }
                });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "discoveryAppIndexingRule\u2026) }\n                    )");
      DisposableKt.addTo(disposable, compositeDisposable);
    }
  }

  /**
   * Each agent owns a fresh composite, so reset on one agent does not touch another agent's
   * subscriptions.
   */
  public DiscoveryAppIndexingAgent(DiscoveryAppIndexingHelper discoveryAppIndexingHelper, DiscoveryAppIndexingRules discoveryAppIndexingRules)
  {
        Intrinsics.checkParameterIsNotNull(discoveryAppIndexingHelper, "discoveryAppIndexingHelper");
        Intrinsics.checkParameterIsNotNull(discoveryAppIndexingRules, "discoveryAppIndexingRules");
        this.discoveryAppIndexingHelper = discoveryAppIndexingHelper;
        this.discoveryAppIndexingRules = discoveryAppIndexingRules;
        this.compositeDisposable = new CompositeDisposable();
  }

}
