package app.score.format.log;

import app.network.TrackingData;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class HttpLogWorker implements LogWorkers.LogWorker {
    /**
     * Rejects a null client and a null Gson instance.
     */
    public HttpLogWorker(TrackingData httpClient, Gson gson) {
        if (httpClient == null) {
            Intrinsics.throwParameterIsNullException("httpClient");
            throw null;
        } else if (gson != null) {
        } else {
            Intrinsics.throwParameterIsNullException("gson");
            throw null;
        }
    }
}
