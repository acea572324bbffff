package com.oblera.android.rocket.features.image.service;

/**
 * Wraps the error that ended an avatar upload, so the state model can carry it to the screen.
 */
public class UploadAvatarException extends Exception {

  public UploadAvatarException(Throwable cause) {
    super(cause);
  }
}
