/*
 * Fills the injected fields of a SignupActivity: the two fragment injectors inherited from
 * DaggerAppCompatActivity and the activity's own signupTracker and messagingLibrary. Dagger builds
 * it through create, with one Provider per dependency, and then calls injectMembers on each
 * activity instance. The providers are queried at injection time, not at construction. The static
 * inject methods let code that already holds a dependency set that one field without running the
 * whole injector.
 */
package com.oblera.android.rocket.features.signup;

import android.support.v4.app.Fragment;

import com.oblera.android.rocket.messaging.MessagingLibrary;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupActivity_MembersInjector implements MembersInjector<SignupActivity> {
    /**
     * Injector for support-library fragments (android.support.v4.app.Fragment), as opposed to the
     * platform fragments held in the next field.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    /**
     * Injector for platform android.app.Fragment instances. The fully qualified name avoids a
     * clash with the imported support Fragment.
     */
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    private final Provider<SignupTracker> signupTrackerProvider;
    private final Provider<MessagingLibrary> messagingLibraryProvider;

    public SignupActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<SignupTracker> signupTrackerProvider, Provider<MessagingLibrary> messagingLibraryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.signupTrackerProvider = signupTrackerProvider;
        this.messagingLibraryProvider = messagingLibraryProvider;
    }

    public static MembersInjector<SignupActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<SignupTracker> signupTrackerProvider, Provider<MessagingLibrary> messagingLibraryProvider) {
        return new SignupActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, signupTrackerProvider, messagingLibraryProvider);
    }

    @Override
    public void injectMembers(SignupActivity instance) {
        // The superclass fields are set first through DaggerAppCompatActivity's injector, so the
        // fragment injectors are in place before the activity's own dependencies are written.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, this.frameworkFragmentInjectorProvider.get());
        injectSignupTracker(instance, this.signupTrackerProvider.get());
        injectMessagingLibrary(instance, this.messagingLibraryProvider.get());
    }

    /**
     * Writes the field directly, so signupTracker must stay visible to this package in
     * SignupActivity.
     */
    public static void injectSignupTracker(SignupActivity instance, SignupTracker signupTracker) {
        instance.signupTracker = signupTracker;
    }

    /**
     * Like injectSignupTracker, this is a plain field assignment with no null check.
     */
    public static void injectMessagingLibrary(SignupActivity instance, MessagingLibrary messagingLibrary) {
        instance.messagingLibrary = messagingLibrary;
    }

}
