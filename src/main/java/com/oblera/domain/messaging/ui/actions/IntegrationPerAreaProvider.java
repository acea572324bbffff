/*
 * Combines the stored conversation with the list of integration providers and turns them into the
 * providers to show in one area. execute joins both sources with combineLatest. The conversation's
 * integration names pick matching providers, kept in the order of the names. The resulting list
 * then passes through IntegrationAreaFilter together with the area argument. Integrations is the
 * pair carried from the combining step to the mapping step.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.actions.LoadConversationFromDatabase;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.model.IntegrationProvider;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.ui.integration.IntegrationAreaFilter;
import com.oblera.domain.messaging.usecases.IntegrationProviderList;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import com.oblera.domain.messaging.base.Function;

public final class IntegrationPerAreaProvider {

  public final LoadConversationFromDatabase loadConversationFromDatabase;
  public final IntegrationProviderList integrationProviderList;
  /**
   * Applied last to every emitted list; the two-argument constructor supplies a newly created
   * IntegrationAreaFilter.
   */
  public final IntegrationAreaFilter filter;

  public IntegrationPerAreaProvider(
      LoadConversationFromDatabase loadConversationFromDatabase,
      IntegrationProviderList integrationProviderList,
      IntegrationAreaFilter filter) {

    this.loadConversationFromDatabase = loadConversationFromDatabase;
    this.integrationProviderList = integrationProviderList;
    this.filter = filter;
  }

  public IntegrationPerAreaProvider(
      LoadConversationFromDatabase loadConversationFromDatabase,
      IntegrationProviderList integrationProviderList) {

    this(loadConversationFromDatabase, integrationProviderList, new IntegrationAreaFilter());
  }

  /**
   * Emits nothing until both sources have emitted at least once; after that, every emission of
   * either source rebuilds the list from the latest values of both.
   */
  public final Observable<List<IntegrationProvider>> execute(
      ConversationRequest request,
      int area) {

    return Observable.combineLatest(
        loadConversationFromDatabase.executeObservable(request),
        integrationProviderList.execute(),
        new BiFunction<Optional<ConversationModel>, List<? extends IntegrationProvider>, Integrations>() {
          @Override
          public Integrations apply(
              Optional<ConversationModel> optional,
              List<? extends IntegrationProvider> cnf) {
            // Integration names of the conversation's item, empty when the conversation is not stored
            List<String> items = optional
                .map(new com.oblera.domain.messaging.base.Function<ConversationModel, List<String>>() {
                  @Override
                  public List<String> apply(ConversationModel conversationModel) {
                    return conversationModel.getItemIntegrationList();
                  }
                })
                .orElse(new ArrayList<String>());

            return new Integrations(items, cnf);
          }
        }
    ).map(new Function<Integrations, List<IntegrationProvider>>() {
      @Override
      public List<IntegrationProvider> apply(Integrations integrations) {
        List<IntegrationProvider> items = new ArrayList<>();

        // When either list is empty, no lookup runs, so an unstored conversation or an empty
        // provider list sends an empty list to the filter.
        if (integrations.hasIntegrationsToShow()) {

          // Output order follows the conversation's names, not the provider list. For example,
          // names ["b","a"] with providers [a,b] give [b,a] before filtering. A name listed twice
          // adds its provider twice.
          for (String integrationName : integrations.getConversationItemList()) {

            IntegrationProvider fragment = MessagingExtensionsKt
                .filterByName(integrations.getIntegrationProviderList(), integrationName);

            // Names for which filterByName returns null are dropped instead of adding a null
            // entry.
            if (fragment != null) {
              items.add(fragment);
            }
          }
        }
        return filter.filter(items, area);
      }
    });
  }

  /**
   * Holds the latest integration names of the conversation and the latest provider list for one
   * combined emission.
   */
  public static final class Integrations {

    public final List<String> conversationItemList;

    public final List<IntegrationProvider> integrationProviderList;

    public Integrations(
        List<String> conversationItemList,
        List<? extends IntegrationProvider> integrationProviderList) {

      this.conversationItemList = conversationItemList;
      // The unchecked cast lets the wildcard list be stored as List<IntegrationProvider>; the
      // field refers to the same list object that was passed in.
      this.integrationProviderList = (List<IntegrationProvider>) integrationProviderList;
    }

    private final boolean conversationItemsIsNotEmpty() {
      return !conversationItemList.isEmpty();
    }

    private final boolean integrationProviderListIsNotEmpty() {
      return !integrationProviderList.isEmpty();
    }

    public final List<String> getConversationItemList() {
      return conversationItemList;
    }

    public final List<IntegrationProvider> getIntegrationProviderList() {
      return integrationProviderList;
    }

    /**
     * True only when both lists are non-empty.
     */
    public final boolean hasIntegrationsToShow() {

      return integrationProviderListIsNotEmpty() && conversationItemsIsNotEmpty();
    }
  }
}
