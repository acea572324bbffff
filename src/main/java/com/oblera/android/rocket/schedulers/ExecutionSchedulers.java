/*
 * Abstraction over the io, computation and UI schedulers, so threading changes by swapping the
 * implementation.
 */
package com.oblera.android.rocket.schedulers;

import io.reactivex.Scheduler;

public interface ExecutionSchedulers {

    Scheduler computation();

    Scheduler io();

    Scheduler ui();
}
