package com.oblera.android.rocket.features.image;

import android.net.Uri;

import com.oblera.android.rocket.features.image.service.UploadAvatarException;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describes the current state of an image upload process.
 */
public class UploadImageStateModel {

  /** The uploading has not yet started. */
  public static final int STATE_NOT_STARTED = -1;
  /** The avatar is currently in the progress of being uploaded. */
  public static final int STATE_UPLOADING = 0;
  /** The uploading has resulted in an error state. */
  public static final int STATE_ERROR = 1;
  /** The uploading has finished successfully. */
  public static final int STATE_COMPLETE = 2;

  public final UploadAvatarException exception;
  public final int uploadState;
  public final Uri uri;

  public UploadImageStateModel(UploadAvatarException exception) {
    // Always STATE_ERROR with no URI, whatever exception is given.
    this.uploadState = STATE_ERROR;
    this.uri = null;
    this.exception = exception;
  }

  public UploadImageStateModel(Uri uri) {
    // The URI is kept while uploading has not begun.
    this.uploadState = STATE_NOT_STARTED;
    this.uri = uri;
    this.exception = null;
  }

  /**
   * uploadState is stored unchecked, and exception stays null even when STATE_ERROR is passed.
   */
  public UploadImageStateModel(int uploadState, Uri uri){
    this.uploadState = uploadState;
    this.uri = uri;
    this.exception = null;
  }

  public UploadImageStateModel(){
    this.uploadState = -1;
    this.uri = null;
    this.exception = null;
  }

  /**
   * Indicates whether or not {@link #STATE_ERROR} is true.
   */
  public boolean hasError() {
    return uploadState == STATE_ERROR;
  }

  /**
   * Indicates whether or not {@link #STATE_NOT_STARTED} is true.
   */
  public boolean hasStarted() {
    // True for every state other than -1, including error and complete.
    return uploadState != STATE_NOT_STARTED;
  }

  /**
   * Indicates whether or not {@link #STATE_COMPLETE} is true.
   */
  public boolean hasComplete() {
    return uploadState == STATE_COMPLETE;
  }

  /**
   * Indicates whether or not {@link #STATE_UPLOADING} is true.
   */
  public boolean isUploading() {
    return uploadState == STATE_UPLOADING;
  }

  public UploadAvatarException getException() {
    // Non-null only when built through the exception constructor.
    return exception;
  }

  public Uri getUri() {
    return uri;
  }

  /**
   * Source retention means this annotation is gone from compiled classes.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface UploadState {
  }
}
