package com.oblera.android.rocket.features.signup;

import android.support.v4.app.Fragment;

import com.oblera.android.rocket.messaging.MessagingLibrary;

import dagger.android.support.c_2;

import e.a.h_2;
import e.b_2;

import h.a.a_2;

/**
 * Fills SignupActivity's fields from four providers. Each provider is read once per injectMembers
 * call, so repeated injection may supply fresh objects.
 */
public final class SignupActivity_MembersInjector implements b_2<SignupActivity> {
    private final a_2<h_2<Fragment>> supportFragmentInjectorProvider;
    private final a_2<h_2<android.app.Fragment>> frameworkFragmentInjectorProvider;
    private final a_2<SignupTracker> signupTrackerProvider;
    private final a_2<MessagingLibrary> messagingLibraryProvider;

    public SignupActivity_MembersInjector(
            a_2<h_2<Fragment>> supportFragmentInjectorProvider, a_2<h_2<android.app.Fragment>> frameworkFragmentInjectorProvider, a_2<SignupTracker> signupTrackerProvider, a_2<MessagingLibrary> messagingLibraryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.signupTrackerProvider = signupTrackerProvider;
        this.messagingLibraryProvider = messagingLibraryProvider;
    }

    public static b_2<SignupActivity> create(
            a_2<h_2<Fragment>> supportFragmentInjectorProvider, a_2<h_2<android.app.Fragment>> frameworkFragmentInjectorProvider, a_2<SignupTracker> signupTrackerProvider, a_2<MessagingLibrary> messagingLibraryProvider) {
        return new SignupActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, signupTrackerProvider, messagingLibraryProvider);
    }

    @Override
    public void injectMembers(SignupActivity instance) {
        // Both fragment injectors are applied before the tracker and messaging fields, support
        // fragments first, then framework fragments.
        c_2.b(instance, this.supportFragmentInjectorProvider.get());
        c_2.a(instance, this.frameworkFragmentInjectorProvider.get());
        injectSignupTracker(instance, this.signupTrackerProvider.get());
        injectMessagingLibrary(instance, this.messagingLibraryProvider.get());
    }

    public static void injectSignupTracker(SignupActivity instance, SignupTracker signupTracker) {
        // Direct field write, so signupTracker must be visible from this package. A private field
        // would not compile.
        instance.signupTracker = signupTracker;
    }

    public static void injectMessagingLibrary(SignupActivity instance, MessagingLibrary messagingLibrary) {
        // Same direct write for messagingLibrary, which needs at least package access.
        instance.messagingLibrary = messagingLibrary;
    }

}
