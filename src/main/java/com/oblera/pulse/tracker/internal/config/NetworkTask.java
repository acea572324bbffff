/*
 * Fetches the configuration as a task queued on NetworkTaskManager and reports a successful
 * download through its Callback. executeWithConnection returns 2 after a failed fetch and 1 after
 * the callback ran. It counts consecutive failures until a success resets the counter.
 */
package com.oblera.pulse.tracker.internal.config;

import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.network.Task;
import com.oblera.pulse.tracker.internal.repository.Configuration;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

public class NetworkTask implements Task {
    public final NetworkTaskManager networkTaskManager;
    public final ConfigurationServiceWrapper configurationServiceWrapper;
    public final Callback callback;
    public int failedAttemptCount;

    public NetworkTask(NetworkTaskManager networkTaskManager,
                       ConfigurationServiceWrapper configurationServiceWrapper,
                       Callback callback) {
        this.networkTaskManager = networkTaskManager;
        this.configurationServiceWrapper = configurationServiceWrapper;
        this.callback = callback;
    }

    @Override
    public int executeWithConnection() {
        Configuration configuration = configurationServiceWrapper.fetchConfiguration();
        if (configuration == null) {
            // The counter grows by one per null result, so three failed runs in a row leave it at
            // 3 until a fetch succeeds.
            failedAttemptCount++;
            return 2;
        } else {
            failedAttemptCount = 0;
            callback.onConfigurationDownloaded(configuration);
            return 1;
        }
    }

    public void start() {
        // A zero counter means the task is new or its last run ended in success.
        AssertionUtils.assertTrue("Failed attempt count was not cleared at the end of last run.", failedAttemptCount == 0);
        networkTaskManager.enqueue(this);
    }

    public interface Callback {
        void onConfigurationDownloaded(Configuration configuration);
    }
}
