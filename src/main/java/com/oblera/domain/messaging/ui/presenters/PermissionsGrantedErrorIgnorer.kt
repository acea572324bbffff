/*
 * Discards any error it receives, with no logging, rethrow or Ui update.
 */
package com.oblera.domain.messaging.ui.presenters

internal object PermissionsGrantedErrorIgnorer :
        (Throwable) -> Unit {

    override fun invoke(p1: Throwable) =
            Unit

}
