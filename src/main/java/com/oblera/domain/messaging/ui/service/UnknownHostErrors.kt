package com.oblera.domain.messaging.ui.service

import g.b.e.n

import java.net.UnknownHostException

/**
 * Returns an UnknownHostException unchanged and rethrows every other throwable.
 */
internal object UnknownHostErrors : n<Throwable, UnknownHostException> {
    override fun apply(throwable: Throwable): UnknownHostException {
        return when (throwable) {
            is UnknownHostException -> throwable
            else -> throw throwable
        }
    }
}
