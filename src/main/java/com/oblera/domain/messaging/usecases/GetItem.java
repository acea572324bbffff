/*
 * Refreshes the item shown in a conversation and reports only completion or failure. execute
 * derives the item id from the request and the optional creation data, then fetches that item from
 * the ad provider. It either stores the item's details in the conversation or marks the item
 * unavailable. Those database updates happen as side effects inside the stream, and ignoreElements
 * drops the item values themselves.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.AdProvider;
import com.oblera.domain.messaging.database.dao.conversation.UpdateConversationDAO;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.model.ItemDataUi;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.utils.ItemIdFromConversationRequest;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetItem implements GetItemInfo {

  public final AdProvider<? extends ItemDataUi> itemProvider;
  public final UpdateConversationDAO updateConversationDAO;
  public final ItemIdFromConversationRequest itemIdFromConversationRequest;

  public GetItem(@NotNull AdProvider<? extends ItemDataUi> itemProvider,
      @NotNull UpdateConversationDAO updateConversationDAO,
      @NotNull ItemIdFromConversationRequest itemIdFromConversationRequest) {
    if (itemProvider == null) {
      Intrinsics.checkParameterIsNotNull(itemProvider, "itemProvider");
    }
    if (updateConversationDAO == null) {
      Intrinsics.checkParameterIsNotNull(updateConversationDAO, "updateConversationDAO");
    }
    if (itemIdFromConversationRequest == null) {
      Intrinsics.checkParameterIsNotNull(itemIdFromConversationRequest, "itemIdFromConversationRequest");
    }
    this.itemProvider = itemProvider;
    this.updateConversationDAO = updateConversationDAO;
    this.itemIdFromConversationRequest = itemIdFromConversationRequest;
  }

  /**
   * data may be null; it is passed on to both the id lookup and the database update.
   */
  @Override
  @NotNull public Completable execute(@NotNull final ConversationRequest request,
      @Nullable final CreateConversationData data) {
    if (request == null) {
      Intrinsics.checkParameterIsNotNull(request, "request");
    }
    // The item id is computed when execute is called, not on subscription. Observable.just emits
    // that single id, so each subscription runs one lookup. A NoAdException from the lookup fails
    // the returned Completable.
    return Observable.just(itemIdFromConversationRequest.itemId(request, data))
        .flatMap(new GetItem$execute$1(this, request, data)).
        ignoreElements();
  }

  /**
   * Called from the lookup step. One database call both stores the item details and marks the item
   * as available.
   */
  final void updateItemInfoInConversation(ConversationRequest request, String itemPrice,
                                    String itemImage,
                                    String itemName, CreateConversationData data,
                                    List<String> listIntegrations) {
    updateConversationDAO.updateItemInfoAndMarkAsAvailable(request, itemPrice, itemImage, itemName, data, listIntegrations);
  }

}
