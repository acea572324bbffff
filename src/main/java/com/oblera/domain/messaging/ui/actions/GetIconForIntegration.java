/*
 * Looks up an icon for an integration provider by name in a list of IntegrationIcon entries that
 * may be absent. execute scans the list in order and returns the icon of the first entry whose
 * name equals the argument, or null when nothing matches or the list is null.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.ui.model.IntegrationIcon;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetIconForIntegration {

  public final List<IntegrationIcon> integrationIcons;

  public GetIconForIntegration(List<? extends IntegrationIcon> integrationIcons) {
    this.integrationIcons = (List<IntegrationIcon>) integrationIcons;
  }

  /**
   * Bit 1 of mask drops the list argument: mask 1 builds the instance with a null list, mask 0
   * keeps the list.
   */
  public GetIconForIntegration(List list, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : list);
  }

  public GetIconForIntegration() {
    // Passes mask 1, so this form always holds a null list and execute returns null for every
    // non-null name.
    this(null, 1, null);
  }

  public final Integer execute(String integrationProviderName) {
    if (integrationProviderName != null) {
      List<IntegrationIcon> icons = this.integrationIcons;
      if (icons != null) {
        Iterator<IntegrationIcon> iterator = icons.iterator();

        while (iterator.hasNext()) {
          IntegrationIcon icon = iterator.next();
          if (Intrinsics.areEqual(integrationProviderName, icon.getIntegrationName())) {
            return icon.getIntegrationIcon();
          }
        }
      }

      return null;
    } else {
      throw new IllegalArgumentException("integrationProviderName must not be null");
    }
  }
}
