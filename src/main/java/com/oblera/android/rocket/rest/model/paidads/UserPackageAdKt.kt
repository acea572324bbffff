@file:JvmName("UserPackageAdKt")

package com.oblera.android.rocket.rest.model.paidads

import com.oblera.android.rocket.features.paidads.UserPackageQuery
import java.util.Locale

/**
 * State is upper-cased to match the enum constant names. Any other value maps to UNKNOWN.
 */
fun UserPackageQuery.Item.toUserPackageAd(): UserPackageAd {
    return UserPackageAd(
        id = this.uuid(),
        title = this.title(),
        thumbnail = this.thumbnail(),
        price = this.price(),
        currency = this.currency(),
        state = UserPackageAdState.values().firstOrNull { it.name == this.state().toUpperCase(Locale.ROOT) }
            ?: UserPackageAdState.UNKNOWN
    )
}
