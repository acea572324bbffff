/*
 * Logs out locally by closing each registered CloseSession in list order, then reporting success
 * to an optional callback and writing an info log line. AutoValue generates the concrete class,
 * and create() fixes the list of five sessions.
 */
package com.oblera.domain.messaging.usecases;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.BlockAgent;
import com.oblera.domain.messaging.CounterAgent;
import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.MessagingObjectLocator;
import com.oblera.domain.messaging.attachment.download.FileManager;
import com.oblera.domain.messaging.notifications.UnregisterDeviceCallback;

import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

@AutoValue
public abstract class LocalLogout implements Logout {
    /**
     * Delegates with a null callback, so only the sessions are closed and the log line is written.
     */
    @Override
    public void logout(String reason) {
        this.logout(reason, (UnregisterDeviceCallback)null);
    }

    @Override
    public void logout(String reason, UnregisterDeviceCallback callback) {
        // Sessions close one after another. If one closeSession throws, the loop stops, and
        // neither the callback nor the log line is reached.
        for (CloseSession closeable : this.closeSessionList()) {
            closeable.closeSession();
        }

        // The callback always receives true here, because no step of this logout reports failure.
        if (callback != null) {
            callback.onUnregisterFinish(true);
        }

        Object[] args = new Object[0];
        Timber.i("Device has been unregistered", args);
    }

    public abstract List<CloseSession> closeSessionList();

    /**
     * Sessions close in the order listed here: block, messaging, counter, file manager, then
     * object locator. Arrays.asList gives a fixed-size list.
     */
    public static LocalLogout create(BlockAgent blockAgent, MessagingAgent messageAgent, CounterAgent counterAgent, FileManager fileManager, MessagingObjectLocator objectLocator) {
        return new AutoValue_LocalLogout(Arrays.asList(new CloseSession[]{blockAgent, messageAgent, counterAgent, fileManager, objectLocator}));
    }
}
