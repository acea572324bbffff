package com.oblera.android.rocket.messaging.sdk.configuration

import com.oblera.domain.messaging.base.session.SessionMessaging

/**
 * Representation of a User for the library.
 *
 * @param id of the user given by the app to identify unique the user.
 * @param name of the user.
 */
data class User(override var id: String,
                var name: String?,
                var email: String?) : SessionMessaging {

    /**
     * Declared in the class body, so equals, hashCode and copy ignore it; starts as NO_TOKEN,
     * never null.
     */
    override var token: String = NO_TOKEN

    companion object {
        const val NO_TOKEN = "no_token"
    }

}
