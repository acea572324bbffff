package com.oblera.domain.messaging.rtm.source

import com.oblera.domain.messaging.repositories.model.MessageDirection
import java.util.Locale

/**
 * Normalises the text of a direction element to "in" or "out"; anything unknown counts as "out".
 */
fun toMessageDirection(direction: String?): String =
    MessageDirection.fromString(direction).name.toLowerCase(Locale.ROOT)
