/*
 * Parses a JSON string into a HalDocument with Gson and sends the result on. A parsed document
 * goes to success; a null result or a JsonParseException goes to failure as a JsonParseException,
 * so success never gets null. A null input fails the parameter check and throws instead of
 * reaching failure.
 */
package app.cache.loader.source;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceRootParser extends Lambda implements Function1 {
    public final Gson gson;
    public final Function1 failure;
    public final Function1 success;

    @Override
    public Object invoke(Object obj) {
        String serviceRootJson = (String) obj;
        if (serviceRootJson == null) {
            Intrinsics.checkParameterIsNotNull(null, "serviceRootJson");
            throw null;
        }
        try {
            // A new ServiceRootTypeToken is built for each call and only supplies the HalDocument
            // target type.
            Object result = this.gson.fromJson(serviceRootJson, new ServiceRootTypeToken().getType());
            if (result == null) {
                this.failure.invoke(new JsonParseException("Failed to deserialize, result is null"));
            } else {
                this.success.invoke(result);
            }
        } catch (JsonParseException e) {
            this.failure.invoke(e);
        }
        return Unit.INSTANCE;
    }

    public ServiceRootParser(Gson gson, Function1 failure, Function1 success) {
        super(1);
        this.gson = gson;
        this.failure = failure;
        this.success = success;
    }
}
