/*
 * Logs any error it receives through Timber at error level.
 */
package com.oblera.domain.messaging.ui.presenters

import timber.log.Timber

internal object IdleMessagesErrorLogger :
        (Throwable) -> Unit {

    override fun invoke(th: Throwable) =
            Timber.e(th)

}
