/*
 * Immutable holder for a signup result: a confirmation flag and user ID.
 */
package com.oblera.android.rocket.features.auth.models

data class SignupData(
    val confirmationState: Boolean,
    val userId: String
)
