/*
 * Thrown when a loaded profile has no communication section or no reply-time text.
 */
package com.oblera.android.rocket.features.profile;

public final class ReplyTimeNotFoundException extends RuntimeException {
}
