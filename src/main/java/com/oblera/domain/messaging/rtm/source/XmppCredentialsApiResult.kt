/*
 * Gson-mapped wrapper whose JSON key xmppUser holds the XMPP credentials.
 */
package com.oblera.domain.messaging.rtm.source

import com.google.gson.annotations.SerializedName

data class XmppCredentialsApiResult(
    @SerializedName("xmppUser")
    val xmppUser: XmppCredentialsApiResultUser
)
