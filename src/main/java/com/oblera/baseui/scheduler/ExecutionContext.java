package com.oblera.baseui.scheduler;

import c.a.j.a_2;
import c.a.s;

/**
 * Data entity that contains information related with the threading execution of some back-end tasks.
 */
public class ExecutionContext {
    private s subscribeScheduler;
    private s observeScheduler;

    public ExecutionContext() {
        // Both schedulers come from static factories and still pass through the null checks in the
        // two-argument constructor.
        this(a_2.b(), c.a.a.b.a_2.a());
    }

    public ExecutionContext(final s subscribeScheduler,final s observeScheduler) {
        // Validation runs before assignment, so a constructed instance never holds a null
        // scheduler.
        validateSchedulers(subscribeScheduler,observeScheduler);

        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    public s getSubscribeScheduler() {
        return subscribeScheduler;
    }

    public s getObserveScheduler() {
        return observeScheduler;
    }

    private void validateSchedulers(final s subscribeScheduler, final s observeScheduler) {
        if (subscribeScheduler == null){
            throw new IllegalArgumentException("The subscriber scheduler configured can't be null");
        }

        if (observeScheduler == null){
            throw new IllegalArgumentException("The observer scheduler configured can't be null");
        }
    }
}
