/*
 * Base RecyclerView adapter that owns a mutable list of items and sends the matching change
 * notification after each mutation. Binding goes through getItem, then the optional onBindItem
 * hook, then the holder's render. Subclasses only supply holders through onCreateCellHolder. Null
 * items and null lists are rejected with IllegalArgumentException.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class FilterAdapter<VH extends FilterViewHolder<T>, T> extends RecyclerView.Adapter<VH> {
    /**
     * getItems returns this same list object, so changes made through it send no notification.
     */
    public List<T> items = new ArrayList<>();

    private void validateItem(T item) {
        if (item == null) {
            throw new IllegalArgumentException("You can't use a null Item instance.");
        }
    }

    private void validateItems(List<T> items) {
        if (items == null) {
            throw new IllegalArgumentException("You can't use a null List<Item> instance.");
        }
    }

    public void add(T item) {
        validateItem(item);
        items.add(item);
        // The new item sits at the last index, which is size minus one.
        notifyItemInserted(items.size() - 1);
    }

    public void addAll(List<T> items) {
        validateItems(items);
        this.items.addAll(items);
        // The start index is the new size minus the added count; with 3 items and 2 added, the
        // size becomes 5, so the inserted range is positions 3 to 4.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    public void clear() {
        // The count is taken before clearing, because afterwards the size is 0 and the range would
        // be empty.
        int removedCount = items.size();
        items.clear();
        notifyItemRangeRemoved(0, removedCount);
    }

    public T getItem(int position) {
        // Positions at or beyond the end return null instead of throwing.
        return position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<T> getItems() {
        return items;
    }

    public View getLayoutRes(int layout, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the view itself; parent is still
        // passed so that its layout params apply.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    public int getSize() {
        return this.getItems().size();
    }

    public void setItems(List<T> items) {
        validateItems(items);
        this.items.clear();
        this.items.addAll(items);
        // A full refresh is sent, since the old and new contents may differ at every position.
        notifyDataSetChanged();
    }

    public void update(int position, T item) {
        items.remove(position);
        validateItem(item);
        items.add(position, item);
        // The item is replaced in place, but every position is notified, not just the changed one.
        notifyItemRangeChanged(0, items.size());
    }

    @Override
    public void onBindViewHolder(VH viewHolder, int position) {
        T item = getItem(position);
        onBindItem(item, position);
        viewHolder.render(item);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return this.onCreateCellHolder(viewGroup, viewType);
    }

    public void onBindItem(T item, int position) {
    }

    public abstract VH onCreateCellHolder(ViewGroup parent, int viewType);
}
