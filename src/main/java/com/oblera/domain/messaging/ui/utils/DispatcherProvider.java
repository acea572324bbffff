package com.oblera.domain.messaging.ui.utils;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Helper for the coroutines contexts. Can be inject into any class for getting the appropriate
 * dispatcher
 */
public interface DispatcherProvider {
    /**
     * Injecting this interface instead of calling Dispatchers directly lets callers substitute
     * their own dispatchers.
     */
    CoroutineDispatcher getBackground();

    CoroutineDispatcher getMain();
}
