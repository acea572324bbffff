/*
 * Converts a block flag to an integer: true gives 1, false 0.
 */
package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.base.Function

internal object BlockUserMapper :
        Function<Boolean, Int> {

    override fun apply(boolean: Boolean) = if (boolean) 1 else 0

}
