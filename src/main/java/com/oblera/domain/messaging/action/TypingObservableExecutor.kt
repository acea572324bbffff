/*
 * Runs observables through a scheduler transformer and keeps at most one recorded subscription per
 * partner/item pair, so a newer run for a pair cancels the older one. execute subscribes, adds the
 * Disposable to the shared CompositeDisposable and records it in the map. When the stream
 * completes, errors or is disposed, doFinally removes the map entry. The companion builds an
 * IO-backed executor and wraps RxJava Consumers into Parameters.
 */
package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.base.ExecutionContext
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class TypingObservableExecutor(
    private val transformer: SchedulersTransformer,
    private val onError: (Throwable) -> Unit = {},
    internal val compositeDisposable: CompositeDisposable = CompositeDisposable()
) {

    companion object {

        fun createIO(): TypingObservableExecutor {
            return TypingObservableExecutor(
                transformer = SchedulersTransformer.createIo()
            )
        }

        /**
         * The wrapped onError makes Parameters.onError non-null, so the executor-wide onError is
         * never used for these parameters.
         */
        fun <T> paramBuilder(
            observable: Observable<T>,
            onSuccess: Consumer<T>,
            onError: Consumer<Throwable>
        ): Parameters<T> {
            return Parameters(
                observable = observable,
                onSuccess = { onSuccess.accept(it) },
                onError = { t -> onError.accept(t) }
            )
        }

        fun <T> paramBuilder(
            observable: Observable<T>,
            onSuccess: Consumer<T>
        ): Parameters<T> {
            return Parameters(
                observable = observable,
                onSuccess = { onSuccess.accept(it) }
            )
        }

        /**
         * With no onError set, errors go to the executor's onError, and onSuccess ignores each
         * item.
         */
        fun <T> paramBuilder(observable: Observable<T>): Parameters<T> {
            return Parameters(observable = observable)
        }
    }

    // Keys compare by both parts, and item may be null, so ("a", null) and ("a", "x") are separate
    // entries.
    private val hashMap: MutableMap<Pair<String, String?>, Disposable> = HashMap()


    // Errors go to parameters.onError when it is set, otherwise to the constructor's onError,
    // which ignores them by default.
    fun <T> execute(parameters: Parameters<T>, partner: String, item: String?): Disposable {
        return transformer.execute(parameters.observable.doFinally {
            // doFinally runs on completion, error or disposal; this pair's entry is removed.
            hashMap.remove(Pair(partner, item))
        })
            .subscribe(
                parameters.onSuccess,
                parameters.onError ?: onError
            )
            .also {
                compositeDisposable.add(it)

                // A later execute for the same pair disposes the earlier Disposable before
                // storing its own.
                clearTyping(Pair(partner, item))
                // Storing comes after clearTyping because disposing the old subscription runs its
                // doFinally, which would otherwise remove this new entry.
                hashMap[Pair(partner, item)] = it
            }
    }

    fun executionContext(): ExecutionContext = transformer.executionContext

    fun hasFinishedTyping(pair: Pair<String, String?>): Boolean {
        // Also returns true for a pair that was never executed.
        return !hashMap.containsKey(pair)
    }

    fun clearTyping(pair: Pair<String, String?>) {
        // Does nothing for an unknown pair, and the map entry is removed afterwards.
        hashMap.remove(pair)?.let {
            compositeDisposable.remove(it)
        }
    }

    data class Parameters<T>(
        val observable: Observable<T>,
        val onError: ((Throwable) -> Unit)? = null,
        val onSuccess: (T) -> Unit = {}
    ) {
        constructor(
            observable: Observable<T>,
            onError: Consumer<Throwable>,
            onSuccess: Consumer<T>
        ) : this(
            observable,
            { onError.accept(it) },
            { onSuccess.accept(it) }
        )
    }
}
