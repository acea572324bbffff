/*
 * Builds the network data source. It makes a Gson that parses each Config through
 * ConfigJsonDeserializer and a Retrofit client for HoustonAPI rooted at the settings URL followed
 * by /v1/houston/. Requests go through an OkHttp client with 3-second connect, write and read
 * timeouts and a disk cache in the given directory. Each create call builds a new cache, HTTP
 * client and Retrofit instance.
 */
package com.oblera.android.houstonsdk.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.oblera.android.houstonsdk.HoustonSDKSettings;
import com.oblera.android.houstonsdk.model.Config;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkDataSourceFactory {
    public static final int TIMEOUT_SECONDS = 3;
    public static final String API_VERSION = "v1";
    /**
     * 10 MiB, that is 10,485,760 bytes.
     */
    public static final long CACHE_SIZE = 1024 * 1024 * 10;
    public static final String CACHE_NAME = "houston-http-cache";
    public static final String HOUSTON_API_PATH = "houston";
    public static final NetworkDataSourceFactory INSTANCE = new NetworkDataSourceFactory();

    public static NetworkDataSource create(HoustonSDKSettings houstonSDKSettings, File cacheDir) {
        try {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(Config.class, new ConfigJsonDeserializer())
                    .create();

            //The URL must have a trailing slash
            String baseUrl = houstonSDKSettings.getUrl() + "/" + API_VERSION + "/" + HOUSTON_API_PATH + "/";
            // normalize removes "." and ".." path segments, and toASCIIString percent-encodes any
            // non-ASCII characters before Retrofit sees the URL.
            baseUrl = new URI(baseUrl).normalize().toASCIIString();
            // createRestAdapter is an instance method, so the static create reaches it through the
            // single INSTANCE.
            final Retrofit restAdapter = INSTANCE.createRestAdapter(baseUrl, gson, cacheDir);
            final HoustonAPI api = restAdapter.create(HoustonAPI.class);
            return new NetworkDataSourceImpl(houstonSDKSettings, api);
        } catch (URISyntaxException e) {
            // The URISyntaxException leaves unchecked, so create declares no checked exception;
            // the throw keyword here only satisfies flow analysis.
            throw sneakyThrow(e);
        }
    }

    private Retrofit createRestAdapter(String url, Gson gson, File cacheDirectory) {

        // The cache lives in a fixed subdirectory, so every client built with the same cacheDir
        // shares the same cache files.
        final Cache cache = new Cache(new File(cacheDirectory, CACHE_NAME), CACHE_SIZE);

        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
          .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
          .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
          .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
          .cache(cache).build();

        return new Retrofit.Builder()
          .baseUrl(url)
          .addConverterFactory(GsonConverterFactory.create(gson))
          .client(okHttpClient)
          .build();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original checked exception is thrown unchanged and the method never returns.
        throw (T) thrown;
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private NetworkDataSourceFactory() {

    }
}
