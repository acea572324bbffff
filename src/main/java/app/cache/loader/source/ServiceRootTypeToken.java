/*
 * Captures HalDocument as the target type for Gson, which needs a TypeToken subclass to learn the
 * type to deserialize into.
 */
package app.cache.loader.source;

import app.hal.HalDocument;

import com.google.gson.reflect.TypeToken;

public final class ServiceRootTypeToken extends TypeToken<HalDocument> {
}
