/*
 * GalleryAdCard is a RelativeLayout that inflates its layout into itself and exposes setters for
 * the ad's title, price, frame border, price background, image and size. It finds its child views
 * lazily through four Lazy delegates backed by the finder classes, and caches each view after the
 * first lookup. The image loads only when both a URI and a loader client are present.
 * setAdImageLoader triggers that load, so the URI and placeholder must be set before it is called.
 * Builder validates and collects the values, then applies them to a new card and runs sizing and
 * image loading once at the end.
 */
package com.oblera.android.rocket.northstarui.components.galleryadcard;

import kotlin.LazyKt;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.oblera.android.rocket.northstarui.ImageLoader;
import com.oblera.android.rocket.northstarui.R;

import kotlin.Lazy;

/**
 * Northstar card that shows an ad's image, title and price.
 */
public final class GalleryAdCard extends RelativeLayout {

    /**
     * Set through setAdImageLoader or Builder.build. It has no effect until imageUri is also
     * non-null.
     */
    public ImageLoader.Client imageLoaderClient;

    public Uri imageUri;

    /**
     * Resource id passed to the loader as the placeholder. It stays 0 when it is never set.
     */
    public int placeHolderImage;

    public CardSize cardSize;

    /**
     * The delegates run findViewById only on their first getValue call. This is why they can
     * reference rootLayout even though field initializers run before the constructor assigns it.
     */
    public final Lazy ivAdDelegate = LazyKt.lazy(new IvAdFinder(this));
    public final Lazy tvAdPriceDelegate = LazyKt.lazy(new TvAdPriceFinder(this));
    public final Lazy tvAdTitleDelegate = LazyKt.lazy(new TvAdTitleFinder(this));
    public final Lazy viewFrameDelegate = LazyKt.lazy(new ViewFrameFinder(this));

    /**
     * View.inflate with a non-null root attaches the layout and returns that root, so this is the
     * card itself.
     */
    public final View rootLayout;

    public GalleryAdCard(final Context context) {
        // The check runs inside the super argument, so a null context throws before the View
        // constructor runs.
        super(assureNonNullContext(context));
        rootLayout = View.inflate(getContext(), getLayoutResource(), this);
    }

    public GalleryAdCard(final Context context, final AttributeSet attrs) {
        super(assureNonNullContext(context), attrs);
        rootLayout = View.inflate(getContext(), getLayoutResource(), this);
    }

    public GalleryAdCard(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(assureNonNullContext(context), attrs, defStyleAttr);
        rootLayout = View.inflate(getContext(), getLayoutResource(), this);
    }

    public void setAdTitle(final String title) {
        getTvAdTitle().setText(title);
    }

    public void setAdPrice(final String price) {
        getTvAdPrice().setText(price);
    }

    /**
     * borderColor is a color resource id resolved by ContextCompat.getColor, not an ARGB value.
     * Each call builds a new drawable that replaces the frame's current background.
     */
    public void setBorderColor(final int borderColor) {
        final GradientDrawable border = new GradientDrawable();
        border.setShape(GradientDrawable.RECTANGLE);
        // The dimension resources are read as whole pixels for both the radius and the stroke
        // width.
        border.setCornerRadius(getResources().getDimensionPixelSize(R.dimen.northstar_gallery_adcard_radius));
        border.setStroke(getResources().getDimensionPixelSize(R.dimen.northstar_gallery_adcard_border_stroke_width),
                ContextCompat.getColor(getContext(), borderColor));
        applyBackground(getViewFrame(), border);
    }

    public void setPriceBackgroundColor(final int priceBackgroundColor) {
        final float cornerRadius = getResources().getDimensionPixelSize(R.dimen.northstar_gallery_adcard_price_background_corner_radius);
        final GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        // Only the top-right and bottom-right corners are rounded
        background.setCornerRadii(new float[]{0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f});
        // As with the border, priceBackgroundColor is a resource id, and this drawable replaces
        // the price view's background.
        background.setColor(ContextCompat.getColor(getContext(), priceBackgroundColor));
        applyBackground(getTvAdPrice(), background);
    }

    /**
     * This only stores the URI and starts no load. A later setAdImageLoader call or Builder.build
     * picks it up.
     */
    public void setAdImageUri(final Uri imageUri) {
        this.imageUri = imageUri;
    }

    /**
     * A null argument leaves the previous placeholder in place.
     */
    public void setAdPlaceHolderImage(final Integer placeHolderImage) {
        if (placeHolderImage != null) {
            this.placeHolderImage = placeHolderImage;
        }
    }

    /**
     * Each call starts a load with the current imageUri and placeholder, so it also reloads when
     * called again.
     */
    public void setAdImageLoader(final ImageLoader.Client imageLoaderClient) {
        this.imageLoaderClient = imageLoaderClient;
        loadImage();
    }

    /**
     * A null size is ignored and keeps the current layout params. Otherwise the new size is
     * applied immediately.
     */
    public void setAdSize(final CardSize cardSize) {
        if (cardSize != null) {
            this.cardSize = cardSize;
            applySize();
        }
    }

