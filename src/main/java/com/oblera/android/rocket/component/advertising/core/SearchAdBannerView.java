/*
 * Search banner contract that loads by a query string rather than BannerParams.
 */
package com.oblera.android.rocket.component.advertising.core;

public interface SearchAdBannerView {
    void loadBanner(String query);
}
