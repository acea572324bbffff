/*
 * Pairs a seed conversation model with its updated counterpart.
 */
package com.oblera.domain.messaging.database.dao.conversation

import com.oblera.domain.messaging.database.model.ConversationModel

data class ConversationData(val seed: ConversationModel, val updated: ConversationModel)
