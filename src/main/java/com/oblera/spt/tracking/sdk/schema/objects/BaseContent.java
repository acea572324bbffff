/*
 * Base for content objects that carry an SDRN id of the form "sdrn:<clientId>:<type>:<rest>", plus
 * optional display fields and a free-form map serialized as "spt:custom".
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import com.google.gson.annotations.SerializedName;
import com.oblera.spt.tracking.sdk.util.ModelUtil;

import java.util.HashMap;

public class BaseContent extends SchemaObject {

    @SerializedName("@id")
    public String id;

    public String displayName;
    public String name;
    public String inLanguage;
    public String url;

    @SerializedName("spt:custom")
    public HashMap<String, Object> customFields;

    /**
     * Uses the generic "content" type, e.g. "abc" and "7" give "sdrn:abc:content:7".
     */
    public BaseContent(String clientId, String rest) {
        this(clientId, "content", rest);
    }

    BaseContent(String clientId, String type, String rest) {
        // clientId and rest are checked before the id is joined; the type comes from subclass
        // constructors and is not checked here.
        ModelUtil.checkValidClientId(clientId);
        ModelUtil.checkNotSdrnUrn(rest, "rest");

        this.id = "sdrn:" + clientId + ":" + type + ":" + rest;
    }
}
