/*
 * Listens for incoming SMS broadcasts and republishes the body of each message whose sender
 * matches one of a configured set of ids. Matching bodies go into a BehaviorSubject exposed by
 * getMessage. Broadcasts arrive only between register and unregister, and both use the application
 * context plus a flag so that repeated calls do nothing.
 */
package com.oblera.android.rocket.features.signup.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import java.util.Arrays;

import timber.log.Timber;

public class FilteredMessagesReceiver extends BroadcastReceiver {

    private static final String PDUS_KEY = "pdus";
    private static final String SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED";
    /**
     * A BehaviorSubject replays the most recent body to each new subscriber, so a message received
     * before subscribing is still delivered. Nothing here ever completes it.
     */
    private final BehaviorSubject<String> messageBodyObservable = BehaviorSubject.create();
    private final String[] filteredSenderIds;
    private final Context appContext;
    private boolean registered;

    FilteredMessagesReceiver(String[] filteredSenderIds, Context context) {
        // Copies the array so that later changes to the caller's array do not change filtering.
        this.filteredSenderIds = Arrays.copyOf(filteredSenderIds, filteredSenderIds.length);
        // register and unregister both act on this one application context.
        appContext = context.getApplicationContext();
    }

    private SmsMessage[] getMessages(Intent intent) {
        // API 19 and later use the platform parser. Older versions read the raw PDUs from the
        // "pdus" extra and build one SmsMessage per PDU.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Telephony.Sms.Intents.getMessagesFromIntent(intent);
        }

        Bundle bundle = intent.getExtras();
        Object[] pdus = (Object[]) bundle.get(PDUS_KEY);
        SmsMessage[] messages = new SmsMessage[pdus.length];

        for (int i = 0; i < pdus.length; i++) {
            messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
        }

        return messages;
    }

    public Observable<String> getMessage() {
        return messageBodyObservable;
    }

    public boolean isRegistered() {
        return registered;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        for (SmsMessage message : getMessages(intent)) {
            // The sender is trimmed and compared ignoring case, so " INFO " matches the id "info".
            String senderAddress = message.getDisplayOriginatingAddress().trim();
            // Each id is checked on its own, so a sender listed twice emits the body twice.
            for (String filteredSenderId : filteredSenderIds) {
                if (senderAddress.equalsIgnoreCase(filteredSenderId)) {
                    Timber.d("Received valid SMS from %s", filteredSenderId);
                    messageBodyObservable.onNext(message.getMessageBody());
                }
            }
        }
    }

    public void register() {
        if (!registered) {
            Timber.d("Register to receive SMSs");
            IntentFilter filter = new IntentFilter();
            filter.addAction(SMS_RECEIVED_ACTION);
            appContext.registerReceiver(this, filter);
            registered = true;
        }
    }

    public void unregister() {
        // The flag matters here because unregistering a receiver that is not registered throws.
        if (registered) {
            Timber.d("Unregister and stop receiving SMSs");
            appContext.unregisterReceiver(this);
            registered = false;
        }
    }
}
