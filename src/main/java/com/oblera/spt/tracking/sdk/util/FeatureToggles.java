package com.oblera.spt.tracking.sdk.util;

/**
 * Use feature toggles to expose private configuration settings that are able
 * to change the behavior of the SDK.
 *
 * e.g. bypass CIS opt-in/opt-out...
 */
public class FeatureToggles {

    /**
     *  Disregard the values returned from CIS for opt-in/opt-out
     */
    public final boolean disregardCisOptoutState;


    /**
     * Non-final, so it can be changed after construction.
     */
    public boolean reInstantiateAgent;

    /**
     * The constructor is private, so instances come only from Builder.build(), either through
     * builder() or getDefault().
     */
    private FeatureToggles(
        final boolean disregardCisOptoutState,
        final boolean reInstantiateAgent
        ) {
        this.disregardCisOptoutState = disregardCisOptoutState;
        // reInstantiateAgent is the only toggle that can change after build.
        this.reInstantiateAgent = reInstantiateAgent;
    }


    /**
     * Builder for feature toggles
     */
    public static class Builder {

        /**
         * Both builder values default to false. reinstantiateAgent gets this from the Java default
         * for boolean.
         */
        public boolean disregardCisOptoutState = false;

        private boolean reinstantiateAgent;

        private Builder() {
        }

        public Builder setDisregardCisOptOutState(final boolean disregardCisOptoutState) {
            this.disregardCisOptoutState = disregardCisOptoutState;
            return this;
        }

        public Builder setReinstantiateAgent(final boolean reinstantiateAgent) {
            this.reinstantiateAgent = reinstantiateAgent;
            return this;
        }

        public FeatureToggles build() {
            return new FeatureToggles(
                disregardCisOptoutState,
                reinstantiateAgent);
        }
    }


    /**
     * Convenience method for constructing the builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Get all feature toggles with default settings.
     */
    public static FeatureToggles getDefault() {
        // In the default toggles, both flags are false.
        return builder()
            .build();
    }
}
