/*
 * Supplies coroutine dispatchers: background work runs on Dispatchers.IO and UI work on
 * Dispatchers.Main.
 */
package com.oblera.domain.messaging.ui.utils;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatcherProvider implements DispatcherProvider {
    @Override
    public CoroutineDispatcher getBackground() {
        return Dispatchers.getIO();
    }

    @Override
    public CoroutineDispatcher getMain() {
        return Dispatchers.getMain();
    }
}
