package com.oblera.spt.tracking.sdk.schema.objects;

import com.google.gson.annotations.SerializedName;
import com.oblera.spt.tracking.sdk.util.ModelUtil;

public class Actor extends SchemaObject {

    @SerializedName("@id")
    public String id;
    public String name;

    @SerializedName("spt:userId")
    public String sptUserId;

    /**
     * @param type One of the Actor subclasses, for instance "organization" or "system".
     * @param subId  do not use ':', since it is the separator in the SDRN format.
     */
    public Actor(String clientId, String type, String subId) {
        // The values returned by the checks, not the raw arguments, go into the id.
        String clientId1 = ModelUtil.checkValidClientId(clientId);
        String type1 = ModelUtil.checkNotSdrnUrn(type, "type");
        String subId1 = ModelUtil.checkNotSdrnUrn(subId, "subId");

        // Builds sdrn:<clientId>:<type>:<subId>; e.g. "abc", "system", "x1" give
        // "sdrn:abc:system:x1".
        this.id = "sdrn:" + clientId1 + ":" + type1 + ":" + subId1;
    }
}
