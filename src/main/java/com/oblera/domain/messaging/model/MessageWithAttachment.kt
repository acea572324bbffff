package com.oblera.domain.messaging.model

import com.oblera.domain.messaging.model.message.Message

/**
 * A message that may carry one attachment.
 */
interface MessageWithAttachment : Message {
    val attachment: AttachmentTypeWrapper?

    fun hasAttachment(): Boolean = attachment != null

    fun nonHasAttachment(): Boolean = attachment == null

    fun isAttachmentStatusErrorPermission(): Boolean = attachment?.isStatusErrorPermission() == true

    /**
     * The attachment is only on the server, waiting for a tap to download it.
     */
    fun isInServer(): Boolean = attachment?.status == 5
}
