package com.oblera.domain.messaging.ui.presenters

internal object UnreadCounterErrorIgnorer :
        (Throwable) -> Unit {

    /**
     * Discards any error it receives, doing nothing with it.
     */
    override fun invoke(p1: Throwable) =
            Unit

}
