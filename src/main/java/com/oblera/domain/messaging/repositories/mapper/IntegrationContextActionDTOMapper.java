/*
 * Converts an integration context action API result into its DTO by copying the label and the href
 * across, as an RxJava Function that can be handed to a map step.
 */
package com.oblera.domain.messaging.repositories.mapper;

import com.oblera.domain.messaging.repositories.model.api.IntegrationContextActionApiResult;
import com.oblera.domain.messaging.repositories.model.dto.IntegrationContextActionDTO;

import io.reactivex.functions.Function;

public class IntegrationContextActionDTOMapper implements Function<IntegrationContextActionApiResult, IntegrationContextActionDTO> {
    /**
     * Returns a new mapper on each call; the mapper has no fields, so one instance can be shared
     * by any number of streams.
     */
    public static IntegrationContextActionDTOMapper create() {
        return new IntegrationContextActionDTOMapper();
    }

    @Override
    public IntegrationContextActionDTO apply(IntegrationContextActionApiResult integrationContextActionApiResult) {
        return IntegrationContextActionDTO.create(integrationContextActionApiResult.getLabel(),
                integrationContextActionApiResult.getHref());
    }
}
