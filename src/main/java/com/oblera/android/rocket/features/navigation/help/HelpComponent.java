/*
 * Declares what the help objects offer: injecting a HelpFragment and handing out a
 * HelpWebViewClient.
 */
package com.oblera.android.rocket.features.navigation.help;

import com.oblera.android.rocket.mvp.PerActivity;

@PerActivity
public interface HelpComponent {
  void inject(HelpFragment fragment);

  HelpWebViewClient getHelpWebViewClient();
}
