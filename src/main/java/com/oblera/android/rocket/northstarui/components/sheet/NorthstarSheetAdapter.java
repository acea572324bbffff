/*
 * Shows a list of sheet items in a RecyclerView, one row per item, each inflated from a single
 * item layout. The adapter keeps the list and a Kotlin callback given at construction, and passes
 * both to the holder on every bind. The holder fills the title, shows or hides the icon depending
 * on whether the item has one, and makes a tap on the row hand that item to the callback.
 */
package com.oblera.android.rocket.northstarui.components.sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblera.android.rocket.northstarui.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class NorthstarSheetAdapter<T extends SheetItem> extends RecyclerView.Adapter<NorthstarSheetAdapter.ViewHolder> {

    public final List<T> items;
    public final Function1<T, Unit> listener;

    public NorthstarSheetAdapter(@NotNull List<? extends T> items, @NotNull final Function1<? super T, Unit> listener) {
        // The unchecked casts store a list of a subtype and a callback on a supertype under T. The
        // list reference is kept as given, so later changes to it appear on the next bind.
        this.items = (List<T>) items;
        this.listener = (Function1<T, Unit>) listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        holder.bind(items.get(position), listener);
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_sheet_item, parent, false);
        return new ViewHolder(root);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
        }

        public final <T extends SheetItem> void bind(@NotNull final T item, @NotNull final Function1<? super T, Unit> listener) {
            View itemView = this.itemView;
            TextView title = itemView.findViewById(R.id.title);
            title.setText(item.getSheetTitle());

            // Holders are recycled, so the icon must be made visible again here after an earlier
            // item without an icon hid it.
            if (item.getIconDrawable() != null) {
                ImageView imageView = itemView.findViewById(R.id.icon);
                imageView.setImageDrawable(item.getIconDrawable());
                imageView.setVisibility(View.VISIBLE);
            } else {
                ImageView imageView = itemView.findViewById(R.id.icon);
                imageView.setVisibility(View.GONE);
            }

            // Each bind replaces the previous listener, so a recycled row always reports the item
            // now bound to it.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    listener.invoke(item);
                }
            });
        }
    }
}
