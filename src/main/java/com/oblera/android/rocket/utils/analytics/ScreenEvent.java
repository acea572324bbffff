/*
 * Abstract base for analytics screen events: each subclass supplies a fixed id and name. The
 * static SCREEN_VIEW_* constants hold the property keys that toProperties writes, although it
 * spells them as literals. The only accessible constructor takes a DefaultConstructorMarker, so
 * subclasses call super(null).
 */
package com.oblera.android.rocket.utils.analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base class for screen view events, identified by an id and a name.
 */
public abstract class ScreenEvent {
    /**
     * These key values must stay equal to the literal keys in ScreenEventsKt.toProperties, which
     * does not reference the constants.
     */
    public static final String SCREEN_VIEW_CATEGORY_NAME = "category";
    public static final String SCREEN_VIEW_DISPLAY_NAME = "display_name";
    public static final String SCREEN_VIEW_ID = "id";
    public static final String SCREEN_VIEW_NAME = "name";
    public static final String SCREEN_VIEW_REGION = "region";
    public static final String SCREEN_VIEW_SESSION_ID = "session_id";
    public static final String SCREEN_VIEW_SHOP_NAME = "shop_name";
    public static final String SCREEN_VIEW_SIGNUP_REFERRER = "signup_referrer";
    public static final String SCREEN_VIEW_STEP_IDENTIFIER = "step_identifier";
    public static final String SCREEN_VIEW_SUBCATEGORY_NAME = "subcategory";
    public static final String SCREEN_VIEW_USER_ID = "user_id";
    public static final String SCREEN_VIEW_USER_TYPE = "user_type";

    /**
     * Companion has no members beyond its constructors.
     */
    public static final Companion Companion = new Companion(null);

    private ScreenEvent() {
    }

    public ScreenEvent(DefaultConstructorMarker marker) {
        this();
    }

    /*
     * Identifier of the screen.
     */
    public abstract String getId();

    /*
     * Name of the screen.
     */
    public abstract String getName();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
