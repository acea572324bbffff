/*
 * Collects views to highlight, keyed by highlight type, and hands the caller the view for the
 * current highlight together with its style. The current highlight is read from
 * MessagingHighlightProvider on every call. add therefore stores a view only when its type matches
 * what the provider reports at that moment, and in the three-argument form the integration name
 * must match as well. highlightViewStylePair later looks the view up by the provider's current
 * type. clearHighlightTypeViewHashMap empties the store.
 */
package com.oblera.domain.messaging.ui.actions;

import android.view.View;

import androidx.collection.SparseArrayCompat;

import com.oblera.domain.messaging.model.HighlightModel;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.MessagingHighlightProvider;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HighlightViewDataSource {
  public final MessagingHighlightProvider messagingHighlightProvider;
  public final SparseArrayCompat<View> highlightTypeViewHashMap;

  public final void add(int highlightType, String integrationName, View view) {
    if (view != null) {
      HighlightModel highlightModel = this.messagingHighlightProvider.getHighlightModel();
      if (highlightModel != null
          && highlightModel.getHighlightType() == highlightType
          && Intrinsics.areEqual(highlightModel.getIntegrationName(), integrationName)) {
        // The array holds one view per key, so a later add for the same type replaces the earlier
        // view.
        this.highlightTypeViewHashMap.put(highlightType, view);
      }
    } else {
      throw new IllegalArgumentException("view must not be null");
    }
  }

  public final void clearHighlightTypeViewHashMap() {
    this.highlightTypeViewHashMap.clear();
  }

  public final SparseArrayCompat<View> getHighlightTypeViewHashMap$messagingui_release() {
    return this.highlightTypeViewHashMap;
  }

  public final int highlightViewType() {
    HighlightModel provider = this.messagingHighlightProvider.getHighlightModel();
    // Falls back to -1 when isNotNull rejects the provider's model.
    if (MessagingExtensionsKt.isNotNull(provider)) {
      return provider.getHighlightType();
    }
    return -1;

  }

  public final Pair<View, Integer> highlightViewStylePair() {
    Pair<View, Integer> result = null;

    HighlightModel model = this.messagingHighlightProvider.getHighlightModel();
    if (model != null) {
      // When no view was stored for the current type, the pair's view is null. For example, the
      // highlight type is 3 but only type 1 was added. The method returns null when the provider
      // has no model.
      result = new Pair<>(this.highlightTypeViewHashMap.get(model.getHighlightType()), model.getStyle());
    }

    return result;

  }

  /**
   * Like the three-argument add, but a match on highlight type alone is enough to store the view.
   */
  public final void add(int highlightType, View view) {
    if (view != null) {
      HighlightModel highlightModel = this.messagingHighlightProvider.getHighlightModel();
      if (highlightModel != null
          && highlightModel.getHighlightType() == highlightType) {
        this.highlightTypeViewHashMap.put(highlightType, view);
      }
    } else {
      throw new IllegalArgumentException("view must not be null");
    }
  }

  public HighlightViewDataSource(MessagingHighlightProvider messagingHighlightProvider,
                                 SparseArrayCompat<View> highlightTypeViewHashMap) {
    if (messagingHighlightProvider != null) {
      if (highlightTypeViewHashMap != null) {
        this.messagingHighlightProvider = messagingHighlightProvider;
        this.highlightTypeViewHashMap = highlightTypeViewHashMap;
      } else {
        throw new IllegalArgumentException("highlightTypeViewHashMap must not be null");
      }
    } else {
      throw new IllegalArgumentException("messagingHighlightProvider must not be null");
    }
  }

  public HighlightViewDataSource(MessagingHighlightProvider messagingHighlightProvider,
      SparseArrayCompat sparseArray, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    // Bit 2 of mask replaces sparseArray with a new SparseArrayCompat of initial capacity 10: mask
    // 2 ignores the passed array, mask 0 uses it, and the main constructor then rejects it if it
    // is null.
    this(messagingHighlightProvider, (mask & 2) != 0 ? new SparseArrayCompat<View>(10) : sparseArray);
  }


}
