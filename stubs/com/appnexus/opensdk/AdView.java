// Stand-in for the AppNexus (Xandr) Android SDK (com.appnexus:opensdk), which no registry here serves.
// A view that requests and shows one ad. No ad server is reachable here, so every request ends
// with UNABLE_TO_FILL, reported to the listener on the main thread, and the view stays empty.
package com.appnexus.opensdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class AdView extends FrameLayout {
  private AdListener adListener;
  private int memberId;
  private String inventoryCode;
  private final List<String[]> customKeywords = new ArrayList<>();
  private boolean shouldServePSAs = true;
  private ANClickThroughAction clickThroughAction = ANClickThroughAction.OPEN_SDK_BROWSER;
  private boolean paused;

  AdView(Context context) {
    super(context);
  }

  public void setAdListener(AdListener listener) {
    this.adListener = listener;
  }

  public void setInventoryCodeAndMemberID(int memberId, String inventoryCode) {
    this.memberId = memberId;
    this.inventoryCode = inventoryCode;
  }

  public void addCustomKeywords(String key, String value) {
    customKeywords.add(new String[] {key, value});
  }

  public void clearCustomKeywords() {
    customKeywords.clear();
  }

  public void setShouldServePSAs(boolean shouldServePSAs) {
    this.shouldServePSAs = shouldServePSAs;
  }

  public void setClickThroughAction(ANClickThroughAction action) {
    this.clickThroughAction = action;
  }

  /** False when the request lacks an inventory code; otherwise the listener hears the outcome. */
  public boolean loadAd() {
    if (inventoryCode == null || inventoryCode.isEmpty()) {
      return false;
    }
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adListener != null) {
        adListener.onAdRequestFailed(AdView.this, ResultCode.UNABLE_TO_FILL);
      }
    });
    return true;
  }

  public void activityOnPause() {
    paused = true;
  }

  public void activityOnResume() {
    paused = false;
  }

  public void activityOnDestroy() {
    adListener = null;
    removeAllViews();
  }
}
