/*
 * Holds the messaging agent's feature flags as constructor values, plus a mutable counter polling
 * period in milliseconds that its setter keeps between 30 and 120 seconds.
 */
package com.oblera.domain.messaging

import java.util.concurrent.TimeUnit

/**
Configuration class for the messaging agent.
Provides all the available configuration parameters.
 */
data class MessagingAgentConfiguration(val activeUserTypingIndicator : Boolean = false,
                                       val activeUserPresenceIndicator : Boolean = false,
                                       val activeSendMessageAttachments : Boolean = false,
                                       val activeDisplayAvatars : Boolean = false,
                                       val activeDisplayMessageStatus : Boolean = false,
                                       val activeLocationMessage : Boolean = true,
                                       val activeItemTypeIdAdInfo : Boolean = false,
                                       val activeMessageTemplate : Boolean = false) {

    /**
     * Declared in the class body, so data class equals, copy and toString ignore it.
     */
    var counterPollingPeriod : Int = DEFAULT_COUNTER_PERIOD_IN_MILLISECONDS
        set(period) {
            if(period != field){
                // Clamps into range: 10000 becomes 30000 and 200000 becomes 120000.
                field = Math.max(MIN_VALUE_COUNTER_PERIOD_IN_MILLISECONDS, period)
                        .coerceAtMost(MAX_VALUE_COUNTER_PERIOD_IN_MILLISECONDS)
            }
        }

    companion object {

        val MIN_VALUE_COUNTER_PERIOD_IN_MILLISECONDS = TimeUnit.SECONDS.toMillis(30L).toInt()
        val MAX_VALUE_COUNTER_PERIOD_IN_MILLISECONDS = TimeUnit.SECONDS.toMillis(120L).toInt()
        /**
         * The default is the minimum, 30000 ms.
         */
        val DEFAULT_COUNTER_PERIOD_IN_MILLISECONDS = MIN_VALUE_COUNTER_PERIOD_IN_MILLISECONDS

        /**
         * Flags are positional, so the seventh argument, activeItemTypeIdAdInfo, stays false while
         * every other flag is true.
         */
        fun enableAll() = MessagingAgentConfiguration(true, true, true, true, true, true, false, true)
    }
}
