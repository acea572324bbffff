package com.oblera.domain.messaging.model;

import com.oblera.domain.messaging.repositories.model.dto.IntegrationAuthDTO;

import io.reactivex.functions.Function;

/**
 * Maps the repository's IntegrationAuthDTO to the IntegrationAuth handed to the UI.
 */
public class IntegrationAuthMapper implements Function<IntegrationAuthDTO, IntegrationAuth> {

	@Override
	public IntegrationAuth apply(IntegrationAuthDTO integrationAuthDTO) {
		return new AutoValue_IntegrationAuth(integrationAuthDTO.getFlowUrl());
	}
}
