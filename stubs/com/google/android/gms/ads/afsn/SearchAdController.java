// Stand-in for AdSense for Search native ads (com.google.android.gms.ads.afsn), which no registry here serves.
// Loads search ads for a query and fills ad views with them. No AFS server is reachable here, so
// every request ends in onAdFailedToLoad with the no-fill code and no ad is ever held.
package com.google.android.gms.ads.afsn;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.afsn.search.SearchAdOptions;
import com.google.android.gms.ads.afsn.search.SearchAdRequest;

public class SearchAdController {
  /** The request went through but no ad was returned. */
  public static final int ERROR_CODE_NO_FILL = 3;

  private final Context context;
  private final String clientId;
  private final String styleId;
  private final SearchAdOptions options;
  private final AdListener adListener;

  public SearchAdController(Context context, String clientId, String styleId, SearchAdOptions options, AdListener adListener) {
    this.context = context;
    this.clientId = clientId;
    this.styleId = styleId;
    this.options = options;
    this.adListener = adListener;
  }

  public void loadAds(SearchAdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adListener != null) {
        adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
      }
    });
  }

  /** An empty view for one ad. */
  public View createAdView() {
    return new TextView(context);
  }

  /** No ad is held, so the view is left empty. */
  public void populateAdView(View adView, String adKey) {
  }
}
