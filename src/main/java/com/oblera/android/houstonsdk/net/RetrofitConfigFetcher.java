/*
 * Fetches server configuration with one GraphQL POST per getConfigs call. Each call builds a fresh
 * request body from the user info provider, so the JWE and device id sent are those current at
 * call time. The request is then enqueued: a 2xx reply hands the decoded body to configsFetched,
 * while any other status or a transport failure becomes a HoustonException passed to configsError.
 */
package com.oblera.android.houstonsdk.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.oblera.android.houstonsdk.HoustonException;
import com.oblera.android.houstonsdk.data.UserInfoProvider;
import com.oblera.android.houstonsdk.model.ServerConfiguration;

import okhttp3.OkHttpClient;

import timber.log.Timber;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * ConfigFetcher made with Retrofit
 */
public class RetrofitConfigFetcher implements ConfigFetcher {

    private final Gson mGson = new Gson();
    private final RetrofitApiEndpoints mApiEndpoints;
    private final UserInfoProvider mUserInfoProvider;
    private final String mAppAgent;
    /**
     * Applied separately to connect, write and read, so each phase of a request may take up to
     * three seconds.
     */
    private static final int TIMEOUT_SECONDS = 3;

    @Override
    public void getConfigs(final ConfigsFetcherListener configsCallback) {
        Timber.i("getConfigs");
        final Call<ServerConfiguration> call = mApiEndpoints.configs(
                getRequestJsonObject(), mAppAgent);
        // enqueue runs the call off the calling thread; getConfigs returns at once and exactly one
        // of the two callbacks below reports the result.
        call.enqueue(new Callback<ServerConfiguration>() {

            @Override
            public void onResponse(Call<ServerConfiguration> call,
                                   Response<ServerConfiguration> response) {
                // isSuccessful covers codes 200 to 299; for example a 503 reply becomes the
                // message Server Error: 503.
                if (response.isSuccessful()) {
                    configsCallback.configsFetched(response.body());
                } else {
                    String message = "Server Error: " + response.code();
                    Timber.w(message);
                    configsCallback.configsError(new HoustonException(message));
                }
            }

            @Override
            public void onFailure(Call<ServerConfiguration> call, Throwable e) {
                // Reached when there is no HTTP reply or the reply could not be decoded, including
                // when one of the timeouts above expires.
                Timber.i(e, "Connection error");
                configsCallback.configsError(new HoustonException("Connection error", e));
            }
        });
    }

    private JsonObject getRequestJsonObject() {
        JsonObject json = new JsonObject();
        json.addProperty(
                "query",
                "query($userInfo: UserInfoInput) {" +
                        " metaconfig { enabled }" +
                        " configs(userInfo:$userInfo) { name value } }");
        JsonObject variables = new JsonObject();
        // Gson turns UserInfo into an object keyed by its field names, jwe and deviceId; a null
        // field is left out because this Gson does not serialize nulls.
        variables.add("userInfo", mGson.toJsonTree(mUserInfoProvider.getUserInfo()));
        json.add("variables", variables);
        return json;
    }

    public RetrofitConfigFetcher(String baseUrl, String appAgent,
                                 UserInfoProvider userInfoProvider) {
        mUserInfoProvider = userInfoProvider;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        // Retrofit rejects a base URL whose path does not end with a slash, and the endpoint's
        // relative path is appended to it.
        mApiEndpoints = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .client(builder.build()).build().create(RetrofitApiEndpoints.class);
        mAppAgent = appAgent;
    }
}
