package com.oblera.android.rocket.utils;

/**
 * Tells whether the app runs under an Espresso UI test, so that code talking to outside
 * services (analytics integrations, notification handling) can step aside there.
 */
public final class UITestUtils {

    private static final String ESPRESSO_CLASS = "androidx.test.espresso.Espresso";

    private static Boolean isEspresso;

    private UITestUtils() {
    }

    /**
     * True when Espresso is on the class path, which is only the case in an instrumented UI test.
     * Looked up once and then remembered.
     */
    public static synchronized boolean isEspresso() {
        if (isEspresso == null) {
            boolean found;
            try {
                Class.forName(ESPRESSO_CLASS);
                found = true;
            } catch (ClassNotFoundException e) {
                found = false;
            }
            isEspresso = found;
        }
        return isEspresso;
    }
}
