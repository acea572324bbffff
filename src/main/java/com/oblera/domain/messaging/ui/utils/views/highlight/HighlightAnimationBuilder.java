/*
 * Declares the floating-animation value through abstract accessors and an abstract Builder, with
 * builder() supplying the concrete builder. DEFAULT is built once when the class loads, with
 * radius 8, direction 0 and duration 400.
 */
package com.oblera.domain.messaging.ui.utils.views.highlight;

/**
 * Floating animation values (radius, direction and duration) for a highlight.
 */
public abstract class HighlightAnimationBuilder {
    public static final HighlightAnimationBuilder DEFAULT = HighlightAnimationBuilder
            .builder()
            .radius(8)
            .direction(0)
            .duration(400)
            .build();

    public abstract int radius();

    public abstract int direction();

    public abstract long duration();

    /**
     * Each call returns a new builder whose three properties all start unset.
     */
    public static Builder builder() {
        return new AutoValue_HighlightAnimationBuilder.Builder();
    }

    public static abstract class Builder {
        public abstract Builder radius(int value);

        public abstract Builder direction(int value);

        public abstract Builder duration(long value);

        public abstract HighlightAnimationBuilder build();
    }
}
