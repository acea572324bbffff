/*
 * Holds a chat partner's real-time status together with its jid, and classifies that status as
 * typing, presence (connected or disconnected) or unknown; the status can change in place while
 * the jid stays fixed.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.model.RealTimeStatus;

public class DisplayRtmContext {

    /**
     * One shared instance with UNKNOWN status and an empty jid; setting its status changes it for
     * every holder.
     */
    public static final DisplayRtmContext UNDEFINED = new DisplayRtmContext(RealTimeStatus.UNKNOWN, "");

    private RealTimeStatus realTimeStatus;
    private final String jid;

    public DisplayRtmContext(RealTimeStatus realTimeStatus, String jid) {
        this.realTimeStatus = realTimeStatus;
        this.jid = jid;
    }

    public RealTimeStatus getRealTimeStatus() {
        return realTimeStatus;
    }

    public void setRealTimeStatus(RealTimeStatus realTimeStatus) {
        this.realTimeStatus = realTimeStatus;
    }

    public String getJid() {
        return jid;
    }

    /**
     * Only TYPING is composing; a partner who is merely CONNECTED is online, not typing.
     */
    public boolean isComposing() {
        return realTimeStatus == RealTimeStatus.TYPING;
    }

    public boolean isPresence() {
        return realTimeStatus == RealTimeStatus.CONNECTED ||
                realTimeStatus == RealTimeStatus.DISCONNECTED;
    }

    public boolean isUnknown() {
        return realTimeStatus == RealTimeStatus.UNKNOWN;
    }
}
