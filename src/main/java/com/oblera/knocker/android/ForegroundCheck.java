/*
 * Tracks whether the app has a visible activity through activity lifecycle callbacks on one shared
 * instance. A pause marks the app paused and schedules a check after CHECK_DELAY; a resume within
 * that window cancels it, so switching between activities keeps foreground true, while no resume
 * lets the check clear it. Each created activity also has a notification-read id taken from its
 * intent.
 */
package com.oblera.knocker.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.oblera.knocker.android.model.KnockerNotification;

/**
 * This checks whether the app is in foreground or not.
 */
public class ForegroundCheck implements Application.ActivityLifecycleCallbacks {
    public static final String TAG = ForegroundCheck.class.getName();
    /**
     * Time in ms to check if the app is still in foreground
     */
    public static final long CHECK_DELAY = 500;

    /**
     * Shared instance; init registers it with the application at most once, guarded by registered.
     */
    public static ForegroundCheck instance = new ForegroundCheck();

    public boolean foreground = false;
    public boolean paused = true;
    public boolean registered = false;
    public Handler handler;
    public Runnable check;

    public static ForegroundCheck init(Application application){
        if (!instance.registered){
            application.registerActivityLifecycleCallbacks(instance);
            instance.registered = true;
        }

        return instance;
    }

    private Handler getHandler() {
        if (handler == null){
            // Created lazily with no looper argument, so it binds to the looper of the thread that
            // first needs it.
            handler = new Handler();
        }
        return handler;
    }

    private void postCallback() {
        // Replaces the earlier check reference; onActivityPaused removes the previous check before
        // calling this.
        check = new Runnable() {
            @Override
            public void run() {
                // Foreground is cleared only if no resume has happened since the pause: a pause at
                // time t with no resume by t + 500 ms sets it to false.
                if (foreground && paused) {
                    foreground = false;
                } else {
                    Log.i(TAG, "still foreground");
                }
            }
        };
        getHandler().postDelayed(check, CHECK_DELAY);
    }

    private void removeCallback(){
        if (check != null){
            getHandler().removeCallbacks(check);
            check = null;
        }
    }

    public boolean isForeground() {
        return foreground;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Marks the notification whose id came with the intent as read
        final Intent intent = activity.getIntent();
        if (intent != null) {
            String notificationReadId = intent.getStringExtra(Knocker.EXTRA_NOTIFICATION_READ_ID);
            if (notificationReadId != null) {
                KnockerNotification notification = Knocker.getNotification(activity, notificationReadId);
                // An unknown id still has its extra removed; nothing is marked read.
                if (notification != null) {
                    Knocker.onMessageRead(activity, notification);
                }
                // Removing the extra keeps a later pass over the same Intent object from marking
                // it again.
                intent.removeExtra(Knocker.EXTRA_NOTIFICATION_READ_ID);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        foreground = true;
        removeCallback();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
        removeCallback();
        postCallback();
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
