package com.oblera.android.rocket.houston.di;

import a.h.e.p.o0.h2;

import j.d.b;

import m.e.r0.a_2;

/**
 * Each get() calls the module again, and the module builds a new subject, so repeated calls give
 * separate subjects.
 */
public final class HoustonModule_ProvideHoustonSyncBehaviorSubjectFactory implements b<a_2<Boolean>> {
    public final HoustonModule module;

    public HoustonModule_ProvideHoustonSyncBehaviorSubjectFactory(HoustonModule module) {
        this.module = module;
    }

    @Override
    public a_2<Boolean> get() {
        return provideHoustonSyncBehaviorSubject(module);
    }

    public static HoustonModule_ProvideHoustonSyncBehaviorSubjectFactory create(HoustonModule module) {
        return new HoustonModule_ProvideHoustonSyncBehaviorSubjectFactory(module);
    }

    /**
     * This static form lets callers pass the module directly.
     */
    public static a_2<Boolean> provideHoustonSyncBehaviorSubject(
        HoustonModule instance) {
        a_2<Boolean> subject = instance.provideHoustonSyncBehaviorSubject();
        // The subject goes through the same non-null check used by the other factories.
        h2.c(subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }
}
