package com.oblera.domain.messaging.database.model

import com.oblera.domain.messaging.model.CreateConversationUserData
import java.util.Date

data class PartnerModel(
    /**
     * Server ID of the user.
     */
    val userServerId: String,

    var name: String? = null,

    var profilePictureUrl: String? = null,

    val id: Long = 0,

    val isBlock: Boolean = false,

    val isBlockSync: Boolean = true,

    /**
     * Time when this user was last revised.
     */
    val updateAt: Date = Date()
) {

    /**
     * Leaves userServerId empty, so hasServerId() returns false for such an instance.
     */
    constructor() : this("")

    constructor(userServerId: String) : this(userServerId, null)

    /**
     * A null data leaves name and profilePictureUrl null; the id comes from userId either way.
     */
    constructor(data: CreateConversationUserData?, userId: String) :
        this(userId, data?.name, data?.profileUrl)

    val isUnblock: Boolean
        get() = !isBlock

    /**
     * @return true if the server user id is not empty
     */
    fun hasServerId(): Boolean = !userServerId.isEmpty()
}
