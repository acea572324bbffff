/*
 * Enriches an inbox in place with ad details. apply indexes the ad list by item id, then for each
 * conversation whose ad id has a match it copies the image, price, owner, title and ad object into
 * the conversation and sets its buyer or seller type. The same inbox object is returned, so the
 * class can serve as the combiner of two streams.
 */
package com.oblera.domain.messaging;

import io.reactivex.functions.BiFunction;

import com.oblera.crossdomain.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationAdsMerger implements BiFunction<DisplayInbox, List<ItemDataUi>, DisplayInbox> {

  @Override public DisplayInbox apply(DisplayInbox messagesInbox, List<ItemDataUi> adsData) {
    return matchAdsConversation(messagesInbox, adsData);
  }

  private DisplayInbox matchAdsConversation(DisplayInbox displayInbox, List<ItemDataUi> listItemDataUi) {
    Map<String, ItemDataUi> adsIdMap = new HashMap<>();
    // When two ads share an item id, the later one in the list wins. An empty list leaves every
    // conversation untouched.
    for (int i = 0; i < listItemDataUi.size(); i++) {
      adsIdMap.put(listItemDataUi.get(i).getItemId(), listItemDataUi.get(i));
    }

    for (DisplayConversation conversation : displayInbox.getConversations()) {
      if (adsIdMap.containsKey(conversation.getAdId())) {
        mapConversationWithAd(conversation, adsIdMap.get(conversation.getAdId()));
      }
    }
    return displayInbox;
  }

  private void mapConversationWithAd(DisplayConversation displayConversation, ItemDataUi itemDataUi) {
    displayConversation.setItemImage(itemDataUi.getItemMainImage());
    displayConversation.setPrice(itemDataUi.getItemPrice());
    displayConversation.setItemOwner(itemDataUi.getItemOwnerId());
    displayConversation.setItemTitle(itemDataUi.getItemName());
    displayConversation.setItemDataUi(itemDataUi);

    // An empty or null owner leaves the type unchanged. A non-empty owner equal to the partner id
    // makes the conversation BUYER, and any other owner makes it SELLER.
    if (!StringUtils.isEmpty(displayConversation.getAdOwner())) {
      if (displayConversation.getAdOwner().equals(displayConversation.getPartnerId())) {
        displayConversation.setType(DisplayConversation.Type.BUYER);
      } else {
        displayConversation.setType(DisplayConversation.Type.SELLER);
      }

    }
  }

}
