/*
 * Logs each error it receives through Timber at error level.
 */
package com.oblera.domain.messaging.ui.presenters

import timber.log.Timber

internal object RetryErrorLogger :
        (Throwable) -> Unit {

    override fun invoke(p1: Throwable) =
        Timber.e(p1)

}
