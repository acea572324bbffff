package com.oblera.android.rocket.usecase

import com.oblera.android.rocket.schedulers.ExecutionSchedulers

import io.reactivex.Completable
import io.reactivex.Single

/**
 *  An Rx execution unit that returns a value. Using [Param] method parameters, and [R] to return data.
 *
 *  @param schedulers a [schedulers] to specify the thread that will be used.
 */
abstract class RxSingleUseCase<in Param, R>(val schedulers: ExecutionSchedulers) {

    open fun onSuccess(result: R): Unit = Unit
    open fun onFailure(throwable: Throwable): Unit = Unit

    abstract fun buildUseCase(param: Param?): Single<R>

    /**
     * An error here skips buildUseCase and onSuccess/onFailure; subscribers still receive it.
     */
    open fun validate(param: Param?): Completable = Completable.complete()

    /**
     * Executes the current use case.
     */
    @JvmOverloads
    fun execute(param: Param? = null): Single<R> =
        validate(param).andThen(Single.defer {
            buildUseCase(param).subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSuccess {
                    // Runs on the ui scheduler, before downstream subscribers get the value.
                    onSuccess(it)
                }
                .doOnError {
                    onFailure(it)
                }
        })
}
