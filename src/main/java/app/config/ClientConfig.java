/*
 * Holds client settings: tracking data, a Gson instance, a project id and a locale source, set
 * once in the constructor and exposed as final public fields. A nested Builder carries mutable
 * public fields for an HTTP client, project id, headers and locale source, and the create() method
 * on its Companion hands out a new Builder.
 */
package app.config;

import com.google.gson.Gson;

import java.util.Map;

import app.extras.settings.ExtraSettings;
import app.network.TrackingData;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.OkHttpClient;

public final class ClientConfig {

    public final TrackingData trackingInfo;
    public final Gson gson;
    public final Integer projectId;
    public final LocaleSource localeSource;

    public ClientConfig(TrackingData trackingData, Gson gson, ImageLoader2 imageLoader, Integer projectId, LocaleSource localeSource, ExtraSettings extraSettings, DefaultConstructorMarker defaultConstructorMarker) {
        this.trackingInfo = trackingData;
        this.gson = gson;
        this.projectId = projectId;
        this.localeSource = localeSource;
    }

    public static final class Builder {
        public static final Companion Companion = new Companion(null);
        public OkHttpClient httpClient;
        public Integer projectId;
        public Map<String, String> headers;
        public LocaleSource localeSource;

        public Builder(DefaultConstructorMarker defaultConstructorMarker) {

        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            }

            /**
             * Each call returns a separate Builder whose fields all start null, so callers fill
             * them directly before use.
             */
            public final Builder create() {


                    Builder builder = new Builder(null);

                    return builder;
                }

        }


    }
}
