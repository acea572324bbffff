/*
 * Wraps a Repository that maps String keys to UserProfile values. The nested ProfileApiConfig
 * takes its static baseUrl from the build's stub server URL constant, and its instances are built
 * through Companion.create from a required ClientConfig.
 */
package app.user.profile;

import java.net.URL;
import java.util.Map;

import app.config.ClientConfig;
import app.cache.loader.Repository;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileStore {
    public final Repository<String, UserProfile> store;

    public static final class ProfileApiConfig {
        public static final Companion Companion = new Companion(null);
        public static final URL baseUrl;
        public URL url;
        public Map<String, String> headers;
        public final ClientConfig trustConfig;

        static {
            try {
                // Runs once, at class initialization. A malformed value rethrows
                // MalformedURLException, which the JVM reports as ExceptionInInitializerError, and
                // the class cannot then be used.
                baseUrl = new URL(com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }

            public final ProfileApiConfig create(ClientConfig trustConfig) {
                if (trustConfig != null) {
                    // The marker argument is ignored; null only satisfies the constructor
                    // signature.
                    return new ProfileApiConfig(trustConfig, null);
                }
                Intrinsics.checkParameterIsNotNull(null, "trustConfig");
                throw null;
            }
        }

        public ProfileApiConfig(ClientConfig trustConfig, DefaultConstructorMarker marker) {
            this.trustConfig = trustConfig;
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * The marker parameter is ignored, and the repository reference is stored directly.
     */
    public UserProfileStore(Repository store, DefaultConstructorMarker marker) {
        this.store = store;
    }
}
