/*
 * Holds the pair of RxJava schedulers a background task uses, one to subscribe on and one to
 * observe results on. The no-argument constructor defaults to the io scheduler and the Android
 * main thread. The two-argument constructor rejects null for either scheduler before storing them,
 * so neither getter can return null.
 */
package com.oblera.baseui.scheduler;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;

/**
 * Data entity that contains information related with the threading execution of some back-end tasks.
 */
public class ExecutionContext {
    private Scheduler subscribeScheduler;
    private Scheduler observeScheduler;

    public ExecutionContext() {
        this(Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public ExecutionContext(final Scheduler subscribeScheduler,final Scheduler observeScheduler) {
        validateSchedulers(subscribeScheduler,observeScheduler);

        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    public Scheduler getSubscribeScheduler() {
        return subscribeScheduler;
    }

    public Scheduler getObserveScheduler() {
        return observeScheduler;
    }

    /**
     * The subscribe scheduler is checked first, so when both are null the exception names the
     * subscriber scheduler.
     */
    private void validateSchedulers(final Scheduler subscribeScheduler, final Scheduler observeScheduler) {
        if (subscribeScheduler == null){
            throw new IllegalArgumentException("The subscriber scheduler configured can't be null");
        }

        if (observeScheduler == null){
            throw new IllegalArgumentException("The observer scheduler configured can't be null");
        }
    }
}
