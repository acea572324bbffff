/*
 * Immutable holder of what a profile request needs: base URL, request headers, HTTP client and
 * Gson instance. They are public final fields that the profile callbacks read directly. The
 * constructor checks the arguments in order and fails on the first null one, naming it.
 */
package app.user.profile;

import com.google.gson.Gson;

import java.net.URL;
import java.util.Map;

import app.cache.loader.source.DataSource2;
import app.network.TrackingData;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileDataSource implements DataSource2<String, UserProfile> {
    public final URL baseUrl;
    public final Map<String, String> headers;
    public final TrackingData httpClient;
    public final Gson gson;

    public ProfileDataSource(URL baseUrl, Map<String, String> headers, TrackingData httpClient, Gson gson) {
        if (baseUrl == null) {
            // checkParameterIsNotNull throws for a null value and names the parameter in the
            // message, so the throw null after it is not reached.
            Intrinsics.checkParameterIsNotNull(null, "baseUrl");
            throw null;
        } else if (headers == null) {
            Intrinsics.checkParameterIsNotNull(null, "headers");
            throw null;
        } else if (httpClient == null) {
            Intrinsics.checkParameterIsNotNull(null, "httpClient");
            throw null;
        } else if (gson == null) {
            Intrinsics.checkParameterIsNotNull(null, "gson");
            throw null;
        } else {
            this.baseUrl = baseUrl;
            this.headers = headers;
            this.httpClient = httpClient;
            this.gson = gson;
        }
    }
}
