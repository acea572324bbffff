/*
 * Contract for loading the server configuration and reporting the outcome through callbacks.
 */
package com.oblera.android.houstonsdk.net

import com.oblera.android.houstonsdk.model.ServerConfiguration

interface NetworkDataSource {
    fun load(success: (ServerConfiguration) -> Unit, failure: ((Throwable) -> Unit)? = null, jwe: String? = null, deviceId : String? = null)
}
