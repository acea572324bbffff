/*
 * Reads stored events back when fields are declared with a schema supertype. The factory takes
 * every type assignable to SchemaObject, concrete or abstract. Its adapter parses the JSON into a
 * tree, resolveType picks the class from "@type" or falls back to the declared one, and Gson's own
 * adapter for that class binds the fields. Writes use the adapter of the value's runtime class, so
 * subclass fields are kept.
 */
package com.oblera.spt.tracking.sdk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.oblera.spt.tracking.sdk.schema.objects.SchemaObject;

import java.io.IOException;
import java.lang.reflect.Modifier;

/**
 * Gson for reading stored events and schema objects back. A schema object is read as the class its
 * "@type" names in the schema objects package, so abstract fields (SchemaObject, Location) come
 * back as their concrete classes.
 */
public final class SDKGson {
    private static final String TYPE_ATTRIBUTE = "@type";

    private SDKGson() {
    }

    public static Gson createDBGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(new SchemaObjectTypeAdapterFactory())
                .create();
    }

    private static class SchemaObjectTypeAdapterFactory implements TypeAdapterFactory {

        @Override
        public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
            final Class<? super T> rawType = typeToken.getRawType();
            // Non-schema types get null, so Gson's other factories handle them.
            if (!SchemaObject.class.isAssignableFrom(rawType)) {
                return null;
            }
            // Passed to getDelegateAdapter so the lookup skips this factory instead of returning
            // this adapter again.
            final TypeAdapterFactory factory = this;
            return new TypeAdapter<T>() {
                @Override
                @SuppressWarnings("unchecked")
                public void write(JsonWriter out, T value) throws IOException {
                    if (value == null) {
                        out.nullValue();
                        return;
                    }
                    TypeAdapter<T> delegate = (TypeAdapter<T>) gson.getDelegateAdapter(factory, TypeToken.get(value.getClass()));
                    delegate.write(out, value);
                }

                @Override
                @SuppressWarnings("unchecked")
                public T read(JsonReader in) throws IOException {
                    // The tree is needed because "@type" may come after other keys and must be
                    // read before the target class is known.
                    JsonElement element = new JsonParser().parse(in);
                    if (element == null || element.isJsonNull()) {
                        return null;
                    }
                    // A schema object given as a JSON array or primitive is refused rather than
                    // passed to the delegate.
                    if (!element.isJsonObject()) {
                        throw new JsonSyntaxException("Expected a schema object but was " + element);
                    }
                    Class<?> target = resolveType(element.getAsJsonObject(), rawType);
                    TypeAdapter<?> delegate = gson.getDelegateAdapter(factory, TypeToken.get(target));
                    return (T) delegate.fromJsonTree(element);
                }
            };
        }

        /**
         * The class "@type" names if it is a concrete subclass of the requested type; else the
         * requested type itself, which then must be concrete.
         */
        private static Class<?> resolveType(JsonObject object, Class<?> requested) {
            // A "@type" that names a missing class, a class outside the requested type or an
            // abstract class is ignored here, and the requested type decides.
            JsonElement type = object.get(TYPE_ATTRIBUTE);
            if (type != null && type.isJsonPrimitive()) {
                String className = SchemaObject.class.getPackage().getName() + "." + type.getAsString();
                try {
                    Class<?> named = Class.forName(className);
                    if (requested.isAssignableFrom(named) && !Modifier.isAbstract(named.getModifiers())) {
                        return named;
                    }
                } catch (ClassNotFoundException e) {
                    // falls back to the requested type
                }
            }
            // For example, an abstract requested class with no "@type" fails with "Unknown schema
            // object type: null", since type is still null; a concrete requested class is returned
            // for any "@type" that did not resolve.
            if (Modifier.isAbstract(requested.getModifiers())) {
                throw new JsonSyntaxException("Unknown schema object type: " + type);
            }
            return requested;
        }
    }
}
