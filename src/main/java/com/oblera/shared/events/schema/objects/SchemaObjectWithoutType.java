/*
 * Root of the schema objects. It builds sdrn identifiers and converts objects to and from JSON
 * using two shared Gson instances: one from SDKGson for reading and a default one for writing.
 */
package com.oblera.shared.events.schema.objects;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.oblera.shared.events.SDKGson;
import com.oblera.shared.events.log.SPTLog;
import com.oblera.shared.events.util.ModelUtil;

public abstract class SchemaObjectWithoutType {
    public static final String TAG = SchemaObjectWithoutType.class.getName();

    public static final Gson gsonDeserializer = SDKGson.createDBGson();
    public static final Gson gsonSerializer = new Gson();

    /**
     * The namespace must pass the client-id check and id must not already be an sdrn URN. For
     * example, ("oblera", "client", "abc") gives "sdrn:oblera:client:abc".
     */
    public static String buildSdrnId(String namespace, String subNamespace, String id) {
        ModelUtil.checkValidClientId(namespace);
        ModelUtil.checkNotSdrnUrn(id, "rest");
        return "sdrn:" + namespace + ":" + subNamespace + ":" + id;
    }

    /**
     * Parses the JSON as a SchemaObjectWithType. On malformed JSON it logs at debug level when a
     * logger is given and returns null instead of throwing.
     */
    public static SchemaObjectWithoutType deserialize(String jsonString, SPTLog logger) {
        try {
            SchemaObjectWithType schemaObjectWithType = gsonDeserializer.fromJson(jsonString, new TypeToken<SchemaObjectWithType>() {
            }.getType());

            return schemaObjectWithType;
        } catch (JsonSyntaxException e) {
            if (logger != null) {
                logger.d(TAG, "Unable to deserialize SchemaObjectWithType:" + jsonString);
            }
        }
        return null;
    }

    /**
     * Uses the default Gson, which serializes the fields of the runtime class and leaves null
     * fields out.
     */
    public String serialize() {
        return gsonSerializer.toJson(this);
    }
}
