/*
 * RecyclerView adapter base that keeps its own item list and keeps the view in step with it. It
 * does this either through single-item edits that send matching notify calls or by applying a
 * precomputed diff. Items are located with equals via indexOf, so what counts as the same item
 * depends on the item type. Most single-item edits notify only while observers are attached.
 * syncList dispatches the diff and then replaces the list.
 */
package com.oblera.domain.messaging.ui.base.adapters;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.oblera.domain.messaging.ui.utils.Diff;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public abstract class UpdatableAdapter<HOLDER extends RecyclerView.ViewHolder, ITEM_TYPE extends Diff<ITEM_TYPE>> extends RecyclerView.Adapter<HOLDER> {

  /**
   * Merges adjacent notifications from a diff into range calls before they reach this adapter.
   */
  public final BatchingListUpdateCallback defaultCallback = new BatchingListUpdateCallback(new AdapterListUpdateCallback(this));

  public final List<ITEM_TYPE> items = new ArrayList<>();

  public UpdatableAdapter() {
  }

  public UpdatableAdapter(List<ITEM_TYPE> initItems) {
    items.addAll(initItems);
  }

  public void clear() {
    items.clear();
    notifyDataSetChanged();
  }

  public ITEM_TYPE get(int position) {
    // A position past the end returns null instead of throwing; a negative position still throws.
    return position < items.size() ? items.get(position) : null;
  }

  @Override public int getItemCount() {
    return items.size();
  }

  public List<ITEM_TYPE> getItems() {
    // Returns a copy, so changes made to it do not reach the adapter.
    return new ArrayList<>(items);
  }

  public void delete(ITEM_TYPE message) {
    // Removes entries equal to the given item and notifies each removed position while observers
    // are attached.
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i).equals(message)) {
        items.remove(i);
        if(hasObservers()) {
          notifyItemRemoved(i);
        }
      }
    }
  }

  public void update(ITEM_TYPE message) {
    // Does nothing when no equal item is held. Otherwise the equal entry is replaced, so a newer
    // instance with the same identity takes its place.
    int position = items.indexOf(message);
    if (position >= 0) {
      items.set(position, message);
      if (hasObservers()) {
        notifyItemChanged(position);
      }
    }
  }

  /**
   * The parameter hides the field. This loop walks the argument, while the single-item overload
   * works on the adapter's list.
   */
  public void appendOrUpdate(List<ITEM_TYPE> items) {
    for (int i = 0; i < items.size(); i++) {
      appendOrUpdate(items.get(i));
    }
  }

  public void appendOrUpdate(ITEM_TYPE item) {
    final int position = items.indexOf(item);
    if (position >= 0) {
      // element exists, replace it
      items.set(position, item);
      if(hasObservers()) {
        notifyItemChanged(position);
      }
    } else {
      // element doesn't exist
      // insert new element in the array
      this.items.add(item);
      if (hasObservers()) {
        // The new item is last, so its index is size - 1; with 3 items before, it lands at 3.
        notifyItemInserted(items.size() - 1);
      } else {
        Timber.d("Not has observers");
      }
    }
  }
  /**
   * Item i is placed at position i, so the batch ends up on top in the given order: [a, b]
   * prepended to [x, y] gives [a, b, x, y].
   */
  public void prependOrUpdate(List<ITEM_TYPE> items) {
    for (int i = 0; i < items.size(); i++) {
      prependOrUpdate(items.get(i), i);
    }
  }

  public void prependOrUpdate(ITEM_TYPE item) {
    prependOrUpdate(item, 0);
  }

  private void prependOrUpdate(ITEM_TYPE item, int position) {
    final int itemPosition = this.items.indexOf(item);
    // The item is already at the target position, so it is replaced in place and redrawn.
    if (itemPosition == position) {
      this.items.set(itemPosition, item);
      notifyItemChanged(position);
    } else if (itemPosition >= 0) {
      // The item is held elsewhere: it is removed, then reinserted at the target, or appended when
      // the shortened list does not reach that far.
      this.items.remove(itemPosition);
      // position changes
      if (items.size() > position) {
        this.items.add(position, item);
      } else {
        this.items.add(item);
      }
      // Clamps to the last index for the append case. For example, a at 0 in [a, b] moved to
      // position 5 leaves [b] after removal, is appended to give [b, a], and newPosition = min(5,
      // 1) = 1.
      final int newPosition = Math.min(position, items.size() - 1);
      // The move is sent before the change, so the row both relocates and rebinds its new content.
      notifyItemMoved(itemPosition, newPosition);
      notifyItemChanged(newPosition);
    } else {
      // A new item is inserted at the target, or appended when the list is shorter than the
      // position.
      if (items.size() > position) {
        this.items.add(position, item);
      } else {
        this.items.add(item);
      }
      if(hasObservers()) {
        notifyItemChanged(position);
        notifyItemInserted(position);
      }
    }
  }

  /**
   * Uses the shared batching callback, which feeds notifications into this adapter.
   */
  public void syncList(UpdatedValues<ITEM_TYPE> updatedValues) {
    syncList(updatedValues, defaultCallback);
  }

  public void syncList(UpdatedValues<ITEM_TYPE> updatedValues, ListUpdateCallback updateCallback) {
    // With null values or no diff (the lists matched), nothing happens and the held items stay as
    // they are.
    if (MessagingExtensionsKt.isNotNull(updatedValues) && updatedValues.getHasDiffResult()) {
      // The diff is dispatched, then the held list is swapped for the diff's target list, so both
      // agree once this returns. The diff must have been computed from the list this adapter
      // holds, or the positions will not match.
      ObjectsUtilsKt.requireNonNull(updatedValues.getDiffResult()).dispatchUpdatesTo(updateCallback);
      items.clear();
      items.addAll(updatedValues.getItems());
    }
  }
}
