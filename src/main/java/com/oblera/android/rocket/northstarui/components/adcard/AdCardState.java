package com.oblera.android.rocket.northstarui.components.adcard;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The states of an ad card: 100 loading, 200 normal, 300 error.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({AdCardState.LOADING, AdCardState.NORMAL, AdCardState.ERROR})
public @interface AdCardState {
  int LOADING = 100;
  int NORMAL = 200;
  int ERROR = 300;
}
