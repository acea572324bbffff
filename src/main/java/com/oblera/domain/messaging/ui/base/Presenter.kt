/*
 * Gives presenters a shared way to run RxJava use cases on the ExecutionContext schedulers and
 * send their results and failures back to the screen. Each executeUseCase overload either
 * subscribes directly with observeOn and subscribeOn, or goes through a SingleExecutor or
 * ObservableExecutor built on demand. The resulting Disposable is registered in the presenter's
 * CompositeDisposable. Errors with no caller-supplied handler go to notifyError, which logs them,
 * builds a UiError through errorFactory and asks consumeError whether to show it. terminate clears
 * the composite, so subscriptions registered there are disposed when the presenter ends.
 */
package com.oblera.domain.messaging.ui.base

import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.action.SchedulersTransformer
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.ui.base.error.DefaultErrorFactory
import com.oblera.domain.messaging.ui.base.error.ErrorFactory
import com.oblera.domain.messaging.ui.base.error.ErrorUI
import com.oblera.domain.messaging.ui.base.error.UiError
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Implementers supply the Ui, the scheduling context and the disposable container, and the
 * extension functions below rely on all three.
 */
interface Presenter<T : Presenter.Ui> : BasePresenter {

    /**
     * Screen driven by the presenter; it is also the ErrorUI that notifyError calls
     * showGenericError on.
     */
    val ui: T

    /**
     * Supplies the observe and subscribe schedulers used by every direct subscription below and by
     * the SchedulersTransformer handed to both executors.
     */
    val executionContext: ExecutionContext

    /**
     * Holds the Disposables registered through addToCompositeDisposable until
     * clearPendingSubscriptions clears them.
     */
    val compositeDisposable: CompositeDisposable

    /**
     * Ending a presenter disposes its registered subscriptions, so their callbacks stop reaching
     * the ui.
     */
    override fun terminate() {
        clearPendingSubscriptions()
    }

    /**
     * Inheriting ErrorUI lets every presenter screen receive showGenericError from notifyError.
     */
    interface Ui : ErrorUI
}

/**
 * Logs the error and shows it on the ui unless [consumeError] consumes it.
 */
fun <T : Presenter.Ui> Presenter<T>.notifyError(): Consumer<Throwable> = object : Consumer<Throwable> {
    // A fresh error factory is fetched for each error, and consumeError is asked at the moment the
    // error arrives, not when the consumer is built.
    override fun accept(it: Throwable) {
        Timber.e(it, "showErrorInternal: ")
        val uiError = errorFactory().create(it)
        // true means the error is only logged. false sends it to the screen, which is what the
        // consumeError defined in this file returns.
        when (consumeError(uiError)) {
            true -> {
            }
            /* consume, no-op */
            false -> ui.showGenericError(uiError)
        }
    }
}

/**
 * A new ObservableExecutor is built on each call and handed the presenter's composite, its
 * schedulers and notifyError as the default error handler.
 */
fun <T : Presenter.Ui> Presenter<T>.observableExecutor(): ObservableExecutor {
    return ObservableExecutor.create(
            compositeDisposable,
            SchedulersTransformer(executionContext),
            notifyError()
    )
}

/**
 * A new SingleExecutor is built on each call. It gets no composite, which is why the Single
 * overloads register the returned Disposable themselves.
 */
fun <T : Presenter.Ui> Presenter<T>.singleExecutor(): SingleExecutor {
    return SingleExecutor(
            SchedulersTransformer(executionContext),
            { notifyError().accept(it) }
    )
}

/**
 * A null disposable is skipped and yields null. Otherwise the result is CompositeDisposable.add's
 * answer, which is false, and the given disposable is disposed, if the composite was already
 * disposed.
 */
fun <T : Presenter.Ui> Presenter<T>.addToCompositeDisposable(disposable: Disposable?): Boolean? {
    return disposable?.let { compositeDisposable.add(it) }
}

/**
 * clear disposes the held Disposables but, unlike dispose, leaves the composite able to accept new
 * ones, so a presenter can start work again afterwards.
 */
fun <T : Presenter.Ui> Presenter<T>.clearPendingSubscriptions() {
    compositeDisposable.clear()
    singleExecutor().clear()
    observableExecutor().clear()
}

