package com.oblera.android.houstonsdk.net;

import com.oblera.android.houstonsdk.model.ServerConfiguration;

/**
 * RetrofitConfigFetcher calls exactly one of these two methods per fetch, never both.
 */
public interface ConfigsFetcherListener {
    /**
     * Notifies receiver about fetched {@link ServerConfiguration}
     * @param configs Configurations from server
     */
    void configsFetched(ServerConfiguration configs);

    /**
     * Receiver run into an unrecoverable error state
     * @param exception Exception
     */
    void configsError(Throwable exception);
}
