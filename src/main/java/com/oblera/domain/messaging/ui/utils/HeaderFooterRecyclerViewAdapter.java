/*
 * Presents an updatable item list in a RecyclerView with two optional extra rows: a footer at
 * adapter position 0 and a header after the last item, so adapter positions differ from list
 * indexes by the footer slot. The position checks, get and getItemViewType translate between the
 * two, while onCreateViewHolder and onBindViewHolder route header, footer and item rows to the
 * subclass hooks. The setters send insert, remove or change notifications for those rows, and list
 * diffs arrive through the nested callback, which applies the same footer shift. After inserts and
 * footer changes the list is scrolled back to position 0 if that row was visible.
 */
package com.oblera.domain.messaging.ui.utils;

import android.view.ViewGroup;

import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.oblera.domain.messaging.ui.base.adapters.UpdatableAdapter;
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.util.List;

public abstract class HeaderFooterRecyclerViewAdapter<ITEM_TYPE extends Diff<ITEM_TYPE>,
        HEADER, FOOTER,
        ITEM_HOLDER extends RecyclerView.ViewHolder,
        FOOTER_HOLDER extends RecyclerView.ViewHolder,
        HEADER_HOLDER extends RecyclerView.ViewHolder>
        extends UpdatableAdapter<RecyclerView.ViewHolder, ITEM_TYPE> {

    /**
     * getInternalItemViewType must avoid these two values, or onCreateViewHolder would build a
     * header or footer holder for an item row.
     */
    public static final int TYPE_HEADER = -1;
    public static final int TYPE_FOOTER = -2;

    /**
     * Diff updates are batched and then pass through ListAdapterUpdateCallback, which shifts list
     * indexes past the footer slot into adapter positions.
     */
    public final ListUpdateCallback callback = new BatchingListUpdateCallback(new ListAdapterUpdateCallback());
    /**
     * May be null, which scrollToFirstPositionIfFirstItemIsVisible checks; it is used only for
     * that scroll.
     */
    public final LinearLayoutManager layoutManager;

    /**
     * Assigning this directly skips the notifications setHeader sends.
     */
    public HEADER header;
    private FOOTER footer;

    public HeaderFooterRecyclerViewAdapter(List<ITEM_TYPE> items, HEADER header,
                                           LinearLayoutManager layoutManager) {
        super(items);
        this.layoutManager = layoutManager;
        this.header = header;
    }

    private boolean hasItems() {
        return super.getItemCount() > 0;
    }

    @Override
    public ITEM_TYPE get(int position) {
        // With a footer, every position past 0 drops by one to reach the list index, e.g. footer
        // plus three items: position 2 reads index 1.
        int adjustedPosition = hasItems() && (isHeaderPositionAndHasHeader(position) || hasFooter() && position > 0) ?
                position - 1 : position;

        return super.get(adjustedPosition);
    }

    public FOOTER getFooter() {
        return footer;
    }

    public HEADER getHeader() {
        return header;
    }

    @Override
    public int getItemCount() {
        // E.g. three items with header and footer give 5 rows.
        int itemCount = super.getItemCount();

        itemCount = hasHeader() ? itemCount + 1 : itemCount;
        itemCount = hasFooter() ? itemCount + 1 : itemCount;

        return itemCount;
    }

    @Override
    public final int getItemViewType(int position) {
        return isHeaderPositionAndHasHeader(position) ? TYPE_HEADER :
                isFooterPositionAndHasFooter(position) ? TYPE_FOOTER :
                        getInternalItemViewType(position);
    }

    public boolean hasFooter() {
        return MessagingExtensionsKt.isNotNull(getFooter());
    }

    public boolean hasHeader() {
        return MessagingExtensionsKt.isNotNull(getHeader());
    }

    // The footer occupies the first position and the header the last one.
    public boolean isFooterPositionAndHasFooter(int position) {
        return hasFooter() && position == 0;
    }

    public boolean isHeaderPositionAndHasHeader(int position) {
        // E.g. three items with a footer put the header at 4; without the footer, at 3.
        return hasHeader() && (super.getItemCount() + (hasFooter() ? 1 : 0)) == position;
    }

    public boolean isLastElementWithoutHeaderAndFooter(int position) {
        int adjustedPosition = position;

        // E.g. footer and three items: position 3 becomes index 2, the last.
        if (hasFooter() && hasItems() && adjustedPosition > 0) {
            adjustedPosition--;
        }

        return super.getItemCount() - 1 == adjustedPosition;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The unchecked casts rely on each create hook returning the holder type for its view
        // type; item rows get the adapter position, which the subclass reads through
        // get(position).
        if (isHeaderPositionAndHasHeader(position)) {
            onBindHeaderViewHolder((HEADER_HOLDER) holder);
        } else if (isFooterPositionAndHasFooter(position)) {
            onBindFooterViewHolder((FOOTER_HOLDER) holder);
        } else {
            onBindItemViewHolder((ITEM_HOLDER) holder, position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return TYPE_HEADER == viewType ? onCreateHeaderViewHolder(parent) :
                TYPE_FOOTER == viewType ? onCreateFooterViewHolder(parent) :
                        onCreateItemViewHolder(parent, viewType);
    }

    public void scrollToFirstPositionIfFirstItemIsVisible() {
        // Scrolling to 0 while the top row is visible keeps the list there, so a row inserted at
        // position 0 is shown rather than landing above the viewport.
        if (MessagingExtensionsKt.isNotNull(layoutManager) && layoutManager.findFirstVisibleItemPosition() == 0) {
            layoutManager.scrollToPosition(0);
        }
    }

    public void setFooter(FOOTER footer) {
        // True only when the footer appears or disappears; replacing one non-null footer with
        // another sends nothing, so that row is not rebound.
        boolean isFooterStatusChanging = (null == this.footer) != (footer == null);
        // Set before notifying so getItemCount already counts the new row.
        this.footer = footer;

        if (isFooterStatusChanging && hasObservers()) {
            if (footer == null) {
                notifyItemRemoved(0);
            } else {
                notifyItemInserted(0);
            }

            scrollToFirstPositionIfFirstItemIsVisible();
        }
    }

    public void setHeader(HEADER header) {
        // Equal headers cause no notification. The field is replaced before the notification is
        // sent.
        int headerPosition = super.getItemCount() + (hasFooter() ? 1 : 0);
        HEADER oldHeader = this.header;
        this.header = header;

        if (null == oldHeader) {
            if (null != header) {
                notifyItemInserted(headerPosition);
            }
        } else if (null == header) {
            notifyItemRemoved(headerPosition);
        } else if (!oldHeader.equals(header)) {
            notifyItemChanged(headerPosition);
        }
    }

    @Override
    public void syncList(UpdatedValues<ITEM_TYPE> updatedValues) {
        // Batching merges consecutive operations of one kind before they are shifted and sent to
        // the RecyclerView.
        super.syncList(updatedValues, callback);
    }

    public abstract int getInternalItemViewType(int position);

    public void onBindFooterViewHolder(FOOTER_HOLDER holder) {}

    public void onBindHeaderViewHolder(HEADER_HOLDER holder) {}

    public abstract void onBindItemViewHolder(ITEM_HOLDER holder, int position);

    public abstract FOOTER_HOLDER onCreateFooterViewHolder(ViewGroup parent);

    public abstract HEADER_HOLDER onCreateHeaderViewHolder(ViewGroup parent);

    public abstract ITEM_HOLDER onCreateItemViewHolder(ViewGroup parent, int viewType);

    /**
     * Turns diff callbacks given in list indexes into notifications on the enclosing adapter; only
     * that adapter can construct it.
     */
    public class ListAdapterUpdateCallback implements ListUpdateCallback {

        private ListAdapterUpdateCallback() {}

        private int adjustPosition(int position) {
            // List indexes are shifted up one while a footer occupies adapter position 0. The
            // header always follows the items, so it needs no shift.
            if (hasFooter()) {
                position++;
            }

            return position;
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            notifyItemRangeChanged(adjustPosition(position), count, payload);
        }

        @Override
        public void onInserted(int position, int count) {
            // E.g. with a footer, an insert at list index 0 is announced at position 1, below the
            // footer.
            notifyItemRangeInserted(adjustPosition(position), count);
            scrollToFirstPositionIfFirstItemIsVisible();
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            notifyItemMoved(adjustPosition(fromPosition), adjustPosition(toPosition));
        }

        @Override
        public void onRemoved(int position, int count) {
            notifyItemRangeRemoved(adjustPosition(position), count);
        }
    }

}
