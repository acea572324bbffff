/*
 * Maps one integration API result to an Integration, copying name, icon URL, HTML flag and
 * call-to-action text as given.
 */
package com.oblera.domain.messaging.repositories.mapper;

import com.oblera.domain.messaging.model.Integration;
import com.oblera.domain.messaging.repositories.model.api.IntegrationApiResult;

import io.reactivex.functions.Function;

public final class IntegrationMapper implements Function<IntegrationApiResult,Integration>{
    @Override
    public Integration apply(IntegrationApiResult integrationApiResult) {

        // A null display name becomes an empty string; the other fields are passed through without
        // null checks.
        String displayName = integrationApiResult.getDisplayName();
        return new Integration(integrationApiResult.getName(),
                integrationApiResult.getIconUrl(),
                integrationApiResult.isHtml(),
                displayName != null ?
                        displayName :
                        "",
                integrationApiResult.getInitialCtaText());
    }
}
