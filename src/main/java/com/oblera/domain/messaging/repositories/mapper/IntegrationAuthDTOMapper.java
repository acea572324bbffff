/*
 * Converts an integration authentication API result into a DTO holding only its flow URL; every
 * other field of the result is dropped.
 */
package com.oblera.domain.messaging.repositories.mapper;

import com.oblera.domain.messaging.repositories.model.api.IntegrationAuthApiResult;
import com.oblera.domain.messaging.repositories.model.dto.IntegrationAuthDTO;

import io.reactivex.functions.Function;

public final class IntegrationAuthDTOMapper implements Function<IntegrationAuthApiResult, IntegrationAuthDTO> {

    @Override
    public IntegrationAuthDTO apply(IntegrationAuthApiResult integrationAuthApiResult) {

        return IntegrationAuthDTO.create(integrationAuthApiResult.getFlowUrl());
    }
}
