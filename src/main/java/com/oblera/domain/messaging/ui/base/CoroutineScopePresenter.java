package com.oblera.domain.messaging.ui.base;

import a.h.e.p.o0.h2;

import c.a.e1;
import c.a.l0;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Each presenter owns one job that is added to its coroutine context, so coroutines launched in
 * this scope are tied to that job.
 */
public abstract class CoroutineScopePresenter<T extends Presenter.Ui> implements Presenter<T>, CoroutineScope {

    public final CompletableJob job = h2.a((Job) null);

    @Override
    public CoroutineContext getCoroutineContext() {
        return l0.a().plus(job);
    }

    @Override
    public void terminate() {

        // Default subscription cleanup runs first, then the job is handled.
        Presenter.DefaultImpls.terminate(this);

        clearJob();
    }

    private void clearJob() {
        ((e1) job).a((CancellationException) null);
    }
}
