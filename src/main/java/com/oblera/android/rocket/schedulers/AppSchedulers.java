/*
 * Supplies the three RxJava schedulers that ExecutionSchedulers requires, held in final fields
 * that are set once at construction. The no-argument constructor uses the library's io and
 * computation pools and the Android main thread. The three-argument constructor lets callers
 * inject other schedulers.
 */
package com.oblera.android.rocket.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class AppSchedulers implements ExecutionSchedulers {

    public final Scheduler computation;
    public final Scheduler io;
    public final Scheduler ui;

    /**
     * Arguments are checked in the order io, computation, ui, and the first null throws before any
     * field is assigned.
     */
    public AppSchedulers( Scheduler io,  Scheduler computation,  Scheduler ui) {
        if (io == null) {
            Intrinsics.checkParameterIsNotNull(null, "io");
            throw null;
        }
        if (computation == null) {
            Intrinsics.checkParameterIsNotNull(null, "computation");
            throw null;
        }
        if (ui == null) {
            Intrinsics.checkParameterIsNotNull(null, "ui");
            throw null;
        }
        this.io = io;
        this.computation = computation;
        this.ui = ui;
    }

    @Override
    public Scheduler computation() {
        return computation;
    }

    @Override
    public Scheduler io() {
        return io;
    }

    @Override
    public Scheduler ui() {
        return ui;
    }

    // Defaults: io and computation pools, Android main thread for ui
    public AppSchedulers() {
        this(Schedulers.io(), Schedulers.computation(), AndroidSchedulers.mainThread());
    }
}
