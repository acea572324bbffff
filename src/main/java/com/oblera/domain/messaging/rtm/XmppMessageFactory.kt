/*
 * Converts each Smack stanza received over XMPP into a domain RtmMessage. create dispatches on the
 * stanza's runtime type. Message stanzas go on to extractRtmInMessage, which picks a chat-state,
 * receipt or new-message type. extractDirection and extractMessageUri read optional extension
 * values and fall back to defaults. The object holds no state, so calls can come in any order.
 */
package com.oblera.domain.messaging.rtm

import com.oblera.domain.messaging.model.rtm.RtmMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmBlockedUserInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmComposingInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmDeleteConversationInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmNewInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmPartnerReceivedInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmPresenceInMessage
import com.oblera.domain.messaging.rtm.source.DirectionExtension
import com.oblera.domain.messaging.rtm.source.IQBlockUser
import com.oblera.domain.messaging.rtm.source.IQDeleteConversation
import com.oblera.domain.messaging.rtm.source.IQUnblockUser
import com.oblera.domain.messaging.rtm.source.MessageUriExtension

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smackx.chatstates.ChatState

object XmppMessageFactory {

    /**
     * Falls back to "out" when the extension is missing or was not parsed into a
     * DirectionExtension, so callers always get a non-null direction.
     */
    private fun extractDirection(message: Message): String {
        var direction = "out"
        if (message.hasExtension(DirectionExtension.NAMESPACE)) {
            val extension = message.getExtension(DirectionExtension.NAMESPACE)
            if (extension is DirectionExtension) {
                direction = extension.direction
            }
        }
        return direction
    }

    /**
     * Checks run top to bottom and the first match wins. A message carrying both a composing state
     * and a receipt becomes a composing event, and a message with none of the three extensions is
     * treated as a new message.
     */
    private fun extractRtmInMessage(message: Message): RtmMessage {
        return when {
            message.hasExtension(ChatState.composing.name, "http://jabber.org/protocol/chatstates") -> RtmComposingInMessage(
                message.from,
                message.to,
                message.stanzaId,
                true
            )
            // The active chat state maps to the same composing type with its flag set to false, so
            // consumers get one event kind for both states.
            message.hasExtension(ChatState.active.name, "http://jabber.org/protocol/chatstates") -> RtmComposingInMessage(
                message.from,
                message.to,
                message.stanzaId,
                false
            )
            message.hasExtension("urn:xmpp:receipts") -> RtmPartnerReceivedInMessage(
                message.from,
                message.to,
                extractDirection(message),
                extractMessageUri(message),
                message.body,
                message.thread
            )
            else -> RtmNewInMessage(
                message.from,
                message.to,
                extractDirection(message),
                extractMessageUri(message),
                message.body,
                message.thread
            )
        }
    }

    /**
     * Block and unblock stanzas share RtmBlockedUserInMessage and are told apart by the flag. Any
     * other stanza type becomes a bare RtmInMessage with only sender and recipient.
     */
    fun create(stanza: Stanza): RtmMessage = when (stanza) {
        is Message -> extractRtmInMessage(stanza)
        is Presence -> RtmPresenceInMessage(
            stanza.from,
            stanza.to,
            stanza.isAvailable
        )
        is IQDeleteConversation -> RtmDeleteConversationInMessage(
            stanza.from,
            stanza.to,
            stanza.conversationId
        )
        is IQBlockUser -> RtmBlockedUserInMessage(
            stanza.from,
            stanza.to,
            stanza.partnerId,
            true
        )
        is IQUnblockUser -> RtmBlockedUserInMessage(
            stanza.from,
            stanza.to,
            stanza.partnerId,
            false
        )
        else -> RtmInMessage(stanza.from, stanza.to)
    }

    /**
     * Returns an empty string when the URI extension is absent or its messageUri is null.
     */
    internal fun extractMessageUri(message: Message): String {
        var uri = ""
        if (message.hasExtension("urn:mc:messageURI:2")) {
            val extension = message.getExtension("urn:mc:messageURI:2") as MessageUriExtension
            uri = extension.messageUri ?: ""
        }
        return uri
    }
}
