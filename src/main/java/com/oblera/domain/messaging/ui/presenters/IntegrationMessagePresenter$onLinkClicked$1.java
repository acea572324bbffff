/*
 * Callback that IntegrationMessagePresenter.onLinkClicked hands to executeUseCase for the loaded
 * provider list. It captures the integration name, the click UI and the link URL at construction,
 * looks up the provider by name and opens the integration screen with a callback URL built from
 * that name. When no provider matches, it does nothing.
 */
package com.oblera.domain.messaging.ui.presenters;

import com.oblera.domain.messaging.model.IntegrationProvider;
import com.oblera.domain.messaging.ui.actions.GenerateIntegrationCallbackUrlKt;
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntegrationMessagePresenter$onLinkClicked$1 extends Lambda implements Function1 {
    public final String integrationName;
    public final IntegrationClickUi integrationClickUi;
    public final String integrationLinkUrl;

    public final void invoke(List<? extends IntegrationProvider> integrationProviders) {
        IntegrationProvider integrationProvider =
                MessagingExtensionsKt.filterByName(
                        integrationProviders, integrationName);
        if (integrationProvider != null) {
            integrationClickUi.showIntegrationFragment(
                    integrationProvider,
                    integrationName,
                    integrationLinkUrl,
                    GenerateIntegrationCallbackUrlKt.prefixIntegrationCallbackUrl(integrationName));
        }

    }

    /**
     * Generic Function1 entry point: it casts the argument to List, runs the typed invoke and
     * always returns Unit.INSTANCE; an argument that is not a List would throw ClassCastException
     * at the cast.
     */
    @Override
    public Object invoke(Object integrationProviders) {
        this.invoke((List) integrationProviders);
        return Unit.INSTANCE;
    }

    public IntegrationMessagePresenter$onLinkClicked$1(String integrationName, IntegrationClickUi integrationClickUi,
                                                String integrationLinkUrl) {
        // An arity of 1 is passed to Kotlin's Lambda base, matching the single provider-list
        // argument.
        super(1);
        this.integrationName = integrationName;
        this.integrationClickUi = integrationClickUi;
        this.integrationLinkUrl = integrationLinkUrl;
    }
}