    private void loadImage() {
        // If either the URI or the client is missing, nothing is requested.
        if (imageUri != null && imageLoaderClient != null) {
            imageLoaderClient.loadImage(getIvAd(), imageUri, placeHolderImage, null);
        }
    }

    private int getLayoutResource() {
        return R.layout.layout_gallery_ad_view;
    }

    private void applyBackground(View view, GradientDrawable background) {
        view.setBackground(background);
    }

    private ImageView getIvAd() {
        return (ImageView) ivAdDelegate.getValue();
    }

    private TextView getTvAdPrice() {
        return (TextView) tvAdPriceDelegate.getValue();
    }

    private TextView getTvAdTitle() {
        return (TextView) tvAdTitleDelegate.getValue();
    }

    private View getViewFrame() {
        return (View) viewFrameDelegate.getValue();
    }

    private void applySize() {
        final CardSize cardSize = this.cardSize;
        if (cardSize != null) {
            // Width and height are passed straight into LayoutParams in pixels. This overwrites
            // any params the card already had.
            rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(cardSize.width, cardSize.height));
            rootLayout.requestLayout();
        }
    }

    /**
     * A null context fails with a NullPointerException instead of failing later inside the View
     * constructor.
     */
    private static Context assureNonNullContext(final Context context) {
        if (context == null) {
            throw new NullPointerException("Context can not be null!!!");
        }

        return context;
    }

    /**
     * Builder collects the card's values. The title, price, image loader and size setters reject
     * null, while imageUri accepts it.
     */
    public final static class Builder {

        public final Context context;

        public String title;
        public String price;
        public Uri imageUri;
        /**
         * These fields are boxed so that null means "not set", which lets build skip the matching
         * card setter.
         */
        public Integer placeHolderImage;
        public Integer borderColor;
        public Integer priceBackgroundColor;
        public ImageLoader.Client imageLoaderClient;
        public CardSize cardSize;

        public Builder(final Context context) {
            if (context == null) {
                throw new NullPointerException("Context can not be null!!!");
            }
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public GalleryAdCard.Builder title(final String title) {
            if (title == null) {
                throw new NullPointerException("Title can not be null!!!");
            }
            this.title = title;
            return this;
        }

        public GalleryAdCard.Builder price(final String price) {
            if (price == null) {
                throw new NullPointerException("Price can not be null!!!");
            }
            this.price = price;
            return this;
        }

        public GalleryAdCard.Builder imageUri(final Uri imageUri) {
            this.imageUri = imageUri;
            return this;
        }

        /**
         * The int is autoboxed, so once called the value is never null, even when it is 0.
         */
        public GalleryAdCard.Builder placeHolderImage(final int placeHolderImage) {
            this.placeHolderImage = placeHolderImage;
            return this;
        }

        public GalleryAdCard.Builder borderColor(final int borderColor) {
            this.borderColor = borderColor;
            return this;
        }

        public GalleryAdCard.Builder priceBackgroundColor(final int priceBackgroundColor) {
            this.priceBackgroundColor = priceBackgroundColor;
            return this;
        }

        public GalleryAdCard.Builder imageLoader(final ImageLoader.Client imageLoaderClient) {
            if (imageLoaderClient == null) {
                throw new NullPointerException("ImageLoaderClient can not be null!!!");
            }
            this.imageLoaderClient = imageLoaderClient;
            return this;
        }

        public GalleryAdCard.Builder size(final CardSize cardSize) {
            if (cardSize == null) {
                throw new NullPointerException("CardSize can not be null!!!");
            }
            this.cardSize = cardSize;
            return this;
        }

        /**
         * build creates the card with the builder's context only, so no AttributeSet or style is
         * applied.
         */
        public GalleryAdCard build() {
            GalleryAdCard adCard = new GalleryAdCard(context);
            if (title != null) {
                adCard.setAdTitle(title);
            }

            if (price != null) {
                adCard.setAdPrice(price);
            }

            // This is applied unconditionally, so a null imageUri just leaves the card without an
            // image to load.
            adCard.setAdImageUri(imageUri);

            if (placeHolderImage != null) {
                adCard.setAdPlaceHolderImage(placeHolderImage);
            }

            if (borderColor != null) {
                adCard.setBorderColor(borderColor);
            }

            if (priceBackgroundColor != null) {
                adCard.setPriceBackgroundColor(priceBackgroundColor);
            }

            // The size and loader are assigned directly instead of through setAdSize and
            // setAdImageLoader, so both take effect in the single applySize and loadImage pass
            // below. If either is unset, that step does nothing.
            adCard.cardSize = cardSize;
            adCard.imageLoaderClient = imageLoaderClient;

            adCard.applySize();
            adCard.loadImage();

            return adCard;
        }
    }

    /**
     * CardSize is an immutable width/height pair in pixels, used as RelativeLayout.LayoutParams
     * dimensions by applySize.
     */
    public static final class CardSize {
        public final int width;
        public final int height;

        public CardSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }
    }
}
