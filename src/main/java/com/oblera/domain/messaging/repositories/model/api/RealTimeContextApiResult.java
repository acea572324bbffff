/*
 * Gson model of a user's real-time context: a presence status string and a jid, both read from
 * keys of the same names and kept unparsed.
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

public class RealTimeContextApiResult {

    @SerializedName("presenceStatus")
    public final String presenceStatus;

    @SerializedName("jid")
    public final String jid;

    public RealTimeContextApiResult(String presenceStatus, String jid) {
        this.presenceStatus = presenceStatus;
        this.jid = jid;
    }

    public String getJid() {
        return jid;
    }

    public String getPresenceStatus() {
        return presenceStatus;
    }

}
