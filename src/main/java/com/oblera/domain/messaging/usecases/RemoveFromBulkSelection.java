/*
 * Removes one conversation from the shared bulk selection, or deactivates the selection through
 * the same data source.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.BulkSelectionDataSource;
import com.oblera.domain.messaging.DisplayConversation;

public class RemoveFromBulkSelection {

    private final BulkSelectionDataSource bulkSelectionDataSource;

    public RemoveFromBulkSelection(BulkSelectionDataSource bulkSelectionDataSource) {
        this.bulkSelectionDataSource = bulkSelectionDataSource;
    }

    public void execute(DisplayConversation conversation){
        bulkSelectionDataSource.deleteConversation(conversation);
    }

    public void deactivate() {
        // Delegates entirely to the data source; whether the current selection is kept after
        // deactivating depends on that source.
        bulkSelectionDataSource.deactivate();
    }
}
