/*
 * Pairs a presence status with a jid string; UNDEFINED gives UNKNOWN status and an empty jid and
 * is the value ConversationDTO.EMPTY uses.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import com.oblera.domain.messaging.model.RealTimeStatus;

public class RealTimeContextDTO {
    public static final RealTimeContextDTO UNDEFINED = new RealTimeContextDTO(RealTimeStatus.UNKNOWN, "");

    /**
     * Not final, so setPresenceStatus changes it in place for every holder of this instance; jid
     * stays fixed after construction.
     */
    private RealTimeStatus presenceStatus;
    private String jid;

    public RealTimeContextDTO(RealTimeStatus presenceStatus, String jid) {
        this.presenceStatus = presenceStatus;
        this.jid = jid;
    }

    public RealTimeStatus getPresenceStatus() {
        return presenceStatus;
    }

    public void setPresenceStatus(RealTimeStatus presenceStatus) {
        this.presenceStatus = presenceStatus;
    }

    public String getJid() {
        return jid;
    }
}
