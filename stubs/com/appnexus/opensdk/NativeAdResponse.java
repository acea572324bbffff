// Stand-in for the AppNexus (Xandr) Android SDK (com.appnexus:opensdk), which no registry here serves.
// The assets of a native ad.
package com.appnexus.opensdk;

import android.graphics.Bitmap;

public interface NativeAdResponse {
  String getTitle();

  String getDescription();

  String getImageUrl();

  String getIconUrl();

  Bitmap getIcon();
}
