/*
 * Discards any Optional<Int> it receives, present or empty, doing nothing.
 */
package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.base.Optional

internal object PermissionsGrantedOptionalIgnorer :
        (Optional<Int>) -> Unit {

    override fun invoke(p1: Optional<Int>) =
            Unit

}
