/*
 * Enumerates the two login modes the code distinguishes: EMAIL and MOBILE.
 */
package com.oblera.android.rocket.features.auth.models;

public enum LoginMode {
    EMAIL, MOBILE
}
