package com.oblera.android.rocket.features.preferences;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.oblera.android.rocket.features.settings.ABTestingSettingsFragment;

/**
 * The app's own settings, reached from the profile menu when they are enabled: it lists the A/B
 * testing experiments (ABTestingSettingsFragment) so that a variant can be forced.
 */
public class RocketSettingsActivity extends FragmentActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Added only on the first creation; after a recreation the fragment manager restores it.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(android.R.id.content, new ABTestingSettingsFragment())
          .commit();
    }
  }
}
