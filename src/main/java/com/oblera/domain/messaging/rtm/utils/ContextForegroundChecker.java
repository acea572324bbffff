/*
 * Tracks whether the app is visible by registering itself with the Application for activity
 * lifecycle and component callbacks. Every activity resume tells all listeners the app is in the
 * foreground and sets appStatus to 0. A trim-memory level at or above TRIM_MEMORY_UI_HIDDEN tells
 * them it went to the background and sets appStatus to 1. The isForeground flag is separate: the
 * constructor sets it once from appStatus, and none of the callbacks change it.
 */
package com.oblera.domain.messaging.rtm.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContextForegroundChecker implements ForegroundChecker, Application.ActivityLifecycleCallbacks,
        ComponentCallbacks2 {

    /**
     * Listeners are walked with an iterator during callbacks, so a listener that adds another
     * listener from inside foreground() or background() makes the ArrayList iterator throw
     * ConcurrentModificationException.
     */
    public final ArrayList<ForegroundListener> listeners = new ArrayList<>();
    // 0 while the app is in foreground, 1 once it went to background
    public int appStatus;

    public ContextForegroundChecker(Context applicationContext) {
        ((Application) applicationContext).registerActivityLifecycleCallbacks(this);
        applicationContext.registerComponentCallbacks(this);
        // appStatus still holds its default 0 here, so isForeground always starts as true.
        isForeground = appStatus == 0;

    }

    private void backgroundAdvice() {
        // Listeners are told before appStatus changes, so a listener that reads appStatus during
        // background() still sees 0; repeated trim callbacks notify again each time.
        Iterator<ForegroundListener> it = listeners.iterator();
        while (it.hasNext()) {
            it.next().background();
        }
        appStatus = 1;
    }

    private void foregroundAdvise() {
        // This runs on every resume, including a switch between two activities, so listeners can
        // get foreground() several times in a row.
        Iterator<ForegroundListener> it = listeners.iterator();
        while (it.hasNext()) {
            it.next().foreground();
        }
        appStatus = 0;
    }


    @Override
    public void addListener(ForegroundListener listener) {
        // Nothing stops duplicates; the same listener added twice is notified twice per event.
        listeners.add(listener);
    }

    public boolean isForeground;

    @Override public boolean isForeground() {
        return isForeground;
    }

    @Override public void setForeground(boolean isForeground) {
        this.isForeground = isForeground;
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override public void onActivityStarted(Activity activity) {
    }

    @Override public void onActivityResumed(Activity activity) {
        foregroundAdvise();
    }

    @Override public void onActivityPaused(Activity activity) {
    }

    @Override public void onActivityStopped(Activity activity) {
    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override public void onActivityDestroyed(Activity activity) {
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override public void onLowMemory() {
    }

    @Override public void onTrimMemory(int level) {
        // Levels below TRIM_MEMORY_UI_HIDDEN (20), such as TRIM_MEMORY_RUNNING_LOW (10), are
        // ignored; UI_HIDDEN itself and higher levels like TRIM_MEMORY_BACKGROUND (40) count as
        // going to the background.
        if (level >= TRIM_MEMORY_UI_HIDDEN) {
            backgroundAdvice();
        }
    }

}
