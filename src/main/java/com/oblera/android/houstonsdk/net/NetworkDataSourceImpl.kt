/*
 * Fetches the server configuration over the network. It builds the request from the SDK settings
 * plus the caller's jwe and deviceId, then enqueues it asynchronously.
 */
package com.oblera.android.houstonsdk.net

import android.util.Log

import com.oblera.android.houstonsdk.HoustonSDKSettings
import com.oblera.android.houstonsdk.model.ServerConfiguration

internal class NetworkDataSourceImpl(
    private val houstonSDKSettings: HoustonSDKSettings,
    private val houstonAPI: HoustonAPI
) : NetworkDataSource {
    override fun load(success: ((ServerConfiguration) -> Unit), failure: ((Throwable) -> Unit)?, jwe : String?, deviceId: String?) {
        Log.d("HoustonSDK", "Getting configs from network")

        // The platform is fixed to android, while tenant and version come from the settings.
        val request = houstonAPI.getConfigs(
            houstonSDKSettings.application,
            "android",
            houstonSDKSettings.tenant,
            houstonSDKSettings.version,
            jwe, deviceId
        )
        // Returns at once, and ConfigResponseHandler receives the Retrofit callbacks.
        request.enqueue(ConfigResponseHandler(success, failure))
    }
}
