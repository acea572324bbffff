package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.RealTimeEmbeddedModel
import java.util.Date

/**
 * Configure the real time related elements of the conversation.
 * Uses the value of the two arguments to set the real time
 * model
 */
class ConfigureRealTime {

    fun execute(conversation: ConversationModel,
                realTimeStatus: String,
                recipient: String?): RealTimeEmbeddedModel {
        // Any casing of "typing" counts as typing. Every other string is stored as the status.
        val isTyping = "typing".equals(realTimeStatus, ignoreCase = true)
        return if (isTyping) {
            var realTime : RealTimeEmbeddedModel = conversation.realTime
                    ?: RealTimeEmbeddedModel()
            // The previous status is kept. Only the jid, the typing flag and the date change.
            realTime = realTime.copy(jid = recipient, typing = true, updateAt = Date())
            realTime
        } else {
            var realTime : RealTimeEmbeddedModel = conversation.realTime
                    ?: RealTimeEmbeddedModel()
            // A null recipient still overwrites jid, and the date is reset on every call.
            realTime = realTime.copy(jid = recipient, status = realTimeStatus, typing = false,
                    updateAt = Date())
            realTime
        }
    }
}
