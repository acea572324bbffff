/*
 * Third link of the profile-loading chain: takes the expanded profile URL string, turns it into a
 * java.net.URL and passes it to the HTTP client's get, with a ParseProfileCallback to receive the
 * response body. Headers, auth token, error handler and client are all read from the
 * ProfileServiceCallback reached through loadCallback.
 */
package app.user.profile;

import java.net.URL;
import java.util.Map;

import app.network.ApiClient2;
import app.network.TrackingData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FetchProfileCallback extends Lambda implements Function1 {
    public final LoadProfileCallback loadCallback;

    public FetchProfileCallback(LoadProfileCallback loadCallback) {
        super(1);
        this.loadCallback = loadCallback;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            String profileUrl = (String) obj;
            if (profileUrl != null) {
                // The client is declared as TrackingData but must actually be an ApiClient2, or
                // the cast below throws ClassCastException.
                TrackingData httpClient = this.loadCallback.serviceCallback.dataSource.httpClient;
                // A malformed string throws the checked MalformedURLException, which the catch
                // passes on unchanged.
                URL url = new URL(profileUrl);
                ProfileServiceCallback serviceCallback = this.loadCallback.serviceCallback;
                Map<String, String> headers = serviceCallback.dataSource.headers;
                String authToken = serviceCallback.authToken;
                Function1 onError = serviceCallback.onError;
                ParseProfileCallback parseCallback = new ParseProfileCallback(this);
                ((ApiClient2) httpClient).get(url, null, headers, authToken, onError, parseCallback);
                return Unit.INSTANCE;
            }
            Intrinsics.checkParameterIsNotNull(null, "url");
            throw null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown
        // as is. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
