package com.oblera.pulse.tracker.internal.network;

/**
 * A unit of network work queued on {@link NetworkTaskManager}.
 */
public interface Task {

    /**
     * Runs the network call on the business thread. Returns 1 when the task is done and leaves the
     * queue, or 2 when it failed and stays at the head of the queue for a retry after backoff.
     */
    int executeWithConnection();
}
