/*
 * Supplies a Locale built from the language string stored in the app's resources under
 * trust_locale; a null context makes the constructor throw before any locale is set.
 */
package app.config;

import android.content.Context;

import java.util.Locale;

import app.res.StringIds;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultLocaleProvider implements LocaleSource {
    public final Locale locale;

    public DefaultLocaleProvider(Context context) {
        if (context != null) {
            this.locale = new Locale(context.getResources().getString(StringIds.trust_locale));
        } else {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
    }
}
