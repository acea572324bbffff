/*
 * Feeds ad listing items to a RecyclerView, inflating one item layout per view holder and filling
 * it with the item's image, price and title. The adapter keeps the given list and listener after
 * unchecked casts to its own type parameter, and passes its image loader to every holder it
 * creates. On each bind the holder loads the image through that loader with a placeholder, shows
 * the localized price unless it is empty, and sets a click listener that reports the item and its
 * position.
 */
package com.oblera.android.rocket.northstarui.components.carousel;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblera.android.rocket.northstarui.ImageLoader;
import com.oblera.android.rocket.northstarui.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class NorthstarCarouselAdapter<T extends AdListingItemInterface> extends RecyclerView.Adapter<NorthstarCarouselAdapter.ViewHolder> {

    public final List<T> items;
    public final Function2<T, Integer, Unit> listener;
    public final ImageLoader.Client imageLoader;

    public NorthstarCarouselAdapter(@NotNull List<? extends T> items, @NotNull Function2<? super T, ? super Integer, Unit> listener, @NotNull ImageLoader.Client imageLoader) {
        // The list is stored, not copied, so later changes to it show up in getItemCount and in
        // later binds.
        this.items = (List<T>) items;
        this.listener = (Function2<T, Integer, Unit>) listener;
        this.imageLoader = imageLoader;
    }

    @Override public int getItemCount() {
        return this.items.size();
    }


    @Override
    public void onBindViewHolder(NorthstarCarouselAdapter.ViewHolder holder, int position) {
        holder.bind(this.items.get(position), this.listener, position);
    }

    @NotNull
    @Override
    public NorthstarCarouselAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, since the RecyclerView adds the view itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ad_listing_carousel_item, parent, false);
        return new ViewHolder(root, this.imageLoader);
    }



    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageLoader.Client imageLoader;
        /**
         * Callback passed to every image load; both outcomes are ignored.
         */
        public ImageLoader.Callback imageLoaderCallback = new ImageLoader.Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
            }
        };

        public ViewHolder(View itemView, ImageLoader.Client imageLoader) {
            super(itemView);
            this.imageLoader = imageLoader;
        }

        /**
         * Views are looked up on every bind rather than cached in the holder.
         */
        public final <T extends AdListingItemInterface> void bind(T item, Function2<? super T, ? super Integer, Unit> listener, int position) {
            View itemView = this.itemView;
            ImageView imageView = ((ImageView)itemView.findViewById(R.id.northstar_ad_listing_carousel_item_image));
            this.imageLoader.loadImage(imageView, Uri.parse(item.getImage()), R.drawable.northstar_ad_image_placeholder_wrapped, this.imageLoaderCallback);
            TextView price = ((TextView)itemView.findViewById(R.id.northstar_ad_listing_carousel_item_price));
            // Falls back to the raw price only when the localized price is an empty string.
            price.setText(item.getLocalizedPrice().length() == 0 ? item.getPrice() : item.getLocalizedPrice());
            TextView title = ((TextView)itemView.findViewById(R.id.northstar_ad_listing_carousel_item_title));
            title.setText(item.getTitle());
            // A new listener replaces the previous one on each bind, so a recycled view reports
            // the item and position it was last bound to.
            itemView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    listener.invoke(item, position);
                }
            });
        }

    }
}
