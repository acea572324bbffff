/*
 * Runs RxJava observables through a scheduler transformer, subscribing each with handlers gathered
 * by a builder and keeping every subscription in one composite disposable so they can be cleared
 * together. execute builds the parameters, wraps the observable with doFinally to decrement a
 * shared execution counter, increments that counter, then subscribes. The counter is shared by all
 * executions and guarded by locking on the executor.
 */
package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.base.ExecutionContext
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer

class ObservableExecutor(private val compositeDisposable: CompositeDisposable = CompositeDisposable(),
                         private val transformer: SchedulersTransformer = SchedulersTransformer.createIoMainThread(),
                         private val onError: Consumer<in Throwable> = Consumer {  })  {

    data class Parameters<T>(val observable: Observable<T>,
                             val onError: Consumer<in Throwable> = Consumer {},
                             val onSuccess: Consumer<T> = Consumer {},
                             val onComplete: Action = Action {}) {

        companion object {
            fun <T> builder(observable: Observable<T>) = Builder(observable)
        }

        class Builder<T>(var observable: Observable<T>,
                         var onError: Consumer<in Throwable>? = null,
                         var onSuccess: Consumer<T> = Consumer {},
                         var onComplete: Action = Action {}) {
            // The builder's own onError wins; the argument is used only when none was set, which
            // is how execute applies the executor-wide error consumer.
            fun build(onError1: Consumer<in Throwable>) =
                    Parameters(observable, (onError ?: onError1) as Consumer<in Throwable>, onSuccess, onComplete)

            fun observable(observable1: Observable<T>) = apply { this.observable = observable1 }
            fun onComplete(onComplete1: Action) = apply { this.onComplete = onComplete1 }
            fun onError(onError1: Consumer<in Throwable>) = apply { this.onError = onError1 }
            fun onSuccess(onSuccess1: Consumer<T>) = apply { this.onSuccess = onSuccess1 }
            // One handler receives (value, null) for each emission and (null, error) on failure;
            // completion does not call it.
            fun onSuccessError(handler: BiConsumer<T, Throwable?>): Builder<T> =
                onSuccess(Consumer { handler.accept(it, null) }).onError(Consumer { handler.accept(null, it) })
            fun onError(onError1: (Throwable) -> Unit): Builder<T> = onError(Consumer { onError1(it) })
            fun onSuccess(onSuccess1: (T) -> Unit): Builder<T> = onSuccess(Consumer { onSuccess1(it) })
        }
    }

    // Counts executions started but not yet terminated or disposed, e.g. two running gives 2, one
    // completing leaves 1, and hasFinished is true only at 0.
    @Volatile
    private var numberOfExecutions = 0

    fun hasFinished() = numberOfExecutions == 0

    // Disposing active subscriptions triggers their doFinally, so the counter also drops.
    fun clear() = compositeDisposable.clear()

    fun <T> execute(observable: Observable<T>): Disposable =
            execute(Parameters.builder(observable))

    fun executionContext(): ExecutionContext = transformer.executionContext

    fun <T> execute(parametersBuilder: Parameters.Builder<T>, callback: () -> Unit = { }): Disposable {
        val params = parametersBuilder.build(onError)
        // Runs the callback once every pending execution has terminated
        val observable = params.observable.doFinally {
            // Decrement and check share one lock so that of two executions ending together exactly
            // one sees zero; only the callback of the execution that brings the count to zero
            // runs.
            val finished = synchronized(this@ObservableExecutor) {
                numberOfExecutions--
                hasFinished()
            }
            if (finished) callback()
        }

        // Incremented before subscribing, so an observable that terminates during subscribe
        // decrements an already raised count instead of going below zero.
        synchronized(this) { numberOfExecutions++ }
        val disposable = transformer.execute(observable).subscribe(
                params.onSuccess,
                params.onError,
                params.onComplete)

        // Tracked so clear can dispose it, while the returned disposable cancels just this
        // execution.
        compositeDisposable.add(disposable)
        return disposable
    }

    companion object {
        fun createIO(): ObservableExecutor =
                create(CompositeDisposable(), SchedulersTransformer.createIo(), Consumer {  })

        fun createIOMainThread(): ObservableExecutor =
                create(CompositeDisposable(), SchedulersTransformer.createIoMainThread(), Consumer {  })

        fun <T> paramBuilder(observable: Observable<T>) = Parameters.builder(observable)

        fun create(transformer: SchedulersTransformer, onError: Consumer<in Throwable>): ObservableExecutor =
                create(CompositeDisposable(), transformer, onError)

        fun create(transformer: SchedulersTransformer): ObservableExecutor =
                create(CompositeDisposable(), transformer, Consumer {  })

        /**
         * Generates Java overloads so Java callers can omit onError.
         */
        @JvmOverloads
        fun create(disposable: CompositeDisposable, transformer: SchedulersTransformer, onError: Consumer<in Throwable> = Consumer {  }): ObservableExecutor =
                ObservableExecutor(disposable, transformer, onError)
    }

}
