/*
 * User profile screen event; displayName is mutable and ignored by equality.
 */
package com.oblera.android.rocket.utils.analytics

data class UserProfileScreenEvent(override val id: String) : ScreenEvent() {
    override val name: String = "user_profile"

    var displayName: String = ""
}
