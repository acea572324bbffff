package com.oblera.pulse.tracker.internal.threads;

import android.os.Handler;
import android.os.Looper;

/**
 * Simple class that wraps the {@link Handler} class.
 */
public class HandlerWrapper {
    /**
     * Creates a new instance.
     */
    public static HandlerWrapper create(Looper looper) {
        // A null looper gives the base wrapper, whose post methods run the runnable at once on the
        // calling thread.
        return looper != null ? new RealHandlerWrapper(looper) : new HandlerWrapper();
    }

    /**
     * The real {@link HandlerWrapper} implementation.
     */
    public static class RealHandlerWrapper extends HandlerWrapper {
        public final Handler handler;

        /**
         * Constructor.
         */
        public RealHandlerWrapper(Looper looper) {
            this.handler = new Handler(looper);
        }

        @Override
        public void post(Runnable runnable) {
            this.handler.post(runnable);
        }

        @Override
        public void postDelayed(Runnable runnable, long delayMs) {
            this.handler.postDelayed(runnable, delayMs);
        }

        @Override
        public void removeCallbacks(Runnable runnable) {
            this.handler.removeCallbacks(runnable);
        }

        @Override
        public boolean isSynchronous() {
            // Posts go onto the looper's queue and run later, never inside the post call itself.
            return false;
        }
    }

    /**
     * Posts a message to the message queue.
     * The default implementation just runs it synchronously.
     * @param runnable a Runnable
     */
    public void post(Runnable runnable) {
        // Runs before post returns, so the runnable must not rely on the caller finishing first.
        runnable.run();
    }

    /**
     * Posts a message to the message queue.
     * The default implementation ignores the delay and runs it synchronously.
     * @param runnable a Runnable
     * @param delayMs delay in milli seconds
     */
    public void postDelayed(Runnable runnable, long delayMs) {
        // The delay is ignored, so a runnable posted with 5000 ms runs immediately.
        runnable.run();
    }

    /**
     * Removes all pending posts of Runnable.
     * The default implementation does nothing.
     * @param runnable a Runnable
     */
    public void removeCallbacks(Runnable runnable) {
        // ignore
    }

    /**
     * Does {@link #post} work synchronously?
     * @return {@code true} iff synchronous
     */
    public boolean isSynchronous() {
        return true;
    }
}
