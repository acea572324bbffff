/*
 * Runs RxJava Singles through a SchedulersTransformer and subscribes them with the success and
 * error callbacks held in Parameters. The companion builders turn Java Consumers or Kotlin lambdas
 * into Parameters. Each execute counts the run as pending and keeps its Disposable in one
 * CompositeDisposable, and a doFinally hook lowers that count when the run ends.
 */
package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.base.ExecutionContext
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Executes a [Single] using a given [transformer] and keeps track of its subscriptions.
 */
class SingleExecutor (
    private val transformer: SchedulersTransformer,
    private val onError: (Throwable) -> Unit = {  },
    internal val compositeDisposable: CompositeDisposable = CompositeDisposable()
){

    companion object {
        fun createIO() = SingleExecutor(SchedulersTransformer.createIo())
        @JvmOverloads
        fun createIOMainThread(onError: (Throwable) -> Unit = { }) = SingleExecutor(
            SchedulersTransformer.createIoMainThread(), onError)

        fun<T> paramBuilder(single: Single<T>) : Parameters<T> = Parameters(single)

        fun<T> paramBuilder(single: Single<T>,
                                onSuccess: Consumer<T>,
                                onError: Consumer<Throwable>) : Parameters<T>
                = Parameters(single, { t: Throwable -> onError.accept(t) }, { onSuccess.accept(it) })


        /**
         * The onError passed here is null, so execute falls back to the executor's own onError.
         */
        fun<T> paramBuilder(single: Single<T>,
                           onSuccess: Consumer<T>) : Parameters<T>
                = Parameters(single, null, { onSuccess.accept(it) })

        fun<T> paramBuilderK(single: Single<T>,
                             onSuccess: (T) -> Unit,
                             onError: (Throwable) -> Unit) : Parameters<T>
                = Parameters(single, onError, onSuccess)

        fun<T> paramBuilderK(single: Single<T>,
                             onSuccess: (T) -> Unit) : Parameters<T>
                = paramBuilder(single, Consumer<T> { onSuccess(it) })

        /**
         * Success values are dropped, and only errors reach the caller.
         */
        fun<T> paramBuilderWithError(
            single: Single<T>,
            onError: Consumer<Throwable>
        ) : Parameters<T> = Parameters(single, { t: Throwable -> onError.accept(t) }, { })

        fun<T> paramBuilderWithErrorK(
            single: Single<T>,
            onError: (Throwable) -> Unit
        ) : Parameters<T> = Parameters(single, { t: Throwable -> onError(t) }, { })

    }

    // The count is written only under the executor's lock, while hasFinished reads it without one.
    @Volatile
    private var numberOfExecutions = 0

    // Disposing the stored subscriptions also runs their doFinally hooks, which lowers the pending
    // count.
    fun clear() {
        compositeDisposable.clear()
    }

    data class Parameters< T >(
        val single: Single<T>,
        val onError: ((Throwable) -> Unit)? = null,
        val onSuccess: (T) -> Unit = {  }) {

        constructor(
            single: Single<T>,
            onError: Consumer<Throwable>,
            onSuccess: Consumer<T>
        ) : this(single, { it: Throwable -> onError.accept(it) }, { onSuccess.accept(it) })
    }

    fun executionContext() : ExecutionContext {
        return transformer.executionContext
    }

    fun hasFinished() : Boolean {
        return numberOfExecutions == 0
    }

    fun <T> execute(single: Single<T>) : Disposable
            = execute(Parameters(single, onError))


    fun <T> execute(
        parameters: Parameters<T>,
        callback: () -> Unit = {}
    ) : Disposable {
        // The count goes up before the subscribe, so a Single that finishes synchronously can't
        // push it below zero.
        synchronized(this) { ++numberOfExecutions }
        val disposable =  transformer.execute(parameters.single.doFinally {
                                    // The callback runs only if this run leaves none pending. With
                                    // two runs, the first to end drops the count to 1 and skips
                                    // its callback, and the second drops it to 0 and runs its own.
                                    val finished = synchronized(this@SingleExecutor) { --numberOfExecutions == 0 }
                                  if (finished) { callback() } })
            .subscribe(parameters.onSuccess, parameters.onError ?: onError)

        compositeDisposable.add(disposable)

        return disposable
    }
}
