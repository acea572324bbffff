package com.oblera.android.rocket.ads.exceptions;

/**
 * The ads search answered without any search listings. Carries no message and no cause; callers
 * tell it apart by its type (ErrorTypeFactory gives it its own error code).
 */
public final class EmptyListingsException extends Exception {
}
