package com.oblera.domain.messaging.ui.errors

import android.net.ConnectivityManager

/**
 * The Kotlin form of ErrorResolverKt.isOffline. Without a connectivity manager the device counts
 * as offline.
 */
fun ConnectivityManager?.isOffline(): Boolean = this == null || ErrorResolverKt.isOffline(this)
