package com.oblera.domain.messaging.usecases

/**
 * Starts the messaging session of the logged-in user.
 */
interface InitializeMessaging {
    fun login()
}
