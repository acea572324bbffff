/*
 * Keeps the latest JWE from the tracking agent and tells one listener when it changes. The public
 * constructor copies the agent's current JWE and registers a wrapper listener that routes updates
 * into accept, which turns null into an empty string, drops repeats and then notifies the listener
 * if one is set.
 */
package com.oblera.android.houstonsdk.data;

import com.oblera.spt.tracking.sdk.SPTEventTrackerAgent;
import com.oblera.spt.tracking.sdk.util.Consumer;
import com.oblera.spt.tracking.sdk.util.SPTEventTrackerJWEListener;

/**
 * Provider of JWE from Tracking
 */
public class SPTTrackingJWEProvider implements JWEProvider, Consumer<String> {

    private SPTEventTrackerJWEListener cachedJWEListener;

    private String currentJwe = "";

    private Listener listener;

    public SPTTrackingJWEProvider(SPTEventTrackerAgent houstonAgent) {
        this();
        // Fails before any agent call is made, so no JWE is read and no listener is registered
        // when the agent is missing.
        if (houstonAgent == null) {
            throw new RuntimeException("SPTEventTrackerAgent is NULL. " +
                    "SPTEventTracker must be initialized before creating HoustonSDK");
        }
        currentJwe = houstonAgent.getJwe();
        cachedJWEListener = new SPTEventTrackerJWEListener(this);
        houstonAgent.registerJWEListener(cachedJWEListener);
    }

    /**
     * Leaves currentJwe empty and registers with no agent, so accept is then the only way the
     * value changes.
     */
    SPTTrackingJWEProvider() {
    }

    /**
     * @return the jwe
     */
    @Override
    public String getJwe() {
        return currentJwe;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void clearListener() {
        this.listener = null;
    }

    @Override
    public void accept(String value) {
        if (value == null) {
            value = "";
        }
        if (value.equals(currentJwe)) {
            // no changes
            return;
        }
        currentJwe = value;
        if (listener != null) {
            listener.onJWEChanged(currentJwe);
        }
    }
}
