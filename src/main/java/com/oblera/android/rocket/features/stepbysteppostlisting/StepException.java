package com.oblera.android.rocket.features.stepbysteppostlisting;

/**
 * The step service answered with an error, or with no next step.
 */
public class StepException extends Exception {

  public StepException() {
    super();
  }

  public StepException(String message) {
    super(message);
  }
}
