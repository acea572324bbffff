/*
 * Keeps the Context given at construction and uses it to build a new HelpWebViewClient each time
 * one is requested.
 */
package com.oblera.android.rocket.features.navigation.help;

import android.content.Context;

public class HelpModule {
    private final Context context;

    public HelpModule(Context context) {
        this.context = context;
    }

    public HelpWebViewClient provideHelpWebViewClient() {
        return new HelpWebViewClient(context);
    }
}
