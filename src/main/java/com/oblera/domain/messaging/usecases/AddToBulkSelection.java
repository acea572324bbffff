/*
 * Adds one conversation to the bulk selection kept by the injected data source. The remove and
 * delete use cases act on the same kind of source, so they see this selection only when they are
 * given the same instance.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.BulkSelectionDataSource;
import com.oblera.domain.messaging.DisplayConversation;

public class AddToBulkSelection {

    private final BulkSelectionDataSource bulkSelectionDataSource;

    public AddToBulkSelection(BulkSelectionDataSource bulkSelectionDataSource) {
        this.bulkSelectionDataSource = bulkSelectionDataSource;
    }

    public void execute(DisplayConversation conversation){
        bulkSelectionDataSource.addConversation(conversation);
    }
}
