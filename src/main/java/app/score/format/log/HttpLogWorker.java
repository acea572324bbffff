/*
 * LogWorker whose constructor only checks that the HTTP client and the Gson instance are not null
 * and throws otherwise; it keeps neither of them.
 */
package app.score.format.log;

import app.network.TrackingData;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class HttpLogWorker implements LogWorkers.LogWorker {
    public HttpLogWorker(TrackingData httpClient, Gson gson) {
        if (httpClient == null) {
            Intrinsics.checkParameterIsNotNull(null, "httpClient");
            throw null;
        } else if (gson != null) {
        } else {
            Intrinsics.checkParameterIsNotNull(null, "gson");
            throw null;
        }
    }
}
