package com.oblera.login.flow.model;

import com.oblera.login.internal.network.response.AccessToken;

import okhttp3.OkHttpClient;

/**
 * What the flows need to talk to the login server: the client credentials, the server and the
 * HTTP client, plus the holder of the current user's access token.
 */
public final class Configuration {

    private final String clientId;
    private final String clientSecret;
    private final String appId;
    private final String serverUrl;
    private final OkHttpClient httpClient;
    private final AccessTokenProvider accessTokenProvider = new AccessTokenProvider();

    /**
     * @param serverUrl base URL of the login server, ending with "/"; null for the default server
     * @param httpClient client for the requests; null for a plain one
     */
    public Configuration(String clientId, String clientSecret, String appId, String serverUrl,
            OkHttpClient httpClient) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.appId = appId;
        this.serverUrl = serverUrl;
        this.httpClient = httpClient;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public AccessTokenProvider getAccessTokenProvider() {
        return accessTokenProvider;
    }

    /**
     * Holds the access token of the current session in memory.
     */
    public static final class AccessTokenProvider {

        private volatile AccessToken accessToken;

        public AccessToken getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(AccessToken accessToken) {
            this.accessToken = accessToken;
        }
    }
}
