/*
 * Converts a realtime context API result into a RealTimeContextDTO, returning the shared UNDEFINED
 * instance when the input is null.
 */
package com.oblera.domain.messaging.repositories.mapper;

import com.oblera.domain.messaging.model.RealTimeStatus;
import com.oblera.domain.messaging.repositories.model.api.RealTimeContextApiResult;
import com.oblera.domain.messaging.repositories.model.dto.RealTimeContextDTO;

class RealTimeContextDTOMapper {

    public static RealTimeContextDTO map(final RealTimeContextApiResult apiResult) {

        if (apiResult == null) {

            return RealTimeContextDTO.UNDEFINED;
        }

        // The text presence status is parsed with RealTimeStatus.fromString, and the jid is copied
        // across unchanged.
        RealTimeStatus status = RealTimeStatus.fromString(apiResult.getPresenceStatus());
        String jid = apiResult.getJid();

        return new RealTimeContextDTO(status, jid);
    }
}
