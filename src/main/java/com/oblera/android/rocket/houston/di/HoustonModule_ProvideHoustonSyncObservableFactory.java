/*
 * Dagger factory for the Boolean Observable. get obtains a BehaviorSubject from its provider and
 * passes it to the static helper, which asks the module to expose it as an Observable and throws a
 * NullPointerException if the module returns null.
 */
package com.oblera.android.rocket.houston.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class HoustonModule_ProvideHoustonSyncObservableFactory implements Factory<Observable<Boolean>> {
    public final HoustonModule module;

    /**
     * The field type is fully qualified because Provider here already names the imported javax.inject.Provider.
     */
    public final Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> houstonSyncBehaviorSubjectProvider;

    public HoustonModule_ProvideHoustonSyncObservableFactory(HoustonModule module,
            Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> houstonSyncBehaviorSubjectProvider) {
        this.module = module;
        this.houstonSyncBehaviorSubjectProvider = houstonSyncBehaviorSubjectProvider;
    }

    @Override
    public Observable<Boolean> get() {
        // The provider is called on every get. Because the module returns the subject it is given,
        // subscribers see the values of whatever subject the provider hands out, so they share
        // state with the subject's other users only if the provider returns the same instance each
        // time.
        return provideHoustonSyncObservable(module, houstonSyncBehaviorSubjectProvider.get());
    }

    public static HoustonModule_ProvideHoustonSyncObservableFactory create(HoustonModule module,
            Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> houstonSyncBehaviorSubjectProvider) {
        return new HoustonModule_ProvideHoustonSyncObservableFactory(module, houstonSyncBehaviorSubjectProvider);
    }

    public static Observable<Boolean> provideHoustonSyncObservable(HoustonModule instance,
            io.reactivex.subjects.BehaviorSubject<Boolean> houstonSyncBehaviorSubject) {
        Observable<Boolean> observable = instance.provideHoustonSyncObservable(houstonSyncBehaviorSubject);
        Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
        return observable;
    }
}
