/*
 * Wraps a FieldAttribute as a SheetItem so it can be listed in a sheet, using the attribute's name
 * as the sheet title; the attribute must be set before getSheetTitle is called.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.ui;

import com.oblera.android.rocket.features.stepbysteppostlisting.FieldAttribute;
import com.oblera.android.rocket.northstarui.components.sheet.SheetItem;

public class AttributeItem extends SheetItem {

    public FieldAttribute attribute;

    public void setAttribute(FieldAttribute attribute) {
        this.attribute = attribute;
    }

    public FieldAttribute getAttribute() {
        return attribute;
    }

    @Override public String getSheetTitle() {
        return attribute.getName();
    }
}
