/*
 * Holds an input action entry: an integration action, an integration provider or a message
 * template. Diff comparisons let list updates match and compare entries. Both comparisons look at
 * the other item's fields in the order action, provider, template and use the first one that is
 * non-null.
 */
package com.oblera.domain.messaging.ui.conversation

import com.oblera.domain.messaging.model.IntegrationAction
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.model.MessageTemplate
import com.oblera.domain.messaging.ui.utils.Diff
import com.oblera.domain.messaging.utils.isNotNull

data class InputActionItem(
    val integrationAction: IntegrationAction? = null,
    val integrationProvider: IntegrationProvider? = null,
    val messageTemplate: MessageTemplate? = null
) : Diff<InputActionItem> {
    fun hasIntegrationAction() = integrationAction.isNotNull()
    fun hasIntegrationProvider() = integrationProvider.isNotNull()
    fun hasMessageTemplate() = messageTemplate.isNotNull()

    override fun areContentsTheSame(item: InputActionItem?): Boolean {
        // For example, if the other item has no action but has a provider, the result is
        // provider.areContentsTheSame(this.integrationProvider), and this item's own action is
        // ignored.
        return if (item != null) item.integrationAction?.areContentsTheSame(this.integrationAction) ?: item.integrationProvider?.areContentsTheSame(this.integrationProvider)
                ?: item.messageTemplate?.areContentsTheSame(this.messageTemplate) ?: false
        else false
    }

    override fun areItemsTheSame(item: InputActionItem?): Boolean {
        // The lookup order is the same as for contents. An item with all three fields null is
        // never the same as any item, itself included.
        return if (item != null) item.integrationAction?.areItemsTheSame(this.integrationAction) ?: item.integrationProvider?.areItemsTheSame(this.integrationProvider)
                ?: item.messageTemplate?.areItemsTheSame(this.messageTemplate) ?: false
        else false
    }

}
