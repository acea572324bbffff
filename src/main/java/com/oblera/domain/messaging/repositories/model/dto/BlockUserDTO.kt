package com.oblera.domain.messaging.repositories.model.dto

/**
 * The block state of one user as seen by the session user.
 *
 * @param userId - The id of the user that is (un)blocked.
 * @param isBlocked - Whether that user is blocked.
 */
class BlockUserDTO(userId: String, isBlocked: Boolean) {

    val blockedUserId: String = userId

    val isBlockedUser: Boolean = isBlocked
}
