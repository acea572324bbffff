/*
 * Describes one user's live presence as a status string, an optional jid and a typing flag. Being
 * typing overrides being connected, and equality ignores the update time.
 */
package com.oblera.domain.messaging.database.model

import java.util.Date

data class RealTimeEmbeddedModel(
    val status: String = "unknown",
    val jid: String? = null,
    private val typing: Boolean = false,
    val updateAt: Date = Date()
) {

    /**
     * Matches status case-insensitively and only while not typing; for example, status "Connected"
     * with typing false gives true, and with typing true gives false.
     */
    val isConnected: Boolean
        get() = isNonTyping && "connected".equals(status, ignoreCase = true)

    val isNonTyping: Boolean
        get() = !isTyping()

    fun isTyping(): Boolean {
        // Unlike isConnected, this status comparison is case-sensitive, so "Typing" only counts
        // when the flag is set.
        return typing || "typing" == status
    }

    // updateAt is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealTimeEmbeddedModel) return false
        if (status != other.status) return false
        if (jid != other.jid) return false
        return typing == other.typing
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (jid?.hashCode() ?: 0)
        result = 31 * result + typing.hashCode()
        return result
    }
}
