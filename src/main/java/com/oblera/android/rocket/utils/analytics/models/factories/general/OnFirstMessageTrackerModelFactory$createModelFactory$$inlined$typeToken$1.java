/*
 * Captures SendMessageExtraTrackingData as a type token, so Gson can read the target type at
 * runtime.
 */
package com.oblera.android.rocket.utils.analytics.models.factories.general;

import com.google.gson.reflect.TypeToken;
import com.oblera.android.rocket.utils.analytics.models.SendMessageExtraTrackingData;

public final class OnFirstMessageTrackerModelFactory$createModelFactory$$inlined$typeToken$1 extends TypeToken<SendMessageExtraTrackingData> {
}
