package com.oblera.spt.tracking.sdk.schema.objects;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.oblera.spt.tracking.sdk.util.ApplicationInfo;
import com.oblera.spt.tracking.sdk.util.ModelUtil;

/**
 * The application performing the tracking call.
 */
public class Application extends SchemaObject {

    @SerializedName("@id")
    private final String id;
    private final String version;

    public String getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Takes the id/version name and the version from the context.
     */
    public Application(String clientId, Context context) {
        this(clientId, ApplicationInfo.getAppIdVersionName(context), ApplicationInfo.getAppVersion(context));
    }

    /**
     * @param clientId prefix of this application (or oblera if null)
     * @param idVersionName something that is reasonably unique for the specific "application" tracked (see {@link ApplicationInfo#getAppIdVersionName(Context)})
     * @param version application version
     */
    public Application(String clientId, String idVersionName, String version) {
        // A null clientId falls back to "oblera" and is not checked; any other value goes
        // through checkaz09DashDot with the label "businessDomain".
        String clientId1 = (clientId == null) ? "oblera" : ModelUtil.checkaz09DashDot(clientId, "businessDomain");
        // idVersionName is appended unchecked, e.g. null and "app-1" give
        // "sdrn:oblera:application:app-1".
        this.id = "sdrn:" + clientId1 + ":application:" + idVersionName;
        this.version = version;
    }

    /**
     * The application with name and version for the given context
     */
    public static Application currentApplication(Context context) {
        // Always uses the "oblera" prefix, whatever client is tracking.
        return new Application("oblera", context);
    }

    @Override
    public String toString() {
        return "Application{" +
                "id='" + id + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}
