package com.oblera.domain.messaging.model

import androidx.fragment.app.Fragment
import com.oblera.domain.messaging.ui.utils.Diff

/**
 * An integration as the conversation screen offers it: its icon, names, and the fragment that
 * runs its flow.
 */
interface IntegrationProvider : Diff<IntegrationProvider> {
    val iconUrl: String?
    val customClientIcon: Int?
    val name: String
    val displayName: String
    val isHtml: Boolean
    val initialCtaText: String?
    val provideIntegrationFragment: Fragment

    /**
     * The same integration: providers are told apart by name.
     */
    override fun areItemsTheSame(item: IntegrationProvider?): Boolean = item != null && name == item.name

    override fun areContentsTheSame(item: IntegrationProvider?): Boolean = this == item
}
