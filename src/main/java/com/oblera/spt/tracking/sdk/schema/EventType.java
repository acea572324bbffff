/*
 * Lists the event types of the tracking schema, each holding the exact string used as the
 * serialized type name.
 */
package com.oblera.spt.tracking.sdk.schema;

public enum EventType {

    AUTOBUMP("Autobump"),
    BUMP("Bump"),
    CREATE("Create"),
    ENGAGEMENT("Engagement"),
    ERROR("Error"),
    EXPASSIGNMENT("ExpAssignment"),
    EXPEXPOSURE("ExpExposure"),
    EXPREACTION("ExpReaction"),
    LOGIN("Login"),
    LAUNCH("Launch"),
    LOGOUT("Logout"),
    NOTIFICATION("Notification"),
    PULSE("Pulse"),
    REFER("Refer"),
    REJECT("Reject"),
    RENEW("Renew"),
    REPORT("Report"),
    SAVE("Save"),
    SEARCH("Search"),
    UNSAVE("Unsave"),
    UPDATE("Update"),
    VIEW("View"),
    WATCH("Watch");

    private String type;

    EventType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }

}
