package com.oblera.domain.messaging.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.oblera.domain.messaging.model.AutoValue_IntegrationAction;
import com.oblera.domain.messaging.model.IntegrationAction;

/**
 * Hands Gson the generated adapter of each AutoValue model; any other type gets null, so Gson
 * falls back to its own adapters.
 */
public final class AutoValueGson_MessagingGsonAdapterFactory extends MessagingGsonAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<?> rawType = type.getRawType();
    if (IntegrationAction.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new AutoValue_IntegrationAction.GsonTypeAdapter(gson);
    } else {
      return null;
    }
  }
}
