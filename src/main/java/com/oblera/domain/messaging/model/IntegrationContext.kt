package com.oblera.domain.messaging.model

/**
 * Context for an integration.
 * @property integrationName - The name of the integration.
 * @property integrationActionList - A list of actions that the chat can make with the integration.
 */
data class IntegrationContext(
        val integrationName: String,
        val integrationActionList: List<IntegrationAction> = listOf()
)
