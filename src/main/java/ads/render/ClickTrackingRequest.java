package ads.render;

import android.net.Uri;
import android.util.Log;

/**
 * Class to perform a one-way signal and HTTP nudge to the click server so it can log/track a click
 * event.
 */
public final class ClickTrackingRequest extends AdRequestBase {
  private final String url;

  /**
   * Creates a new click tracking request.
   * A url starting with "/" is resolved against https://www.google.com
   */
  public ClickTrackingRequest(String url, AdExecutor executor, AdShieldClient client) {
    super(executor);
    // Only paths starting with "/" are made absolute. Other URLs are used as given.
    if (url != null && url.startsWith("/")) {
      url = "https://www.google.com".concat(url);
    }
    Uri.Builder builder = Uri.parse(url).buildUpon();
    // The URL's "ai" value is passed as the click id. This blocks until AdShield setup ends,
    // because appendSignals waits on initFuture. If it fails, the URL is kept without signals.
    client.appendSignals(builder, builder.build().getQueryParameter("ai"));
    this.url = builder.toString();
  }

  @Override
  public final String getUrl() {
    return url;
  }

  @Override
  public final AdPriority getPriority() {
    return AdPriority.MED;
  }

  @Override
  public final void onSendSuccess(String response) {
    Log.d("AdSense for Search", "Successfully sent a request to the click server");
  }

  @Override
  public final void onSendFailed(int errorCode, String errorMessage) {
    Log.e("AdSense for Search", "Click Server Request Failed! Error Code: "
          + errorCode + " reason: " + errorMessage);
  }
}
