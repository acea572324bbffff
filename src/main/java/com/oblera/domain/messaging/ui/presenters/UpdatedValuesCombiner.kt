package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues
import com.oblera.domain.messaging.ui.conversation.AdapterDiffCallback
import io.reactivex.functions.BiFunction

/**
 * Combines the previous UpdatedValues with the next list. The result holds t2 as its items, so the
 * next call compares against this list, not an older one.
 */
internal object UpdatedValuesCombiner :
        BiFunction<UpdatedValues<MessageModel>,
                List<MessageModel>,
                UpdatedValues<MessageModel>> {

    /**
     * Builds an AdapterDiffCallback from t1.items to t2, so the previous list goes first and the
     * new one second.
     */
    override fun apply(
            t1: UpdatedValues<MessageModel>,
            t2: List<MessageModel>
    ): UpdatedValues<MessageModel> {

        //create a new DiffResult between the previous and the next items:
        val newDiffResult = androidx.recyclerview.widget.DiffUtil.calculateDiff(
                AdapterDiffCallback(t1.items, t2))

        //create new UpdatedValues with the items and the DiffResult:
        return UpdatedValues(t2, newDiffResult)
    }

}
