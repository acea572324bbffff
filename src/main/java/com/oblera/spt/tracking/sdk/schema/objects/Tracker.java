/*
 * Describes the SDK build that sends the events: its type, name, version and an id derived from
 * the version.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import com.google.gson.annotations.SerializedName;

public class Tracker extends SchemaObject {

    /**
     * The id is still filled by both constructors.
     */
    @SerializedName("@id") @Deprecated public String id;

    public String version;
    public String name;
    public TrackerType type;

    /**
     * name stays null here, e.g. version "1.0" gives id "sdrn:oblera:app:android-sdk:1.0".
     */
    public Tracker(TrackerType type, String trackerVersion) {
        id = "sdrn:oblera:app:android-sdk:" + trackerVersion;
        this.type = type;
        this.version = trackerVersion;
    }

    /**
     * The id is derived from the fixed version, so the two cannot differ.
     */
    public Tracker() {
        type = TrackerType.Android;
        name = "SPT Android Event Tracker";
        version = "3.0.7_playservices_10_2_0-1401";
        id = "sdrn:oblera:app:android-sdk:" + version;
    }

    public enum TrackerType {
        JS,
        Android,
        iOS,
        Custom
    }
}
