/*
 * Describes a form as content with the "form" id type, plus an optional related schema object.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

public class Form extends Content {

    public SchemaObject item;

    public Form(String clientId, String rest) {
        super(clientId, "form", rest);
    }
}
