/*
 * Identifies the client that sends events. The constructor turns a client id into an sdrn id
 * stored under the JSON key "@id", and the product fields describe where the event came from.
 */
package com.oblera.shared.events.schema.objects;

import com.google.gson.annotations.SerializedName;
import com.oblera.shared.events.util.ModelUtil;
import com.oblera.shared.events.util.Preconditions;

public class Provider extends SchemaObjectWithType {

    @SerializedName("@id") public String id;
    public ProductType productType;
    public String product;
    public String productTag;
    public String component;
    public String author;

    /**
     * clientId is checked here before buildSdrnId, which itself runs the client-id check on the
     * fixed namespace "oblera" and the not-already-sdrn check on clientId.
     */
    public Provider(String clientId) {
        Preconditions.checkNotNull(clientId);
        ModelUtil.checkValidClientId(clientId);
        // For example, clientId "abc" gives "sdrn:oblera:client:abc".
        this.id = SchemaObjectWithoutType.buildSdrnId("oblera", "client", clientId);
    }

    public enum ProductType {
        Web, ResponsiveWeb,
        @SerializedName("M-Site") MSite,
        AndroidApp, iOSApp, AndroidTabletApp, iPadApp, WindowsPhoneApp,
        HybridApp, ReactNativeApp, UniversalWindowsPlatform, Other,
    }

    public enum Component {
        knocker, identity, ImageClassifier, ImageSimilarity, messaging, payments, privacy,
        pulse, smpstream, trust_reputation, zeus,
    }

}
