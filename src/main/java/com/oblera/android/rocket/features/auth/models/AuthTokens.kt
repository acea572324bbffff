/*
 * Immutable holder for the access, ID and refresh token strings of a session.
 */
package com.oblera.android.rocket.features.auth.models

data class AuthTokens(
    val accessToken: String,
    val idToken: String,
    val refreshToken: String
)
