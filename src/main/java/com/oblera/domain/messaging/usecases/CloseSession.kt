package com.oblera.domain.messaging.usecases

/**
 * Implemented by everything that keeps state for the logged-in user. closeSession is called on
 * logout; holders without state keep the default, which does nothing.
 */
interface CloseSession {
    fun closeSession() {
    }
}
