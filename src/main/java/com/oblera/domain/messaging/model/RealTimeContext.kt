/*
 * Pairs a nullable presence status with a jid, and UNDEFINED supplies the status "unknown".
 */
package com.oblera.domain.messaging.model

data class RealTimeContext(
    val presenceStatus: String?,
    val jid: String?) {

    companion object {
        val UNDEFINED = RealTimeContext("unknown", "")
    }
}
