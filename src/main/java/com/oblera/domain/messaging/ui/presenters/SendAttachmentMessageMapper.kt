/*
 * Maps an optional attachment file to a Single of an optional message. When a file is present, the
 * attachment provider builds the message from the text, the Intent data, the file and the
 * presenter's current request and conversation data. When the file is absent, the
 * emptySingleOptional result is returned instead, so no message is built.
 */
package com.oblera.domain.messaging.ui.presenters

import android.content.Intent
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider
import com.oblera.domain.messaging.utils.emptySingleOptional
import io.reactivex.Single
import com.oblera.domain.messaging.base.Function
import java.io.File

internal class SendAttachmentMessageMapper(
        private val presenter: ConversationPresenter,
        private val attachmentProvider: AttachmentProvider,
        private val messageText: String?,
        private val data: Intent?) :
        Function<Optional<File>, Single<Optional<MessageModel>>> {

    override fun apply(o: Optional<File>) =
            o.map {
                attachmentProvider.generateMessage(
                        messageText,
                        data,
                        it,
                        presenter.request,
                        presenter.createConversationData)
            }.orElse { emptySingleOptional() }

}
