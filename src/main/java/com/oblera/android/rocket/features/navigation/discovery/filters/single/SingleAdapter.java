/*
 * Adapts single-choice items to radio rows. The selected row is tracked by position in
 * lastItemSelected. During binding that position is taken from the row whose item matches
 * singleItemIdentifier. A click sets the position directly and clears the identifier, so later
 * binds keep the clicked row. setSingleItemIdentifier lets the owner move the selection by value
 * again.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.single;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.navigation.discovery.filters.common.FilterAdapter;
import com.oblera.android.rocket.features.navigation.discovery.filters.common.FilterViewHolder;
import com.oblera.android.rocket.features.navigation.discovery.filters.common.OnItemClickListener;

public class SingleAdapter extends FilterAdapter<SingleAdapter.SingleHolder, SingleItem> {

    public final OnItemClickListener<SingleItem> onItemClickListener;
    /**
     * The value whose row should become selected on the next bind; it is null after a user click.
     */
    public String singleItemIdentifier;
    /**
     * -1 means no row is selected yet.
     */
    public int lastItemSelected = -1;

    public SingleAdapter(OnItemClickListener<SingleItem> onItemClickListener, String singleItemIdentifier) {
        this.onItemClickListener = onItemClickListener;
        this.singleItemIdentifier = singleItemIdentifier;
    }

    @Override public SingleHolder onCreateCellHolder(ViewGroup parent, int viewType) {
        View listItemView = getLayoutRes(R.layout.view_radio_item, parent);
        return new SingleHolder(listItemView, onItemClickListener);
    }

    /**
     * Selection is recomputed on every bind. A matching row takes the selection and every other
     * row is marked unselected. Example: after a new identifier has reset lastItemSelected, binding
     * 1 then a match at 3 leaves only 3 selected.
     */
    @Override public void onBindItem(SingleItem item, int itemPosition) {
        if (item.identifierEqualsTo(singleItemIdentifier)) {
            lastItemSelected = itemPosition;
        }
        item.setSelected(itemPosition == lastItemSelected);
    }

    public class SingleHolder extends FilterViewHolder<SingleItem> {
        public TextView cellRadioTitle;
        public RadioButton cellRadio;
        public OnItemClickListener<SingleItem> onItemClickListener;

        public SingleHolder(View itemView, OnItemClickListener<SingleItem> onItemClickListener) {
            super(itemView);
            this.onItemClickListener = onItemClickListener;
            cellRadioTitle = bind(R.id.radio_list_name);
            cellRadio = bind(R.id.radio_list);
        }

        /**
         * A new listener is attached on each bind and captures the item being rendered. The
         * position is read from getAdapterPosition() at click time rather than from the bind.
         */
        @Override public void render(SingleItem item) {
            cellRadioTitle.setText(item.getValue());
            cellRadio.setChecked(item.isSelected());

            View.OnClickListener clickListener = (view) -> {
                // The position is stored before the callback, and the identifier is cleared after
                // it. The rebind that follows then keeps the clicked row instead of matching an
                // identifier again.
                lastItemSelected = getAdapterPosition();
                onItemClickListener.onItemClick(item, lastItemSelected);
                singleItemIdentifier = null;
            };
            cellRadio.setOnClickListener(clickListener);
            itemView.setOnClickListener(clickListener);
        }
    }

    /**
     * A non-null value resets the position so the next bind pass finds it again by matching. A
     * null value keeps the current position; for example, after a click at 2, passing null leaves
     * row 2 selected.
     */
    public void setSingleItemIdentifier(String newIdentifier) {
        this.singleItemIdentifier = newIdentifier;
        if (newIdentifier != null) {
            lastItemSelected = -1;
        }
    }

}
