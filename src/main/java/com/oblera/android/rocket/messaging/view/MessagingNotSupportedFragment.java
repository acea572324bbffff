/*
 * Shows a fixed placeholder screen inflated from a layout resource, with no state or logic.
 */
package com.oblera.android.rocket.messaging.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.oblera.android.rocket.messaging.R;

import kotlin.jvm.internal.Intrinsics;

public final class MessagingNotSupportedFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_messaging_not_supported, container, false);
  }
}
