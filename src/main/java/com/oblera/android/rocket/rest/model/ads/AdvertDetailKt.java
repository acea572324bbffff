/*
 * Maps each State value onto the AdState of the same name, with $UNKNOWN becoming UNKNOWN.
 */
package com.oblera.android.rocket.rest.model.ads;

import com.oblera.android.rocket.features.data.type.State;

import kotlin.NoWhenBranchMatchedException;

public final class AdvertDetailKt {
  public static final AdState toAdState(State $receiver) {
    switch ($receiver) {
      case DRAFT:
        return AdState.DRAFT;
      case PUBLISHED:
        return AdState.PUBLISHED;
      case UNPUBLISHED:
        return AdState.UNPUBLISHED;
      case EXPIRED:
        return AdState.EXPIRED;
      case REJECTED:
        return AdState.REJECTED;
      case REVIEW:
        return AdState.REVIEW;
      case DELETED:
        return AdState.DELETED;
      case $UNKNOWN:
        return AdState.UNKNOWN;
      // Covers any State value without a case above, so the call throws instead of returning null.
      default:
        throw new NoWhenBranchMatchedException();
    }
  }
}
