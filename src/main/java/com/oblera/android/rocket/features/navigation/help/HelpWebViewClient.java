/*
 * Forwards page-finished events from a WebView to a single PageLoadedListener and sends mailto
 * links to an external mail activity instead of loading them. HelpFragment swaps the listener in
 * and out across its lifecycle, so it may be null, in which case onPageFinished only runs the
 * superclass code. Links with any other scheme are left to the web view.
 */
package com.oblera.android.rocket.features.navigation.help;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class HelpWebViewClient extends WebViewClient {

  public static final String PREFIX_MAILTO = "mailto:";

  /**
   * Null while no screen is listening; replaced through setOnPageLoadedListener.
   */
  public PageLoadedListener listener;
  public final Context context;

  public HelpWebViewClient(Context context) {
    this.context = context;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    if (listener != null) {
      listener.onPageLoaded();
    }
  }

  // mailto links are handed to a mail app instead of being loaded in the web view
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // Returns true even when no app handles the intent, so the web view never loads a mailto link
    // itself; in that case nothing happens.
    if (url.startsWith(PREFIX_MAILTO)) {
      Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
      // new task flag on every API level except 24 to 27
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      // resolveActivity returns null when no installed app handles SENDTO for this URI, and
      // startActivity would then throw ActivityNotFoundException.
      if (intent.resolveActivity(context.getPackageManager()) != null) {
        context.startActivity(intent);
      }
      return true;
    }
    return false;
  }

  public void setOnPageLoadedListener(PageLoadedListener listener) {
    this.listener = listener;
  }
}
