package app.network;

import java.net.URL;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * HTTP client of the trust SDK; ApiClient2 is the implementation the app configures.
 */
public interface TrackingData {

    /**
     * Sends a GET to url with the query parameters and headers, tagged with requestId so it can be
     * cancelled, and reports the body to success or the error to failure.
     */
    void get(URL url, Map<String, String> queryParameters, Map<String, String> requestHeaders, String requestId,
             Function1<? super Exception, Unit> failure, Function1<? super String, Unit> success);
}
