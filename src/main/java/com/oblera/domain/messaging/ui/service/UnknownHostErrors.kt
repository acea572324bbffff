/*
 * Lets only UnknownHostException through a retryWhen handler; any other Throwable is rethrown,
 * ending the retries with that error.
 */
package com.oblera.domain.messaging.ui.service

import io.reactivex.functions.Function

import java.net.UnknownHostException

internal object UnknownHostErrors : Function<Throwable, UnknownHostException> {
    override fun apply(throwable: Throwable): UnknownHostException {
        return when (throwable) {
            is UnknownHostException -> throwable
            else -> throw throwable
        }
    }
}
