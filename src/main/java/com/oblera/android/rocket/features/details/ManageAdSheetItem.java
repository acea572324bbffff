/*
 * An entry in a bottom sheet whose title and icon reach the sheet through the SheetItem overrides.
 * Its item type, 0 for edit or 1 for delete, lets the click handler tell actions apart.
 */
package com.oblera.android.rocket.features.details;

import android.graphics.drawable.Drawable;

import com.oblera.android.rocket.northstarui.components.sheet.SheetItem;

public class ManageAdSheetItem extends SheetItem {

  public static final int MANAGE_ITEM_TYPE_EDIT = 0;
  public static final int MANAGE_ITEM_TYPE_DELETE = 1;

  public final Drawable icon;
  public final String name;
  public int itemType;

  public ManageAdSheetItem(int itemType, String name, Drawable icon) {
    this.itemType = itemType;
    this.name = name;
    this.icon = icon;
  }

  public int getItemType() {
    return itemType;
  }

  @Override
  public String getSheetTitle() {
    return name;
  }

  @Override
  public Drawable getIconDrawable() {
    return icon;
  }
}