/**
 * A new DefaultErrorFactory is created on every call, so notifyError gets one per error.
 */
fun <T : Presenter.Ui> Presenter<T>.errorFactory(): ErrorFactory {
    return DefaultErrorFactory.create()
}

/**
 * Single use cases go through SingleExecutor, not the direct subscribe path used by the
 * Observable, Flowable, Maybe and Completable overloads.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(single: Single<O>): Disposable {
    // The Disposable goes back to the caller and is also kept in the composite, so terminate
    // disposes it unless the caller already has.
    return singleExecutor().execute(single).also { addToCompositeDisposable(it) }
}

/**
 * Same path as above, but a prebuilt Parameters is passed straight to SingleExecutor.execute.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
        parameters: SingleExecutor.Parameters<O>
): Disposable = singleExecutor().execute(parameters).also { addToCompositeDisposable(it) }

/**
 * Only onNext is supplied here. The executor was created with notifyError as its error lambda.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(single: Single<O>, onNext: (O) -> Unit): Disposable {
    return singleExecutor().execute(SingleExecutor.paramBuilderK(single, onNext))
            .also { addToCompositeDisposable(it) }
}

/**
 * The caller's onError is put into the parameters alongside onNext.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(single: Single<O>, onNext: (O) -> Unit, onError: (Throwable) -> Unit): Disposable {
    return singleExecutor().execute(SingleExecutor.paramBuilderK(single, onNext, onError))
            .also { addToCompositeDisposable(it) }
}

/**
 * This result is not passed to addToCompositeDisposable here. The executor was given the composite
 * when it was created.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(useCase: Observable<O>): Disposable {
    return observableExecutor().execute(useCase)
}

fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
        parameters: ObservableExecutor.Parameters.Builder<O>): Disposable =
        observableExecutor().execute(parameters)

/**
 * observeOn delivers items and errors on observeScheduler, while subscribeOn moves the upstream
 * work to subscribeScheduler wherever it sits in the chain. Errors go to notifyError.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(useCase: Observable<O>,
                                                      onNext: Consumer<O>
): Disposable {
    val disposable = useCase
            .observeOn(executionContext.observeScheduler)
            .subscribeOn(executionContext.subscribeScheduler)
            .subscribe(onNext, notifyError())
    addToCompositeDisposable(disposable)
    return disposable
}

/**
 * The lambda is wrapped in an RxJava Consumer so this can reuse the Consumer overload, including
 * its notifyError handling.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(useCase: Observable<O>,
                                                      onNext: (O) -> Unit
): Disposable {
    return executeUseCase(useCase, object : Consumer<O> {
        override fun accept(it: O) = onNext.invoke(it)
    })
}

/**
 * notifyError is not involved here, so nothing is logged or shown unless the caller's onError does
 * it.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(useCase: Observable<O>,
                                                      onNext: (O) -> Unit,
                                                      onError: (Throwable) -> Unit
): Disposable {
    val disposable = useCase
            .observeOn(executionContext.observeScheduler)
            .subscribeOn(executionContext.subscribeScheduler)
            .subscribe(object : Consumer<O> {

                override fun accept(t: O) = onNext.invoke(t)

            }, object : Consumer<Throwable> {

                override fun accept(t: Throwable) = onError.invoke(t)
            })
    addToCompositeDisposable(disposable)
    return disposable
}

/**
 * The caller's Consumers are passed through unchanged, with only the presenter's schedulers and
 * registration added.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
        useCase: Observable<O>,
        onNext: Consumer<O>,
        onError: Consumer<Throwable>
): Disposable {
    val disposable = useCase
            .observeOn(executionContext.observeScheduler)
            .subscribeOn(executionContext.subscribeScheduler)
            .subscribe(onNext, onError)
    addToCompositeDisposable(disposable)
    return disposable
}

/**
 * onComplete runs on observeScheduler once the source finishes without error.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(useCase: Observable<O>,
                                                      onNext: Consumer<O>,
                                                      onError: Consumer<Throwable>,
                                                      onComplete: Action
): Disposable {
    val disposable = useCase
            .observeOn(executionContext.observeScheduler)
            .subscribeOn(executionContext.subscribeScheduler)
            .subscribe(onNext, onError, onComplete)
    addToCompositeDisposable(disposable)
    return disposable
}

/**
 * A Completable emits no items, so exactly one of onComplete or onError runs, on observeScheduler.
 */
