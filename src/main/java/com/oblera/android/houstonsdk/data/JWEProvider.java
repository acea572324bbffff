package com.oblera.android.houstonsdk.data;

/**
 * Provider of the JSON Web Encryption token sent to the Houston API.
 */
public interface JWEProvider {

    /**
     * @return the current JWE
     */
    String getJwe();

    /**
     * Sets the one listener told about JWE changes.
     */
    void setListener(Listener listener);

    void clearListener();

    /**
     * Notified when the JWE changes
     */
    interface Listener {
        void onJWEChanged(String token);
    }
}
