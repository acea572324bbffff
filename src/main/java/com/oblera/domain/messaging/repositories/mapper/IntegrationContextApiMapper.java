/*
 * Builds IntegrationContext entries from API results in two passes: first it keeps results that
 * are not completed and have an integration name, then it turns each kept result into a context
 * whose actions all carry that integration's name. Input order is preserved, and a null input
 * gives an empty list.
 */
package com.oblera.domain.messaging.repositories.mapper;

import kotlin.collections.CollectionsKt;

import com.oblera.domain.messaging.model.IntegrationAction;
import com.oblera.domain.messaging.model.IntegrationContext;
import com.oblera.domain.messaging.repositories.model.api.IntegrationContextActionApiResult;
import com.oblera.domain.messaging.repositories.model.api.IntegrationContextApiResult;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class IntegrationContextApiMapper {

    public final List<IntegrationContext> apply(List<? extends IntegrationContextApiResult> listIntegrations) {

        // The shared immutable empty list is returned, so callers must not add to it.
        if (listIntegrations == null) return EmptyList.INSTANCE;

        List<IntegrationContextApiResult> filteredIntegrations = new ArrayList<>();
        for (IntegrationContextApiResult contentApi : listIntegrations) {
            if (contentApi.isNotCompleted() && MessagingExtensionsKt.isNotNull(contentApi.getIntegrationName())) {
                filteredIntegrations.add(contentApi);
            }
        }

        // collectionSizeOrDefault returns the list's size here, so capacity matches the number of
        // kept results.
        List<IntegrationContext> integrationContextList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredIntegrations, 10));
        for (IntegrationContextApiResult contentApi : filteredIntegrations) {
            List<IntegrationAction> integrationActionList;
            // A result with no actions still yields a context, holding an empty mutable action
            // list.
            if (!contentApi.getActionApiResults().isEmpty()) {
                List<IntegrationContextActionApiResult> actionApiResults = contentApi.getActionApiResults();
                integrationActionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(actionApiResults, 10));
                for (IntegrationContextActionApiResult actionApi : actionApiResults) {
                    // For example, two actions on integration A become two IntegrationAction
                    // entries, each with its own label and href and the name A.
                    integrationActionList.add(IntegrationAction.create(
                            actionApi.getLabel(),
                            actionApi.getHref(),
                            contentApi.getIntegrationName()));
                }
            } else {
                integrationActionList = new ArrayList<>();
            }
            integrationContextList.add(new IntegrationContext(
                    contentApi.getIntegrationName(),
                    integrationActionList));
        }

        return integrationContextList;
    }
}
