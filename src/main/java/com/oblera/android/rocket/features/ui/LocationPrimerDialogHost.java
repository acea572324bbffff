package com.oblera.android.rocket.features.ui;

/**
 * Implemented by a fragment that shows PrimeLocationPermissionDialog as a child, to learn how the
 * primer ended.
 */
public interface LocationPrimerDialogHost {

  /**
   * didEnablePermission is true only when the user accepted the primer and granted the system
   * permission.
   */
  void onLocationPrimerDialogDismissed(boolean didEnablePermission);
}
