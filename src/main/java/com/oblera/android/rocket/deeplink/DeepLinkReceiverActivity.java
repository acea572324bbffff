/*
 * Receives incoming VIEW intents that carry a URI and hands them to an injected DeepLinkResolver.
 * onCreate reports the launch to AppsFlyer and finishes at once when the intent is not a deep
 * link. onStart stores the URI text in the injected SharedPreferences under
 * STARTING_DEEP_LINK_KEY. It then asks the resolver for a launcher keyed by scheme, host and first
 * path segment, and either launches it with the URI or finishes. Both fields must be injected
 * before onStart, since reading a missing one throws an uninitialized-property exception.
 */
package com.oblera.android.rocket.deeplink;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.oblera.android.rocket.deeplink.launchers.DeepLinkLauncher;

import dagger.android.DaggerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class DeepLinkReceiverActivity extends DaggerActivity {

    /**
     * Same text as the preference key written in onStart and read back by OneLink's conversion
     * listener to pick the analytics source.
     */
    public static final String STARTING_DEEP_LINK_KEY = "STARTING_DEEP_LINK_KEY";

    public static final Companion Companion = new Companion(null);

    /**
     * Written by the members injector; it stays null until injection, so the getter and onStart
     * throw if they read it earlier.
     */
    public DeepLinkResolver deepLinkResolver;

    public SharedPreferences sharedPreferences;

    /**
     * True only for ACTION_VIEW intents with a non-null data URI; a launcher MAIN intent, or a
     * VIEW with no data, gives false.
     */
    private final boolean isLaunchedFromDeepLink(Intent intent) {
        return Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW")
            && intent.getData() != null;
    }

    /**
     * Returns the injected resolver or throws an uninitialized-property exception, so it never
     * returns null.
     */
    public final DeepLinkResolver getDeepLinkResolver() {
        DeepLinkResolver deepLinkResolver = this.deepLinkResolver;
        if (deepLinkResolver != null) {
            return deepLinkResolver;
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("deepLinkResolver");
            throw null;
        }
    }

    public final SharedPreferences getSharedPreferences() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reported before the intent check, so every launch of this activity, deep link or not, is
        // passed to AppsFlyer.
        AppsFlyerLib.getInstance().sendDeepLinkData(this);
        Intent intent = this.getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        // A deep link keeps the activity alive so onStart can resolve it; anything else finishes
        // straight away.
        if (isLaunchedFromDeepLink(intent)) {
            return;
        }
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        Intent intent = this.getIntent();
        // A null intent or a missing data URI both fall through to the finish call at the end of
        // this method.
        Uri uri = intent != null ? intent.getData() : null;
        if (uri != null) {
            Timber.tag("STARTING_DEEP_LINK_KEY").d(uri.toString());
            SharedPreferences sharedPreferences = this.sharedPreferences;
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
                // Saved before resolving, so the URI is recorded even when no launcher matches;
                // apply writes in the background.
                editor.putString("STARTING_DEEP_LINK_KEY", uri.toString());
                editor.apply();
                DeepLinkResolver deepLinkResolver = this.deepLinkResolver;
                if (deepLinkResolver != null) {
                    // A null scheme or host becomes an empty string, so resolve always receives
                    // non-null text for these two parts.
                    String scheme = uri.getScheme();
                    if (scheme == null) {
                        scheme = "";
                    }

                    String host = uri.getHost();
                    if (host == null) {
                        host = "";
                    }

                    List<String> pathSegments = uri.getPathSegments();
                    Intrinsics.checkExpressionValueIsNotNull(pathSegments, "uri.pathSegments");
                    // Only the first path segment is passed, and getOrNull yields null for an
                    // empty path; for scheme x, host y and path /a/b the resolver receives x, y
                    // and a.
                    DeepLinkLauncher launcher = deepLinkResolver.resolve(scheme, host, CollectionsKt.getOrNull(pathSegments, 0));
                    if (launcher != null) {
                        DeepLinkResolver resolver = this.deepLinkResolver;
                        if (resolver != null) {
                            // The launcher decides where to navigate, and this branch returns
                            // without finishing the activity itself.
                            resolver.launch(launcher, uri);
                            return;
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("deepLinkResolver");
                            throw null;
                        }
                    }
                    else {
                        // No launcher matches the URI, so the activity closes without navigating
                        // anywhere.
                        this.finish();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("deepLinkResolver");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
        } else {
            finish();
        }
    }

    /**
     * Rejects null with an exception, so the field is never set back to null through this setter.
     */
    public final void setDeepLinkResolver(DeepLinkResolver deepLinkResolver) {
        if (deepLinkResolver != null) {
            this.deepLinkResolver = deepLinkResolver;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "<set-?>");
            throw null;
        }
    }

    public final void setSharedPreferences(SharedPreferences sharedPreferences) {
        if (sharedPreferences != null) {
            this.sharedPreferences = sharedPreferences;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "<set-?>");
            throw null;
        }
    }

    public static final class Companion {
        public Companion() { }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker markerObject) {
            this();
        }
    }
}
