package com.oblera.android.rocket.features.navigation.help;

/**
 * Told by HelpWebViewClient each time the web view finishes loading a page.
 */
public interface PageLoadedListener {

  void onPageLoaded();
}
