/*
 * Holds an optional integration action or provider and compares items through Diff, checking the
 * action first.
 */
package com.oblera.domain.messaging.ui.integration

import com.oblera.domain.messaging.model.IntegrationAction
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.ui.utils.Diff
import com.oblera.domain.messaging.utils.isNotNull

data class InputActionItem(
  val integrationAction: IntegrationAction? = null,
  val integrationProvider: IntegrationProvider? = null
) : Diff<InputActionItem> {

  fun hasIntegrationAction() = integrationAction.isNotNull()

  /**
   * If the other item has an action, that comparison decides; otherwise providers are compared,
   * and a null item or a missing provider gives false.
   */
  override fun areItemsTheSame(item: InputActionItem?): Boolean =
    item?.let { item.integrationAction?.areItemsTheSame(integrationAction) ?: item.integrationProvider?.areItemsTheSame(integrationProvider) } ?: false

  /**
   * Same fallback order as areItemsTheSame, applied to contents.
   */
  override fun areContentsTheSame(item: InputActionItem?): Boolean =
    item?.let { item.integrationAction?.areContentsTheSame(integrationAction) ?: item.integrationProvider?.areContentsTheSame(integrationProvider) } ?: false
}
