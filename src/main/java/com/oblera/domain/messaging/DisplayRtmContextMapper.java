/*
 * Maps a RealTimeContext to a DisplayRtmContext, returning the shared UNDEFINED instance for null
 * and otherwise parsing the presence string with RealTimeStatus.fromString.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.model.RealTimeContext;
import com.oblera.domain.messaging.model.RealTimeStatus;

public class DisplayRtmContextMapper {

    public static DisplayRtmContext map(RealTimeContext context) {
        if (context == null) {
            return DisplayRtmContext.UNDEFINED;
        } else {
            final RealTimeStatus realTimeStatus = RealTimeStatus.fromString(context.getPresenceStatus());
            return new DisplayRtmContext(realTimeStatus, context.getJid());
        }
    }

}
