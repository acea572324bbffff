package com.oblera.domain.messaging.ui.broadcast.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.oblera.domain.messaging.ui.utils.IsNetworkAvailable

/**
 * Reports each connectivity broadcast to [isNetworkAvailable]: the status every time, the change
 * only when it differs from the last one.
 */
class NetworkChangeReceiver(private val isNetworkAvailable: IsNetworkAvailable) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        val isConnected = connectivityManager?.activeNetworkInfo?.isConnected == true
        isNetworkAvailable.status(isConnected)
        isNetworkAvailable.changes(isConnected)
    }
}

@Suppress("DEPRECATION")
fun provideIntentFilter(): IntentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