fun <T : Presenter.Ui> Presenter<T>.executeUseCase(
        useCase: Completable,
        onComplete: Action,
        onError: Consumer<Throwable>
): Disposable {
    val disposable = useCase.observeOn(executionContext.observeScheduler
    ).subscribeOn(executionContext.subscribeScheduler).subscribe(onComplete, onError)
    addToCompositeDisposable(disposable)
    return disposable
}

/**
 * The lambdas are adapted to Action and Consumer so this can reuse the overload above.
 */
fun <T : Presenter.Ui> Presenter<T>.executeUseCase(
        useCase: Completable,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
): Disposable {
    return executeUseCase(useCase, object : Action {
        override fun run() { onComplete.invoke() }
    }, object : Consumer<Throwable> {
        override fun accept(it: Throwable) = onError.invoke(it)
    })
}

/**
 * Default error handling for Flowable: this delegates to the three-argument overload with
 * notifyError.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(
        useCase: Flowable<O>, onNext: Consumer<O>
): Disposable {
    return executeUseCase(useCase, onNext, notifyError())
}

/**
 * Lambda form of the overload above, with errors still routed to notifyError.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCaseK(
        useCase: Flowable<O>, onNext: (O) -> Unit
): Disposable {
    return executeUseCase(useCase, object : Consumer<O> {
        override fun accept(it: O) = onNext.invoke(it)
    }, notifyError())
}

fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(useCase: Flowable<O>,
                                                      onNext: Consumer<O>,
                                                      onError: Consumer<Throwable>
): Disposable {
    val disposable = useCase
            .observeOn(executionContext.observeScheduler)
            .subscribeOn(executionContext.subscribeScheduler)
            .subscribe(onNext, onError)
    addToCompositeDisposable(disposable)
    return disposable
}

/**
 * Both lambdas are wrapped as Consumers and forwarded, so no error reaches notifyError.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(useCase: Flowable<O>,
                                                      onNext: (O) -> Unit,
                                                      onError: (Throwable) -> Unit
): Disposable {
    return executeUseCase(useCase, object : Consumer<O> {
        override fun accept(it: O) = onNext.invoke(it)
    }, object : Consumer<Throwable> {
        override fun accept(it: Throwable) = onError.invoke(it)
    })
}

/**
 * If the Maybe completes empty, onNext never runs and no callback fires.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(useCase: Maybe<O>,
                                                      onNext: (O) -> Unit
): Disposable {
    return executeUseCase(useCase, object : Consumer<O> {
        override fun accept(it: O) = onNext.invoke(it)
    })
}

fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(useCase: Maybe<O>,
                                                      onNext: Consumer<O>
): Disposable {
    val disposable = useCase
            .observeOn(executionContext.observeScheduler)
            .subscribeOn(executionContext.subscribeScheduler)
            .subscribe(onNext, notifyError())
    addToCompositeDisposable(disposable)
    return disposable
}

/**
 * The caller's onError replaces notifyError, so nothing is logged or shown unless onError does it.
 */
fun <T : Presenter.Ui, O> Presenter<T>.executeUseCase(useCase: Maybe<O>,
                                                      onNext: (O) -> Unit,
                                                      onError: (Throwable) -> Unit
): Disposable {
    val disposable = useCase
            .observeOn(executionContext.observeScheduler)
            .subscribeOn(executionContext.subscribeScheduler)
            .subscribe(object : Consumer<O> {
                override fun accept(it: O) = onNext.invoke(it)
            }, object : Consumer<Throwable> {
                override fun accept(it: Throwable) = onError.invoke(it)
            })
    addToCompositeDisposable(disposable)
    return disposable
}

/**
 * @return True if the error is consumed, false otherwise.
 */
fun <T : Presenter.Ui> Presenter<T>.consumeError(error: UiError): Boolean {
    // Returning false here means notifyError passes each error on to ui.showGenericError.
    return false
}
