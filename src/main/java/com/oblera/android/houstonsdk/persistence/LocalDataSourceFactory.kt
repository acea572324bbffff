package com.oblera.android.houstonsdk.persistence

import android.content.Context
import android.util.Base64

import java.nio.charset.Charset

object LocalDataSourceFactory {
    /**
     * Changing this prefix points to a new file, and configs stored under the old name are no
     * longer read.
     */
    const val FILENAME_PREFIX = "houston_config_"

    // Base64 of the UTF-8 app id, without padding or line breaks and with '/' replaced by '_',
    // used in the preferences file name
    private fun encodeAppId(appId: String): String {
        val bytes = appId.toByteArray(Charset.forName("UTF-8"))
        return Base64.encodeToString(bytes, Base64.NO_PADDING or Base64.NO_WRAP).replace('/', '_')
    }

    fun create(context: Context, appId: String): LocalDataSource {
        // Each app id gets its own private preferences file. For example, appId "a" gives
        // "houston_config_YQ".
        val sharedPrefs = context.getSharedPreferences(FILENAME_PREFIX + encodeAppId(appId), Context.MODE_PRIVATE)
        val dataStorage = DataStorage(sharedPrefs)
        return LocalDataSourceImpl(dataStorage)
    }
}
