/*
 * Sends one Batch through DataCollectorServiceWrapper when NetworkTaskManager runs the task and
 * reports the outcome to its Callback. The batch field doubles as a busy flag: start sets it and
 * enqueues the task, and it is cleared only on a completed dispatch, so after a failure the same
 * batch stays set.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.network.Task;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

import java.net.HttpURLConnection;

public class NetworkTask implements Task {
    public final NetworkTaskManager networkTaskManager;
    public final DataCollectorServiceWrapper dataCollectorServiceWrapper;
    public final Callback callback;
    public Batch batch;

    public interface Callback {
        void onDispatchCompleted();
        void onDispatchFailed();
    }

    public NetworkTask(
        NetworkTaskManager networkTaskManager,
        DataCollectorServiceWrapper dataCollectorServiceWrapper,
        Callback callback
    ) {
        this.networkTaskManager = networkTaskManager;
        this.dataCollectorServiceWrapper = dataCollectorServiceWrapper;
        this.callback = callback;
    }

    /**
     * Returns 1 after a completed dispatch and 2 after a failed one.
     */
    @Override
    public int executeWithConnection() {
        AssertionUtils.assertNotNull(batch);

        int code = dataCollectorServiceWrapper.dispatchEvents(batch);
        // A 400 response also completes the batch, so it is not sent again.
        if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_BAD_REQUEST) {
            // Cleared before the callback, because onDispatchCompleted may call start for the next
            // batch, and start asserts that batch is null.
            batch = null;
            callback.onDispatchCompleted();
            return 1;
        } else {
            callback.onDispatchFailed();
            return 2;
        }
    }

    public void start(Batch batch) {
        AssertionUtils.assertNull("This task has been started before and hasn't completed yet.", this.batch);
        AssertionUtils.assertFalse("Empty batch cannot be dispatched.", batch.isEmpty());

        this.batch = batch;
        networkTaskManager.enqueue(this);
    }
}
