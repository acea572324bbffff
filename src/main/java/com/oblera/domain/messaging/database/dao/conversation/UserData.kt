/*
 * Holds the user before (seed) and after (updated) the populate changes.
 */
package com.oblera.domain.messaging.database.dao.conversation

import com.oblera.domain.messaging.database.model.UserModel

data class UserData(val seed: UserModel, val updated: UserModel)
