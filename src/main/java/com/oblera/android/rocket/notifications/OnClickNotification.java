/*
 * Describes what tapping a notification does. Implementations supply the Intent, and the default
 * getPendingIntent in DefaultImpls wraps it as an activity PendingIntent keyed by requestCode.
 */
package com.oblera.android.rocket.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface OnClickNotification {

    PendingIntent getPendingIntent(Context context, int requestCode);

    Intent getIntent(Context context);

    final class DefaultImpls {
        @NotNull
        public static PendingIntent getPendingIntent(OnClickNotification $this,
                @NotNull Context context, int requestCode) {
            if (context == null) {
                Intrinsics.checkParameterIsNotNull(null, "context");
                throw null;
            }
            // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take the new intent's
            // extras instead of keeping the stale ones.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, $this.getIntent(context), PendingIntent.FLAG_UPDATE_CURRENT);
            Intrinsics.checkExpressionValueIsNotNull(pendingIntent, "PendingIntent.getActivit…ATE_CURRENT\n            )");
            return pendingIntent;
        }
    }
}
