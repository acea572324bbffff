/*
 * Reads stored JSON back into schema objects whose declared type is abstract. A type adapter
 * factory steps in only for abstract subclasses of SchemaObjectWithType. Its adapter reads the
 * whole JSON object, looks up the class named by "@type" in the package of SchemaObjectWithType,
 * checks that this class fits the declared type, and hands the object to Gson's own adapter for
 * it. Writing goes the same way, by the value's runtime class.
 */
package com.oblera.shared.events;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.oblera.shared.events.schema.objects.SchemaObjectWithType;

import java.io.IOException;
import java.lang.reflect.Modifier;

/**
 * Gson set up to read schema objects back from their stored JSON.
 */
public final class SDKGson {

    private static final String OBJECTS_PACKAGE = SchemaObjectWithType.class.getPackage().getName();

    private SDKGson() {
    }

    /**
     * Where the declared type is an abstract schema class (SchemaObjectWithType, Location, ...),
     * the object is read as the schema class its "@type" names, e.g. "ClassifiedAd" gives a
     * ClassifiedAd. An unknown or missing "@type" fails with JsonSyntaxException.
     */
    public static Gson createDBGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(new SchemaObjectTypeAdapterFactory())
                .create();
    }

    private static final class SchemaObjectTypeAdapterFactory implements TypeAdapterFactory {

        @Override
        public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
            final Class<? super T> declared = type.getRawType();
            // Concrete schema classes are read by Gson's own adapters.
            if (!SchemaObjectWithType.class.isAssignableFrom(declared) || !Modifier.isAbstract(declared.getModifiers())) {
                // Returning null lets Gson try its other factories for this type.
                return null;
            }
            // getDelegateAdapter skips the factory passed to it; without this, the lookup would
            // return this same adapter again and recurse.
            final TypeAdapterFactory self = this;
            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            return new TypeAdapter<T>() {
                @Override
                @SuppressWarnings("unchecked")
                public void write(JsonWriter out, T value) throws IOException {
                    if (value == null) {
                        out.nullValue();
                        return;
                    }
                    // The runtime class is concrete, so its own adapter writes all of its fields,
                    // not just those of the abstract declared type.
                    TypeAdapter<T> delegate = (TypeAdapter<T>) gson.getDelegateAdapter(self, TypeToken.get(value.getClass()));
                    delegate.write(out, value);
                }

                @Override
                @SuppressWarnings("unchecked")
                public T read(JsonReader in) throws IOException {
                    // Buffering the whole element lets "@type" be found wherever it sits among the
                    // keys, before any field is bound.
                    JsonElement json = elementAdapter.read(in);
                    if (json == null || json.isJsonNull()) {
                        return null;
                    }
                    Class<?> schemaClass = schemaClass(json, declared);
                    return (T) gson.getDelegateAdapter(self, TypeToken.get(schemaClass)).fromJsonTree(json);
                }
            };
        }

        private static Class<?> schemaClass(JsonElement json, Class<?> declared) {
            if (!json.isJsonObject()) {
                throw new JsonSyntaxException("A schema object must be a JSON object");
            }
            JsonElement type = json.getAsJsonObject().get("@type");
            if (type == null || !type.isJsonPrimitive()) {
                throw new JsonSyntaxException("A schema object needs an @type");
            }
            Class<?> schemaClass;
            try {
                schemaClass = Class.forName(OBJECTS_PACKAGE + "." + type.getAsString());
            } catch (ClassNotFoundException e) {
                throw new JsonSyntaxException("Unknown schema object type " + type.getAsString(), e);
            }
            // For example, a declared Location with "@type" "Page" fails as "Not a Location:
            // Page", and "Location" itself is refused because it is abstract.
            if (!declared.isAssignableFrom(schemaClass) || Modifier.isAbstract(schemaClass.getModifiers())) {
                throw new JsonSyntaxException("Not a " + declared.getSimpleName() + ": " + type.getAsString());
            }
            return schemaClass;
        }
    }
}
