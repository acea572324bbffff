package com.oblera.android.rocket.features.stepbysteppostlisting;

/**
 * The step service sent a step with no fields.
 */
public class EmptyStepException extends Exception {
}
