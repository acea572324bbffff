/*
 * Scroll listener that asks its listener for more data once the list is scrolled to its last row,
 * then stays quiet until stopLoading is called.
 */
package com.oblera.domain.messaging.ui.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

@AutoValue
public abstract class LoadMoreDetector extends RecyclerView.OnScrollListener {

  public boolean enabled = true;
  public boolean loading;

  @NonNull
  public static LoadMoreDetector create(@NonNull LinearLayoutManager layoutManager, @NonNull Listener listener) {
    // The generated AutoValue subclass stores the layout manager and listener returned by the
    // abstract accessors.
    return new AutoValue_LoadMoreDetector(layoutManager, listener);
  }

  @Override
  public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

    int visibleItemCount = layoutManager().getChildCount();
    int totalItemCount = layoutManager().getItemCount();
    int firstVisibleItem = layoutManager().findFirstVisibleItemPosition();

    // Fires when the first visible position plus the visible row count reaches the item count,
    // e.g. 20 items, first visible 15, 5 children: 20 ≥ 20. Scroll direction is not checked.
    if (enabled && !loading && (visibleItemCount + firstVisibleItem >= totalItemCount)
        && MessagingExtensionsKt.isNotNull(listener())) {

      ObjectsUtilsKt.requireNonNull(listener()).onLoadMore();

      // Set after the callback, so later scrolls do nothing until stopLoading re-arms it.
      loading = true;
    }

  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void stopLoading() {
    loading = false;
  }

  public abstract Listener listener();

  public abstract LinearLayoutManager layoutManager();

  public interface Listener {

    void onLoadMore();

  }

}
