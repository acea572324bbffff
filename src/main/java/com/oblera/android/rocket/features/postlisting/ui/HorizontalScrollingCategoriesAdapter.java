/*
 * Shows categories as a horizontally scrolling list of text chips, with at most one chip selected.
 * Tapping a chip selects it, and tapping the selected chip again clears the selection. Each change
 * is posted on RocketEventBus as an EventSubCategorySelectionChanged carrying the category, or
 * null when cleared. Selection is kept both as a position and as the category object; setData
 * resets it and addData keeps it.
 */
package com.oblera.android.rocket.features.postlisting.ui;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.eventbus.EventSubCategorySelectionChanged;
import com.oblera.android.rocket.eventbus.RocketEventBus;

import java.util.ArrayList;
import java.util.List;

public class HorizontalScrollingCategoriesAdapter extends
        RecyclerView.Adapter {

    /**
     * Null until data arrives; getItemCount treats null as an empty list.
     */
    private List<Category> mCategories;
    private Category mSelectedCategory = null;
    /**
     * -1 means nothing is selected. It is kept in step with mSelectedCategory, which is null in
     * the same case.
     */
    private int mSelectedPosition = -1;

    /**
     * Appends to the current list, creating one if needed, and leaves the selection untouched. New
     * items go at the end, so the selected index still points at the same item.
     */
    public void addData(List<Category> list) {
        if (mCategories == null) {
            mCategories = new ArrayList<>();
        }
        mCategories.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(List<Category> mCategories) {
        // The given list is stored as is, not copied, so later changes made by the caller appear
        // after the next notify.
        this.mCategories = mCategories;
        mSelectedCategory = null;
        mSelectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_horizontal_scrolling_textview_item, parent, false);
        final TextViewViewHolder holder = new TextViewViewHolder(view);
        // The listener is attached once per holder and reads the holder's current adapter position
        // on each tap. It therefore stays correct after the holder is rebound to another row.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectedCategory != null) {
                    // Redraws the old row, but the rebind happens later, when mSelectedPosition
                    // already holds the new value, so the old chip is drawn unselected. For
                    // example, with 2 selected, tapping 5 refreshes 2 and 5 and posts category 5.
                    // Tapping 2 again instead refreshes 2, resets the selection to -1 and posts
                    // null.
                    notifyItemChanged(mSelectedPosition);
                    if (mSelectedPosition == holder.getAdapterPosition()) {
                        mSelectedCategory = null;
                        mSelectedPosition = -1;
                        RocketEventBus.post(new EventSubCategorySelectionChanged(null));
                        return;
                    }
                }
                mSelectedPosition = holder.getAdapterPosition();
                mSelectedCategory = mCategories.get(mSelectedPosition);
                notifyItemChanged(mSelectedPosition);
                RocketEventBus.post(new EventSubCategorySelectionChanged(mSelectedCategory));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextViewViewHolder textViewHolder = (TextViewViewHolder) holder;
        textViewHolder.mTextView.setText(mCategories.get(position).getName());
        // Selection style is recomputed on every bind because a recycled holder may still show the
        // style of an earlier row.
        setSelected(textViewHolder, (mSelectedPosition == position));
    }

    private void setSelected(TextViewViewHolder textViewHolder, boolean selected){
        // Selected chips get the selected background with light text, and all others get the plain
        // background with dark text.
        textViewHolder.mView.setBackgroundResource(selected ? R.drawable.category_button_selected : R.drawable.category_button);
        textViewHolder.mTextView.setTextColor(ContextCompat.getColor(textViewHolder.mTextView.getContext(),selected ? R.color.RocketWhiteTwo: R.color.RocketDark));
    }

    @Override
    public int getItemCount() {
        return (mCategories == null) ? 0 : mCategories.size();
    }

    /**
     * Caches the root view, which takes clicks and the background, and the name_text TextView, so
     * binding needs no view lookups.
     */
    private class TextViewViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final TextView mTextView;

        TextViewViewHolder(View view) {
            super(view);
            mView = view;
            mTextView = (TextView) view.findViewById(R.id.name_text);
        }
    }
}
