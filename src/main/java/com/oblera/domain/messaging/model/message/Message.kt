package com.oblera.domain.messaging.model.message

import java.util.Date

/**
 * A message of a conversation as the renderers and presenters see it. Status values: -1 failed,
 * 0 none, 1 sending, 2 sent, 3 read, 4 marking as read, 5 created and waiting to be sent.
 */
interface Message {
    var messageServerId: String?
    var text: String
    var isDirectionIn: Boolean
    var type: String
    var typeAttributes: Map<String, String>?
    var status: Int
    var sendDate: Date
    var conversation: Long
    var isFirst: Boolean
    var isSameGroup: Boolean
    var isSameTimeline: Boolean
    var clientId: String?
    var id: Long
    var loadPrevious: Boolean

    val isDirectionOut: Boolean
        get() = !isDirectionIn

    val isNonSending: Boolean
        get() = status != 1

    val isReadOrMarkingRead: Boolean
        get() = status == 3 || status == 4

    val isNonRead: Boolean
        get() = !isReadOrMarkingRead

    fun hasId(): Boolean = id != 0L

    fun hasServerId(): Boolean = !messageServerId.isNullOrEmpty()

    fun isStatusFailed(): Boolean = status == -1

    fun isCreatedOrSending(): Boolean = status == 5 || status == 1

    fun setStatusCreated() {
        status = 5
    }

    fun setStatusSending() {
        status = 1
    }
}
