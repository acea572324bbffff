/*
 * Dagger factory for the Boolean BehaviorSubject. get forwards to the static helper, which asks
 * the module for a subject and rejects null with a NullPointerException.
 */
package com.oblera.android.rocket.houston.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.reactivex.subjects.BehaviorSubject;

public final class HoustonModule_ProvideHoustonSyncBehaviorSubjectFactory implements Factory<BehaviorSubject<Boolean>> {
    public final HoustonModule module;

    public HoustonModule_ProvideHoustonSyncBehaviorSubjectFactory(HoustonModule module) {
        this.module = module;
    }

    @Override
    public BehaviorSubject<Boolean> get() {
        // Nothing is cached, and the module calls BehaviorSubject.create() each time, so every get
        // returns a distinct subject that holds no value.
        return provideHoustonSyncBehaviorSubject(module);
    }

    public static HoustonModule_ProvideHoustonSyncBehaviorSubjectFactory create(HoustonModule module) {
        return new HoustonModule_ProvideHoustonSyncBehaviorSubjectFactory(module);
    }

    public static BehaviorSubject<Boolean> provideHoustonSyncBehaviorSubject(
        HoustonModule instance) {
        BehaviorSubject<Boolean> subject = instance.provideHoustonSyncBehaviorSubject();
        Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }
}
