/*
 * For one item id, asks the ad provider for that single site item and passes the resulting list to
 * the follow-up step. That step reaches the use case, request and creation data through this
 * parent.
 */
package com.oblera.domain.messaging.usecases;

import kotlin.collections.CollectionsKt;

import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.model.ItemDataUi;
import com.oblera.domain.messaging.model.ItemInfoDAO;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GetItem$execute$1<T, R> implements Function<ItemInfoDAO, Observable<ItemDataUi>> {

  public GetItem$execute$1(GetItem getItem, ConversationRequest request, CreateConversationData data) {
    this.getItem = getItem;
    this.request = request;
    this.data = data;
  }
  public final GetItem getItem;
  public final ConversationRequest request;
  public final CreateConversationData data;

  @Override
  public final Observable<ItemDataUi> apply(final @NotNull ItemInfoDAO itemId) {
    if (itemId == null) {
      Intrinsics.checkParameterIsNotNull(itemId, "itemId");
    }

    // The list handed to the provider always holds exactly one element, the item's site id.
    return this.getItem.itemProvider.provideAdsFromList(CollectionsKt.listOf(itemId.getSiteItemId()))
            .flatMap(new GetItem$execute$1$1(this, itemId));
  }
}
