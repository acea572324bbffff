package com.oblera.crossdomain.session.repository;

/**
 * Provider of the access token sent to accounts_tp for a third-party login or sign-up.
 */
public enum ThirdPartyTokenType {
    FACEBOOK,
    GOOGLE
}
