package com.oblera.domain.messaging.model;

import java.util.List;

import app.messaging.item.ItemDataUiDefaultsKt;

/**
 * What the host app tells the messaging SDK about the item (ad) a conversation is about.
 */
public interface ItemDataUi {

    String getItemId();

    String getItemName();

    String getItemImage();

    String getItemPrice();

    List<String> getItemIntegrationList();

    /**
     * Implementations without their own item type have none.
     */
    default String getItemType() {
        return ItemDataUiDefaultsKt.$default$getItemType(this);
    }
}
