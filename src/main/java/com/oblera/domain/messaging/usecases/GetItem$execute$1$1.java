/*
 * Handles the provider's answer to one item lookup, and only the first list element counts. If
 * that element exists, its price, image, name and integrations are written into the conversation
 * and the item is emitted. If the list is empty or starts with null, the item is marked not
 * available by its type and id, and the stream fails with NoAdException.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.exceptions.NoAdException;
import com.oblera.domain.messaging.model.ItemDataUi;
import com.oblera.domain.messaging.model.ItemInfoDAO;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GetItem$execute$1$1<T, R> implements Function<List<? extends ItemDataUi>, ObservableSource<? extends ItemDataUi>> {

  @Override
  public final ObservableSource<? extends ItemDataUi> apply(List<? extends ItemDataUi> itemDataUis) {
    Intrinsics.checkExpressionValueIsNotNull(itemDataUis, "itemDataUis");
    ItemDataUi itemDataUi = CollectionsKt.firstOrNull(itemDataUis);
    Observable observable;
    if (itemDataUi != null) {
      this.parent.getItem.updateItemInfoInConversation(this.parent.request, itemDataUi.getItemPrice(), itemDataUi.getItemImage(), itemDataUi.getItemName(), this.parent.data, itemDataUi.getItemIntegrationList());
      observable = Observable.just(itemDataUi);
      if (observable != null) {
        return observable;
      }
    }

    // The not-available update runs inside apply, before any subscriber receives the error.
    observable = Observable.error(new NoAdException());
    this.parent.getItem.updateConversationDAO.markItemAsNotAvailable(this.itemId.getItemType(), this.itemId.getItemId());
    return observable;
  }

  public GetItem$execute$1$1(GetItem$execute$1 parent, ItemInfoDAO itemId) {
    this.parent = parent;
    this.itemId = itemId;
  }
  public final GetItem$execute$1 parent;
  public final ItemInfoDAO itemId;
}
