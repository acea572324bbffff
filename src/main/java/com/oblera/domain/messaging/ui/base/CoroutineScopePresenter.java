/*
 * Presenter base that doubles as a coroutine scope. Coroutines launched from it run on the main
 * dispatcher under one job owned by the presenter. terminate first clears pending subscriptions,
 * then cancels that job and every coroutine under it.
 */
package com.oblera.domain.messaging.ui.base;

import kotlinx.coroutines.Dispatchers;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public abstract class CoroutineScopePresenter<T extends Presenter.Ui> implements Presenter<T>, CoroutineScope {

    public final CompletableJob job = JobKt.Job((Job) null);

    @Override
    public CoroutineContext getCoroutineContext() {
        // A new context is built on each call, but it always carries the same job, so cancelling
        // that job reaches every coroutine started here.
        return Dispatchers.getMain().plus(job);
    }

    @Override
    public void terminate() {

        Presenter.DefaultImpls.terminate(this);

        // A cancelled job cannot be restarted, so the scope is unusable once terminate has run.
        clearJob();
    }

    private void clearJob() {
        ((Job) job).cancel((CancellationException) null);
    }
}
