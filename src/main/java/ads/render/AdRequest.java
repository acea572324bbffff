/*
 * Holds one search ad session. setQuery cancels requests still in flight, clears the ad list,
 * starts again at page 1, takes a new search id from a counter shared by all instances, and
 * fetches. Each fetch builds an AdFetchRequest tagged with its page and hands it to a SignalTask
 * on the AdShieldClient executor. Replies come back through onAdsLoaded or onAdsFailed, which
 * ignore any reply carrying an older search id. getAd serves cached ads and fetches the next page
 * as the caller nears the end.
 */
package ads.render;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class AdRequest {
  public final AdShieldClient service;
  public final AdExecutor context;
  public final AdEventLogger eventLogger;
  public final AdRequestFactory requestFactory;
  public final com.google.android.gms.ads.afsn.search.SearchAdOptions adSettings;

  public final String clientId;
  public final String channelId;
  public final ArrayList<AdItem> ads;
  public final com.google.android.gms.ads.afsn.AdListener listener;
  /**
   * Static and shared across every instance, created once under the class lock in the constructor,
   * so each search id is distinct across instances.
   */
  public static AtomicInteger requestCounter;
  public int adIndex = 0;
  public int pageNumber = 0;
  /**
   * Compared against the id passed to each callback, so replies to a replaced query are dropped.
   */
  public String searchId = "";
  public com.google.android.gms.ads.afsn.search.SearchAdRequest query;
  /**
   * Requests started for the current search and not yet answered; its size caps prefetching in
   * getAd.
   */
  public ArrayList<AdFetchRequest> pendingRequests = new ArrayList<>();

  public AdRequest(
      AdExecutor executor,
      String clientId,
      String channelId,
      com.google.android.gms.ads.afsn.search.SearchAdOptions settings,
      AdRequestFactory requestFactory,
      AdEventLogger eventLogger,
      AdShieldClient signalService,
      com.google.android.gms.ads.afsn.AdListener listener) {
    this.context = executor;
    this.clientId = clientId;
    this.channelId = channelId;
    this.adSettings = settings;
    this.requestFactory = requestFactory;
    this.eventLogger = eventLogger;
    this.service = signalService;
    this.listener = listener;
    this.ads = new ArrayList<>();

    synchronized (AdRequest.class) {
      if (requestCounter == null) {
        requestCounter = new AtomicInteger(0);
      }
    }
  }

  public final synchronized void setQuery(com.google.android.gms.ads.afsn.search.SearchAdRequest query) {
    for (AdFetchRequest r : pendingRequests) {
      // Removing a request from the pausable executor drops it if it is still queued; each request
      // is also flagged cancelled.
      context.pausableExecutor.remove(r);
      r.cancelled = true;
    }
    pendingRequests.clear();
    pageNumber = 1;
    ads.clear();
    adIndex = 0;
    // Successive calls yield "SAF0", "SAF1" and so on, across all instances.
    int search = requestCounter.getAndIncrement();
    searchId = "SAF" + search;
    this.query = query;
    fetchAds();
  }

  public final void fetchAds() {
    // Null or empty query text logs an error and returns before any request is created or counted
    // as pending.
    if (TextUtils.isEmpty(query.a)) {
      Log.e("AdSense for Search", "Search query cannot be empty; no ads will be loaded.");
      return;
    }
    AdFetchRequest adFetchRequest =
        new AdFetchRequest(context, this,
            eventLogger, requestFactory, adSettings, query, clientId, channelId, searchId);
    pendingRequests.add(adFetchRequest);
    adFetchRequest.addParameter("adpage", Integer.toString(pageNumber));
    service.executor.execute(new SignalTask(service, adFetchRequest, context));
  }

  public final synchronized int nextAdIndex() {
    if (adIndex < ads.size()) {
      return adIndex++;
    }
    return -1;
  }

  public final synchronized AdItem getAd(int position) {
    int availableCount = ads.size();
    if (position > availableCount - 1) {
      return null;
    } else {
      // The number of cached ads after this position. For example, with 10 ads and position 7,
      // countDiff is 2; if adSettings.a is set and adSettings.b is 3, the next page is fetched.
      int countDiff = availableCount - position - 1;
      if (adSettings.a && (countDiff < adSettings.b)) {
        // With 10 or more requests pending, the prefetch is skipped, but the ad at position is
        // still returned.
        if (pendingRequests.size() >= 10) {
          Log.w("AdSense for Search", "Too many ad requests are currently in flight; dropping "
              + "most recent ad request.");
        } else {
          pageNumber++;
          fetchAds();
        }
      }
      return ads.get(position);
    }
  }

  public final void onAdsLoaded(
      List<AdItem> loadedAds, String searchId, AdFetchRequest request, int proposal) {
    synchronized (this) {
      if (!searchId.equals(this.searchId)) {
        return;
      }
      // The request leaves the pending list only when its search id still matches.
      pendingRequests.remove(request);
      ads.addAll(loadedAds);
    }
    // The listener is called outside the lock.
    if (listener != null) {
      listener.onAdLoaded();
    }
  }

  public final void onAdsFailed(int errorCode, String errorMessage, String searchId,
      AdFetchRequest request) {
    Log.e("AdSense for Search", errorMessage);
    synchronized (this) {
      if (!searchId.equals(this.searchId)) {
        return;
      }
      pendingRequests.remove(request);
    }
    if (listener != null) {
      listener.onAdFailedToLoad(errorCode);
    }
  }
}
