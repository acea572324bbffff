/*
 * Describes one entry in a sheet of image actions, with a title, an icon and an action type that
 * is one of the delete or add constants. The sheet reads the title and icon through the overridden
 * getters, and getActionType tells which of the two actions the entry stands for.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.ui;

import android.graphics.drawable.Drawable;

import com.oblera.android.rocket.northstarui.components.sheet.SheetItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageActionsItem extends SheetItem {

  public static final Companion Companion = new Companion(null);

  public static final int TYPE_DELETE = 100;
  public static final int TYPE_ADD = 101;

  public final String title;
  public final int actionType;
  public final Drawable icon;

  @Override public Drawable getIconDrawable() {
    return icon;
  }

  public final int getActionType() {
    return actionType;
  }

  public ImageActionsItem(String title, int actionType, Drawable icon) {
    super();
    this.title = title;
    this.actionType = actionType;
    this.icon = icon;
  }

  @Override public String getSheetTitle() {
    return title;
  }

  public static final class Companion {

    public Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
