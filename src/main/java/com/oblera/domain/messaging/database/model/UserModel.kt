/*
 * Holds the profile fields of a user whose id is fixed, so every instance and copy reports id 1.
 */
package com.oblera.domain.messaging.database.model

import com.oblera.domain.messaging.model.CreateConversationUserData

data class UserModel(
    var name: String? = null,
    var receiveEmail: Boolean? = null,
    var profilePictureUrl: String? = null,
    var oldestPageHash: String? = null
) {
    // The id is always 1; assigned values are ignored
    var id: Long = 1L
        set(value) {}

    /**
     * A null data leaves name, receiveEmail and profilePictureUrl null; oldestPageHash stays null
     * either way.
     */
    constructor(data: CreateConversationUserData?) :
        this(data?.name, data?.receiveEmail, data?.profileUrl)
}
