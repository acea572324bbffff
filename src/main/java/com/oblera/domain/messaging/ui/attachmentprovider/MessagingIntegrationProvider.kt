/*
 * Describes an integration provider and chooses which fragment renders it.
 */
package com.oblera.domain.messaging.ui.attachmentprovider

import androidx.fragment.app.Fragment
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.ui.integration.IntegrationWebViewFragment

data class MessagingIntegrationProvider(
    override val iconUrl: String? = null,
    override val customClientIcon: Int? = null,
    override val name: String,
    override val displayName: String,
    override val isHtml: Boolean = false,
    override val initialCtaText: String?,
    private val fragment: Fragment? = null
) : IntegrationProvider {

    /**
     * HTML providers always get an IntegrationWebViewFragment, created fresh unless the given
     * fragment already is one. Other providers get the given fragment, or a new web-view fragment
     * when none was supplied.
     */
    override val provideIntegrationFragment: androidx.fragment.app.Fragment
        get() = if (isHtml && fragment !is IntegrationWebViewFragment) IntegrationWebViewFragment() else fragment ?: IntegrationWebViewFragment()
}
