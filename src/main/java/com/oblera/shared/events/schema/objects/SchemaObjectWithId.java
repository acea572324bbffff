package com.oblera.shared.events.schema.objects;

import com.google.gson.annotations.SerializedName;

/**
 * A typed schema object identified by an sdrn id built from namespace, type and id.
 */
public abstract class SchemaObjectWithId extends SchemaObjectWithType {

    @SerializedName("@id")
    public String id;

    /**
     * For example, ("oblera", "user", "42") gives the id "sdrn:oblera:user:42".
     */
    public SchemaObjectWithId(String namespace, String type, String id) {
        this.id = buildSdrnId(namespace, type, id);
    }
}
