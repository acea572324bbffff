/*
 * Last link of the chain: deserializes the response body into a UserProfile with the data source's
 * Gson. It reports the outcome once, through onSuccess with the profile or through onError with a
 * JsonParseException.
 */
package app.user.profile;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParseProfileCallback extends Lambda implements Function1 {
    public final FetchProfileCallback fetchCallback;

    public ParseProfileCallback(FetchProfileCallback fetchCallback) {
        super(1);
        this.fetchCallback = fetchCallback;
    }

    @Override
    public Object invoke(Object obj) {
        String json = (String) obj;
        if (json != null) {
            ProfileServiceCallback serviceCallback = this.fetchCallback.loadCallback.serviceCallback;
            Gson gson = serviceCallback.dataSource.gson;
            Function1 onError = serviceCallback.onError;
            Function1 onSuccess = serviceCallback.onSuccess;
            try {
                // The TypeToken subclass supplies the full UserProfile type. Malformed JSON raises
                // JsonSyntaxException, a JsonParseException subclass, which the catch below
                // handles.
                Object profile = gson.fromJson(json, new UserProfileTypeToken().getType());
                // Gson returns null rather than throwing for a body such as the JSON literal null,
                // so that case is turned into an error here.
                if (profile == null) {
                    onError.invoke(new JsonParseException("Failed to deserialize, result is null"));
                } else {
                    onSuccess.invoke(profile);
                }
            } catch (JsonParseException e) {
                onError.invoke(e);
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull(null, "userProfileJson");
        throw null;
    }
}
