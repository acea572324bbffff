package com.oblera.android.rocket.northstarui.components.sheet;

import android.graphics.drawable.Drawable;

/**
 * One row of a Northstar sheet: a title and, when given, an icon.
 */
public abstract class SheetItem {

    public abstract String getSheetTitle();

    /**
     * Null hides the row's icon.
     */
    public Drawable getIconDrawable() {
        return null;
    }
}
