package com.oblera.domain.messaging.ui.model

import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.PartnerModel

/**
 * Holds Partner and partners conversation model.
 */
internal data class PartnerConversationModelWrapper(val partner: PartnerModel, val conversation: ConversationModel)
