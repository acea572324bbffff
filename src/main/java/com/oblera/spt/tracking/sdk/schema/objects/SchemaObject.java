/*
 * Root of every schema type. It stamps each instance with an "@type" tag and converts it to and
 * from JSON. Serialization uses a plain Gson, while deserialization uses the SDK's database Gson,
 * which has to resolve the abstract SchemaObject type.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.oblera.spt.tracking.sdk.SDKGson;
import com.oblera.spt.tracking.sdk.log.SPTLog;

public abstract class SchemaObject {

    private static final String TAG = SchemaObject.class.getCanonicalName();

    /**
     * Both Gson instances are static and shared by all subclasses and threads.
     */
    protected static final Gson gsonDeserializer = SDKGson.createDBGson();
    protected static final Gson gsonSerializer = new Gson();

    /**
     * Set from the runtime class when the object is built, e.g. new Article(...) gets "Article",
     * so subclasses need no code to set it.
     */
    @SerializedName("@type") public String atType = getClass().getSimpleName();

    /**
     * Plain Gson writes every non-null field, including subclass fields, with the names given by
     * SerializedName.
     */
    public String serialize() {
        return gsonSerializer.toJson(this);
    }

    /**
     * Returns null after a debug log when the JSON is malformed; exceptions other than
     * JsonSyntaxException pass to the caller.
     */
    public static SchemaObject deserialize(String json) {
        try {
            return gsonDeserializer.fromJson(json, new TypeToken<SchemaObject>(){}.getType());
        } catch (JsonSyntaxException je) {
            SPTLog.d(TAG, "Unable to deserialize SchemaObject:" + json);
        }
        return null;
    }
}
