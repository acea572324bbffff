/*
 * Screen event for one messaging conversation, identified only by id.
 */
package com.oblera.android.rocket.utils.analytics

data class MessageScreenEvent(override val id: String) : ScreenEvent() {
    override val name: String = "my_account_mc_conversation"
}
