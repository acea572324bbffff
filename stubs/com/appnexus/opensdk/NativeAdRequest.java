// Stand-in for the AppNexus (Xandr) Android SDK (com.appnexus:opensdk), which no registry here serves.
// A request for one native ad. No ad server is reachable here, so every request ends with
// UNABLE_TO_FILL, reported to the listener on the main thread.
package com.appnexus.opensdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class NativeAdRequest {
  private String placementId;
  private int memberId;
  private String inventoryCode;
  private final List<String[]> customKeywords = new ArrayList<>();
  private NativeAdRequestListener listener;
  private boolean loadIcon;
  private boolean loadImage;

  public NativeAdRequest(Context context, String placementId) {
    this.placementId = placementId;
  }

  public NativeAdRequest(Context context, String inventoryCode, int memberId) {
    this.inventoryCode = inventoryCode;
    this.memberId = memberId;
  }

  public void setInventoryCodeAndMemberID(int memberId, String inventoryCode) {
    this.memberId = memberId;
    this.inventoryCode = inventoryCode;
  }

  public void addCustomKeywords(String key, String value) {
    customKeywords.add(new String[] {key, value});
  }

  public void setListener(NativeAdRequestListener listener) {
    this.listener = listener;
  }

  public void shouldLoadIcon(boolean loadIcon) {
    this.loadIcon = loadIcon;
  }

  public void shouldLoadImage(boolean loadImage) {
    this.loadImage = loadImage;
  }

  /** False when there is neither a placement id nor an inventory code, or no listener. */
  public boolean loadAd() {
    boolean hasPlacement = (placementId != null && !placementId.isEmpty())
        || (inventoryCode != null && !inventoryCode.isEmpty());
    if (!hasPlacement || listener == null) {
      return false;
    }
    final NativeAdRequestListener requestListener = listener;
    new Handler(Looper.getMainLooper()).post(() -> requestListener.onAdFailed(ResultCode.UNABLE_TO_FILL));
    return true;
  }
}
