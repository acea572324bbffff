/*
 * Fetches configs and reports the outcome through the given listener instead of a return value.
 */
package com.oblera.android.houstonsdk.net;

public interface ConfigFetcher {
    void getConfigs(ConfigsFetcherListener listener);
}
