/*
 * Passes only message updates whose hasDiffResult flag is true, so an RxJava filter drops the
 * others.
 */
package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues
import io.reactivex.functions.Predicate

internal object DiffResultFilter :
        Predicate<UpdatedValues<MessageModel>> {

    override fun test(t: UpdatedValues<MessageModel>) =
            t.hasDiffResult

}
