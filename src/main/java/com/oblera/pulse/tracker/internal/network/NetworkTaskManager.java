package com.oblera.pulse.tracker.internal.network;

import android.content.Context;

import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;

import java.util.LinkedList;
import java.util.List;

/**
 * Responsible for postponing Tasks that failed due to communication problems.
 * The module enqueues a task and tries to run them passed some delay, given by an exponential
 * backoff strategy, until all tasks are done or independently of any rescheduling in case of a new
 * connection event.
 */
public abstract class NetworkTaskManager {
    public final BackoffStrategy backoffStrategy;
    public final Context appContext;
    public final HandlerWrapper businessThreadHandler;
    public final Runnable resetStateRunnable = new Runnable() {
        @Override public void run() {
            resetState();
        }
    };
    public final Runnable executeTasksRunnable = new Runnable() {
        @Override public void run() {
            executeTasks();
        }
    };

    /**
     * Tasks run strictly first in, first out: while the head task keeps failing, every task behind
     * it waits.
     */
    public final List<Task> enqueuedTasks = new LinkedList<>();
    public int failedAttemptCount = 0;

    public NetworkTaskManager(Context appContext, HandlerWrapper businessThreadHandler,
                       BackoffStrategy backoffStrategy) {
        this.appContext = appContext;
        this.businessThreadHandler = businessThreadHandler;
        this.backoffStrategy = backoffStrategy;
    }

    /**
     * Synchronously schedules the execution of the next batch of enqueued tasks after some delay.
     */
    private void executeTasksAfterDelay() {
        // With no failures the delay is 0, so the run happens on the next handler turn.
        long delay = backoffStrategy.getBackoffDelay(failedAttemptCount);
        businessThreadHandler.postDelayed(executeTasksRunnable, delay);
    }
    
    /**
     * Postpones the task for later delivery in case of a communication failure.
     *
     * @param task the Task to be enqueued.
     */
    public void enqueue(Task task) {
        enqueuedTasks.add(task);
        // Only the first enqueue schedules a run. Later tasks join the run or backoff already
        // pending.
        if (enqueuedTasks.size() == 1) { // schedule it only if this was the first enqueued task
            executeTasksAfterDelay();
        }
    }

    /**
     * Tries to execute tasks until all were successfully executed, or up do the first one that
     * fails.
     */
    public void executeTasks() {
        // Drops any pending scheduled run so a direct call and a posted one do not both execute.
        businessThreadHandler.removeCallbacks(executeTasksRunnable);
        while (!enqueuedTasks.isEmpty()) {
            Task task = enqueuedTasks.get(0);
            // A result of 2 stops the loop and leaves this task at the head for the next attempt.
            if (task.executeWithConnection() == 2) break;
            enqueuedTasks.remove(task);
            // Any success resets the backoff counter.
            failedAttemptCount = 0;
        }
        if (enqueuedTasks.isEmpty()) {
            failedAttemptCount = 0;
        } else {
            // Each failed pass doubles the next delay through the backoff strategy.
            failedAttemptCount++;
            rescheduleAfterFailure();
        }
    }

    public final void init() {
        observeNetwork(appContext);
    }

    public abstract void observeNetwork(Context appContext);

    public void postConnectionAvailable() {
        // Posted rather than run inline, so the reset happens on the business thread handler.
        businessThreadHandler.post(resetStateRunnable);
    }

    public void rescheduleAfterFailure() {
        executeTasksAfterDelay();
    }

    /**
     * Cancels the pending backoff and, if tasks remain, retries with no delay.
     */
    public void resetState() {
        businessThreadHandler.removeCallbacks(executeTasksRunnable);
        failedAttemptCount = 0;
        if (!enqueuedTasks.isEmpty()) {
            executeTasksAfterDelay();
        }
    }

    public void retryNetworkOperations() {
        resetState();
    }
}
