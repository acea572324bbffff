/*
 * Identifies the client product sending events. All constructors lead to the three-argument one,
 * which checks clientId and product for null and checks clientId's format before setting the id in
 * the oblera client namespace. The Context overloads take the product name from ApplicationInfo.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.oblera.spt.tracking.sdk.util.ApplicationInfo;
import com.oblera.spt.tracking.sdk.util.ModelUtil;
import com.oblera.spt.tracking.sdk.util.Preconditions;

public class Provider extends SchemaObject {

    @SerializedName("@id")
    public String id;

    public String author;
    public String product;
    public String component;
    /**
     * Stored as a String from the enum's toString(), which gives the constant name "AndroidApp".
     */
    public String productType = ProductType.AndroidApp.toString();

    public Provider(String clientId, String product, String component) {
        // The null checks and the clientId check run before any field is assigned, so a rejected
        // argument leaves no half-built id.
        Preconditions.checkNotNull(clientId);
        Preconditions.checkNotNull(product);
        ModelUtil.checkValidClientId(clientId);

        // The id is always in the oblera client namespace, e.g. "abc" gives
        // "sdrn:oblera:client:abc".
        this.id = "sdrn:oblera:client:" + clientId;
        // component may be null, as the two-argument overloads pass it.
        this.product = product;
        this.component = component;
    }


    /**
     * The productType field is a String, so this enum supplies only names through toString();
     * MSite's SerializedName applies only when the enum itself is serialized.
     */
    public enum ProductType {
        Web,
        ResponsiveWeb,
        @SerializedName("M-Site") MSite,
        AndroidApp,
        iOSApp,
        AndroidTabletApp,
        iPadApp,
        WindowsPhoneApp,
        HybridApp,
        ReactNativeApp,
        UniversalWindowsPlatform,
        Other
    }

    /**
     * Rejects a null context, then returns the app id and version name from ApplicationInfo.
     */
    public static String getDefaultProduct(Context context) {
        Preconditions.checkNotNull(context);
        return ApplicationInfo.getAppIdVersionName(context);
    }

    /**
     * Same as the three-argument constructor with no component.
     */
    public Provider(String clientId, String product) {
        this(clientId, product, null);
    }

    /**
     * Derives the product from the context and sets no component.
     */
    public Provider(String clientId, Context context) {
        this(clientId, context, null);
    }

    /**
     * The product is computed through getDefaultProduct before delegating, so a null context is
     * rejected there.
     */
    public Provider(String clientId, Context context, String component) {
        this(clientId, Provider.getDefaultProduct(context), component);
    }
}
