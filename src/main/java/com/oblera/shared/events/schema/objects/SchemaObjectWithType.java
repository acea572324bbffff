package com.oblera.shared.events.schema.objects;

import com.google.gson.annotations.SerializedName;

/**
 * A schema object that carries its type under "@type". The type is the simple class name unless
 * a subclass sets another one.
 */
public abstract class SchemaObjectWithType extends SchemaObjectWithoutType {

    @SerializedName("@type")
    public String atType = getClass().getSimpleName();
}
