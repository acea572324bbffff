/*
 * Gson TypeToken capturing SendMessageRequestModel, used to parse the worker's request JSON.
 */
package com.oblera.domain.messaging.ui.workers;

import com.google.gson.reflect.TypeToken;

public final class SendMessageWorker$createWork$1$type$1 extends TypeToken<SendMessageRequestModel> {
}
