/*
 * Ad states; UNKNOWN receives State.$UNKNOWN in AdvertDetailKt.
 */
package com.oblera.android.rocket.rest.model.ads;

public enum AdState {
  DRAFT,
  PUBLISHED,
  UNPUBLISHED,
  EXPIRED,
  REJECTED,
  REVIEW,
  DELETED,
  UNKNOWN
}
