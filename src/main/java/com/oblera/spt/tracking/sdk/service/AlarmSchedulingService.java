/*
 * Intent service that, given the SCHEDULE_DISPATCHING action, sets a one-shot alarm. About five
 * seconds later the alarm starts EventDispatcherService with DISPATCH_EVENTS. A null intent or a
 * null action is logged and dropped, and any other action falls to the default branch and does
 * nothing. The alarm manager is looked up in onCreate, so it is set before any intent reaches
 * safeOnHandleIntent.
 */
package com.oblera.spt.tracking.sdk.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.SystemClock;

import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.util.Preconditions;

public class AlarmSchedulingService extends SDKIntentService {

    private static final String TAG = AlarmSchedulingService.class.getSimpleName();
    public static final String SCHEDULE_DISPATCHING = "com.oblera.spt.tracking.sdk.service.SCHEDULE_DISPATCHING";
    public static final String DESCHEDULE_DISPATCHING = "com.oblera.spt.tracking.sdk.service.DESCHEDULE_DISPATCHING";

    private AlarmManager alarmManager;

    public AlarmSchedulingService() {
        super(AlarmSchedulingService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // scheduleDispatching uses this field without a null check, so it depends on onCreate
        // having run first.
        alarmManager = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
    }

    @Override
    protected void safeOnHandleIntent(Intent intent) {
        if (Preconditions.isNull(intent, TAG, "Null intent, aborting") || Preconditions.isNull(intent.getAction(), TAG,"Null action, aborting")) return;

        switch (intent.getAction()) {
            case SCHEDULE_DISPATCHING:
                scheduleDispatching();
                break;
            default:
                break;
        }
    }

    /**
     * Delay in milliseconds: 5 * 1000 = 5000 is added to the current elapsed realtime.
     */
    private static final int BATCH_JOB_DELAY = 5 * 1000;

    private void scheduleDispatching() {
        SPTLog.d(TAG, "Scheduling dispatching");

        // The same action, component, request code 0 and flags 0 give an equal PendingIntent each
        // time. AlarmManager.set then replaces the pending alarm instead of adding a second one,
        // so repeated scheduling calls keep pushing a single dispatch back.
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, new Intent(EventDispatcherService.DISPATCH_EVENTS, null, this, EventDispatcherService.class), 0);
        long when = SystemClock.elapsedRealtime() + BATCH_JOB_DELAY;
        // ELAPSED_REALTIME counts time since boot, including sleep. Because this alarm is
        // non-wakeup, a sleeping device runs it only when it next wakes.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, when, pendingIntent);//non-wakeup alarm
        SPTLog.d(TAG, "Scheduled alarm in " + BATCH_JOB_DELAY + " ms");
    }
}
