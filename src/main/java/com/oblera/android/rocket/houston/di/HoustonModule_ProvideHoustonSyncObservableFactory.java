package com.oblera.android.rocket.houston.di;

import a.h.e.p.o0.h2;

import j.d.b;

import m.e.r_2;

import n.a.a_2;

/**
 * Every get() asks the provider for a subject and returns that same object as the observable, so
 * the result depends on what the subject provider hands out.
 */
public final class HoustonModule_ProvideHoustonSyncObservableFactory implements b<r_2<Boolean>> {
    public final HoustonModule module;

    /**
     * The field type is fully qualified because a_2 here already names the imported n.a.a_2.
     */
    public final a_2<m.e.r0.a_2<Boolean>> houstonSyncBehaviorSubjectProvider;

    public HoustonModule_ProvideHoustonSyncObservableFactory(HoustonModule module,
            a_2<m.e.r0.a_2<Boolean>> houstonSyncBehaviorSubjectProvider) {
        this.module = module;
        this.houstonSyncBehaviorSubjectProvider = houstonSyncBehaviorSubjectProvider;
    }

    @Override
    public r_2<Boolean> get() {
        return provideHoustonSyncObservable(module, houstonSyncBehaviorSubjectProvider.get());
    }

    public static HoustonModule_ProvideHoustonSyncObservableFactory create(HoustonModule module,
            a_2<m.e.r0.a_2<Boolean>> houstonSyncBehaviorSubjectProvider) {
        return new HoustonModule_ProvideHoustonSyncObservableFactory(module, houstonSyncBehaviorSubjectProvider);
    }

    /**
     * The module returns its argument unchanged, so the observable returned is the subject passed
     * in.
     */
    public static r_2<Boolean> provideHoustonSyncObservable(HoustonModule instance,
            m.e.r0.a_2<Boolean> houstonSyncBehaviorSubject) {
        r_2<Boolean> observable = instance.provideHoustonSyncObservable(houstonSyncBehaviorSubject);
        // This check message states that this provide method must not yield null.
        h2.c(observable, "Cannot return null from a non-@Nullable @Provides method");
        return observable;
    }
}
