package com.oblera.android.rocket.messaging;

import m.e.a0;

/**
 * Supplies the token as an a0 of String rather than as a plain String.
 */
public interface TokenProvider {
    a0<String> getToken();
}
