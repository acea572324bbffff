package com.oblera.android.rocket.features.stepbysteppostlisting;

/**
 * There is no step to go to: the previous step was the last one.
 */
public class NoStepException extends Exception {
}
