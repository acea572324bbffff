package com.oblera.domain.messaging.utils;

import androidx.test.espresso.IdlingResource;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Idling resource driven by hand: working() makes it busy and stop() idle again. One made always
 * idle (the default) never holds a test back, whatever its state.
 */
public class BooleanIdlingResource implements IdlingResource {

    public final String name;
    public final boolean isAlwaysIdle;
    public volatile boolean isIdle;
    public volatile ResourceCallback resourceCallback;

    public BooleanIdlingResource(String name, boolean isIdleDefault, boolean isAlwaysIdle) {
        this.name = name;
        this.isIdle = isIdleDefault;
        this.isAlwaysIdle = isAlwaysIdle;
    }

    // parameters whose bit is set in mask take the default value true
    public BooleanIdlingResource(String name, boolean isIdleDefault, boolean isAlwaysIdle, int mask, DefaultConstructorMarker marker) {
        this(name, (mask & 2) != 0 ? true : isIdleDefault, (mask & 4) != 0 ? true : isAlwaysIdle);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isIdleNow() {
        return isAlwaysIdle || isIdle;
    }

    @Override
    public void registerIdleTransitionCallback(ResourceCallback callback) {
        this.resourceCallback = callback;
    }

    public final void working() {
        isIdle = false;
    }

    public final void stop() {
        isIdle = true;
        ResourceCallback callback = resourceCallback;
        if (callback != null) {
            callback.onTransitionToIdle();
        }
    }
}
