package com.oblera.android.rocket.usecase

import com.oblera.android.rocket.schedulers.ExecutionSchedulers

import io.reactivex.Completable

/**
 *  An Rx execution unit that does not return a value. Using [Param] method parameters.
 *
 *  @param schedulers a [schedulers] to specify the thread that will be used.
 */
abstract class RxCompletableUseCase<in Param>(val schedulers: ExecutionSchedulers) {

    open fun onComplete(): Unit = Unit
    open fun onFailure(): Unit = Unit


    abstract fun buildUseCase(param: Param?): Completable

    /**
     * Runs before buildUseCase. An error here ends the stream without building the use case and
     * without calling onFailure.
     */
    open fun validate(param: Param?): Completable = Completable.complete()

    /**
     * Executes the current use case.
     */
    @JvmOverloads
    fun execute(param: Param? = null): Completable = validate(param).andThen(
        Completable.defer {
            buildUseCase(param)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnComplete {
                    onComplete()
                }
                .doOnError {
                    // Only errors from the built use case reach here, and on the ui scheduler.
                    onFailure()
                }
        }
    )

}
