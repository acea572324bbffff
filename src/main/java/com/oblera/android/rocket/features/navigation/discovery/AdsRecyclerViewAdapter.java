/*
 * Feeds search results into a RecyclerView from one Object list. AdvertDetail entries become ad
 * cards, AppNexus and AFS banner views are moved into their holders, and null entries (added by
 * setLoading) show a spinner. getContentItemViewType picks each row's type from the entry's class,
 * onCreateContentItemViewHolder builds the matching holder, and onBindContentItemViewHolder fills
 * it. Header views come before the content, and there are no footers. A card tap sends a search
 * engagement event with the query from setList and the tracking info, then opens the ad detail
 * screen; setGlideRequests must be called before cards load images.
 */
package com.oblera.android.rocket.features.navigation.discovery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.advertising.AFSBannerView;
import com.oblera.android.rocket.features.advertising.AppNexusBannerView;
import com.oblera.android.rocket.features.details.AdvertDetailActivity;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.android.rocket.features.navigation.NavigationContract;
import com.oblera.android.rocket.features.navigation.discovery.holders.AFSBannerViewHolder;
import com.oblera.android.rocket.features.navigation.discovery.holders.AppNexusBannerViewHolder;
import com.oblera.android.rocket.northstarui.components.adcard.AdCard;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.tracking.TrackingInfo;
import com.oblera.android.rocket.ui.adapters.HeaderFooterRecyclerViewAdapter;
import com.oblera.android.rocket.utils.GlideRequests;
import com.oblera.android.rocket.utils.YamsUtils;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for {@link DiscoveryFragment} RecyclerView.
 * <p>
 * Handles search engagement analytics events and settings, support Banner and Add Item, and
 * loading indicator.
 */
public class AdsRecyclerViewAdapter
        extends HeaderFooterRecyclerViewAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder, RecyclerView.ViewHolder> {

    /**
     * Avatar URLs are kept only when they start with this prefix; a URL beginning with https also
     * passes.
     */
    private static final String PROTOCOL_HTTP = "http";
    /**
     * Added to a zero-based content position so analytics and the detail screen get a one-based
     * rank; for example, the first card is sent as 1.
     */
    private static final int OFFSET_ARRAY_BY_ONE = 1;

    /**
     * View types for content rows; ITEM_TYPE_HEADER_VIEW uses 99 so header rows never share a type
     * with them.
     */
    public static final int ITEM_TYPE_DATA = 1;
    public static final int ITEM_TYPE_PROGRESSBAR = 2;
    public static final int ITEM_TYPE_ADD_BUTTON = 3;
    public static final int ITEM_TYPE_APPNEXUS_BANNER = 4;
    public static final int ITEM_TYPE_AFS_BANNER = 5;
    public static final int ITEM_TYPE_HEADER_VIEW = 99;

    /**
     * Returned by extractDistanceForAdvertAtIndex when no distance can be read for a position.
     */
    static final Float UNKNOW_DISTANCE = -1f;
    private final AnalyticUtils analyticUtils;

    private GlideRequests glideRequests;

    /**
     * Mixed content rows: AdvertDetail, AppNexusBannerView, AFSBannerView, or null for the loading
     * spinner.
     */
    private List<Object> recyclerViewItems = new ArrayList<>();

    private boolean accessProfileEnabled = true;

    /**
     * Its size is the header item count, but only the first entry is ever put into a header
     * holder.
     */
    private List<View> mHeaders = new ArrayList<>();
    private TrackingInfo mTrackingInfo;
    /**
     * Last content position where a banner of each kind was attached, or -1 when none; repeated
     * binds of that same position skip re-adding the banner view.
     */
    private int currentPositionDisplay = -1;
    private int currentPositionAFS = -1;
    /**
     * Query from the last setList call, sent with each engagement event and passed to the detail
     * screen.
     */
    private String searchQueryUsedForAnalytics;

    public AdsRecyclerViewAdapter(AnalyticUtils analyticUtils) {
        this.analyticUtils = analyticUtils;
    }

    /**
     * Clearing the cached banner positions makes the next bind of any banner reattach it, even at
     * a position that was bound for the previous list.
     */
    private void initBanners() {
        currentPositionAFS = -1;
        currentPositionDisplay = -1;
    }

    /**
     * Replaces the content with a copy of the given elements; the caller's list object isn't kept,
     * so later changes to it don't reach the adapter.
     */
    public void setList(List<Object> recyclerViewItems, String searchQueryUsedForAnalytics) {
        this.searchQueryUsedForAnalytics = searchQueryUsedForAnalytics;
        this.recyclerViewItems.clear();
        this.recyclerViewItems.addAll(recyclerViewItems);
        this.notifyDataSetChanged();
        initBanners();
    }

    /**
     * Appends, for example, the next page of results, and leaves the banner position caches and
     * the analytics query as they are.
     */
    public void addAll(List<Object> recyclerViewItems) {
        this.recyclerViewItems.addAll(recyclerViewItems);
        this.notifyDataSetChanged();
    }

    public void removeAll() {
        this.recyclerViewItems.clear();
        this.notifyDataSetChanged();
    }

    public boolean isListEmpty() {
        return getItemCount() == 0;
    }

    public void setAccessProfileEnable(boolean enable) {
        this.accessProfileEnabled = enable;
    }

    public void setGlideRequests(GlideRequests glideRequests) {
        this.glideRequests = glideRequests;
    }

    /**
     * When we loaded data then need to update the loading progress element
     * At the end of the list
     */
    public void setLoading(boolean isLoading) {
        // A null entry at the end is shown as the spinner row by getContentItemViewType.
        if (isLoading) {
            recyclerViewItems.add(null);
            notifyItemInserted(getItemCount() - 1);
        } else {
            // The last adapter position becomes a list index by subtracting 1 when mHeaders isn't
            // empty; with one header and items [a, b, null], lastPosition 3 maps to index 2, the
            // spinner entry. setLoading(false) should follow setLoading(true), since it removes
            // whatever the last entry is.
            int headerSize = 0;
            if (mHeaders != null && mHeaders.size() > 0) {
                headerSize = 1;
            }
            // On an empty list nothing is removed and no change is notified.
            if (recyclerViewItems.size() > 0) {
                int lastPosition = getItemCount() - 1;
                recyclerViewItems.remove(lastPosition - headerSize);
                notifyItemRemoved(lastPosition);
            }
        }
    }

    /**
     * Kept for engagement events and passed to the detail screen on each card tap.
     */
    void setTrackingInfo(final TrackingInfo mTrackingInfo) {
        this.mTrackingInfo = mTrackingInfo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View v;
        final Context context = parent.getContext();
        switch (viewType) {
            // Each ad card gets its own avatar ImageView; the image loader reads the corner radius
            // from resources and uses glideRequests as it stands when the image loads.
            case ITEM_TYPE_DATA:
                ImageView avatarView = (ImageView) LayoutInflater.from(context).inflate(R.layout.avatar,
                        parent, false);
                final AdCard adCard = new AdCard.Builder(context)
                        .setAvatarView(avatarView)
                        .setImageLoader((imageView, imageUrl, currentDrawable, listener) -> {
                            int corner = context.getResources()
                                    .getDimensionPixelSize(R.dimen.adcard_image_radius);
                            YamsUtils.loadAds(glideRequests, imageUrl.toString(), imageView, corner, listener);
                        })
                        .withDefaults()
                        .showBadge(false)
                        .load(false)
                        .build();
                viewHolder = new ItemViewHolder(adCard);
                break;
            case ITEM_TYPE_ADD_BUTTON:
                v = LayoutInflater.from(context).inflate(R.layout.view_profile_ads_list_add_item, parent, false);
                viewHolder = new AddItemViewHolder(v);
                break;
            case ITEM_TYPE_APPNEXUS_BANNER:
                v = LayoutInflater.from(context).inflate(R.layout.view_appnexus_banner, parent, false);
                viewHolder = new AppNexusBannerViewHolder(v);
                break;
            case ITEM_TYPE_AFS_BANNER:
                v = LayoutInflater.from(context).inflate(R.layout.view_afs_banner, parent, false);
                viewHolder = new AFSBannerViewHolder(v);
                break;
            // Covers ITEM_TYPE_PROGRESSBAR and any other unknown type.
            default:
                v = LayoutInflater.from(context).inflate(R.layout.view_adslist_progressbar_item, parent, false);
                viewHolder = new ProgressViewHolder(v);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getContentItemViewType(int position) {
        // Positions past the list and null entries both map to the spinner row; the banner classes
        // are checked before the non-null test.
        if (position < recyclerViewItems.size()) {
            // Detect the banners!
            if (recyclerViewItems.get(position) instanceof AppNexusBannerView) {
                return ITEM_TYPE_APPNEXUS_BANNER;
            } else if (recyclerViewItems.get(position) instanceof AFSBannerView) {
                return ITEM_TYPE_AFS_BANNER;
            } else {
                if (recyclerViewItems.get(position) != null) {
                    return ITEM_TYPE_DATA;
                } else {
                    return ITEM_TYPE_PROGRESSBAR;
                }
            }
        } else {
            return ITEM_TYPE_PROGRESSBAR;
        }
    }

    @Override
    protected int getHeaderItemCount() {
        return mHeaders.size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderItemViewHolder(ViewGroup parent, int viewType) {
        // Every header holder wraps the first added view, whatever the viewType and however many
        // headers exist.
        View view = mHeaders.get(0);
        return new HeaderViewHolder(view);
    }

    void addHeaderView(View view) {
        // Full width with content height, so the header spans the list.
        RecyclerView.LayoutParams layoutParams =
                new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        mHeaders.add(view);
        this.notifyDataSetChanged();
    }

    @Override
    protected int getHeaderItemViewType(int position) {
        return ITEM_TYPE_HEADER_VIEW;
    }

    @Override
    public void onBindContentItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The type is recomputed from the current list, not read from the holder, so binding
        // follows the data now at this position.
        switch (getContentItemViewType(position)) {
            case ITEM_TYPE_DATA:
                addItemDataView(position, holder);
                break;
            case ITEM_TYPE_PROGRESSBAR:
                addProgressBarView(holder);
                break;
            case ITEM_TYPE_ADD_BUTTON:
                addAddButtonView(holder);
                break;
            case ITEM_TYPE_APPNEXUS_BANNER:
                addAppNexusBannerView(position, holder);
                break;
            case ITEM_TYPE_AFS_BANNER:
                addAFSBannerView(position, holder);
                break;
            default:
                Timber.e("Wrong item type!");
                break;
        }
    }

    /**
     * A ClassCastException, for example an entry that isn't an AdvertDetail, is logged and the row
     * is left unbound.
     */
    private void addItemDataView(int position, RecyclerView.ViewHolder holder) {
        try {
            AdvertDetail advertDetail = (AdvertDetail) recyclerViewItems.get(position);
            AdCard adCard = (AdCard) holder.itemView;
            if (advertDetail != null) {
                if (advertDetail.getTitle() != null) {
                    adCard.setShortTitle(advertDetail.getTitle());
                }
                if (advertDetail.getLocalizedPrice() != null) {
                    adCard.setPrice(advertDetail.getLocalizedPrice());
                }
                // Shop ads are drawn highlighted; the same shop check also sets the avatar's size
                // and shape.
                adCard.setHighlighted(advertDetail.getShop() != null);
                loadItemDataImage(advertDetail, adCard);
                loadItemDataAvatar(advertDetail, ((ItemViewHolder) holder).avatar);
                // The listener captures the position at bind time, and that position becomes the
                // rank sent on tap.
                holder.itemView.setOnClickListener(view -> onItemDataClick(position, advertDetail, view.getContext()));
            }
        } catch (ClassCastException e) {
            Timber.e(e.getMessage());
        }
    }

    /**
     * load the user image / Shop logo. If the advert is a shop, the card show the logo
     * in a rounded mode. If the advert is an user, the card show the avatar in a rounded
     * mode.
     *
     * @param advertDetail the ad received from search engine.
     * @param avatar       the image View to load the image.
     */
    private void loadItemDataAvatar(final AdvertDetail advertDetail, final ImageView avatar) {
        // Shop ads get the default avatar size, a white rounded-corner background and a shop
        // placeholder; user ads get the small size, a white circle background and a plain avatar
        // load.
        String url = getAvatarUrl(advertDetail);
        int avatarSize;
        if (advertDetail.getShop() != null) {
            avatarSize = avatar.getResources().getDimensionPixelSize(R.dimen.northstar_avatar_size_default);
        } else {
            avatarSize = avatar.getResources().getDimensionPixelSize(R.dimen.northstar_avatar_size_small);
        }

        // The cast requires ConstraintLayout params on the avatar; width and height are reset on
        // every bind because holders are reused for both shop and user ads.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) avatar.getLayoutParams();
        layoutParams.width = avatarSize;
        layoutParams.height = avatarSize;
        avatar.setLayoutParams(layoutParams);

        if (advertDetail.getShop() != null) {
            int radius = avatar.getResources().getDimensionPixelSize(R.dimen.adcard_image_radius);
            avatar.setBackgroundResource(R.drawable.rounded_corner_white_bg);
            YamsUtils.loadAvatarWithRoundedCorner(glideRequests, url, R.drawable.ic_shop_icon_placeholder, radius, avatar);
        } else {
            avatar.setBackgroundResource(R.drawable.circle_white_bg);
            YamsUtils.loadAvatar(glideRequests, url, avatar);
        }
    }

    private void loadItemDataImage(final AdvertDetail advertDetail, final AdCard adCard) {
        // Without a thumbnail an empty Uri is set, so each bind replaces the card's image value
        // before show, load and showAdImage run.
        if (advertDetail.getThumbnail() != null) {
            adCard.setAdImage(Uri.parse(advertDetail.getThumbnail()));
        } else {
            adCard.setAdImage(Uri.parse(""));
        }
        adCard.show();
        adCard.load();
        adCard.showAdImage();
    }

    private String getAvatarUrl(final AdvertDetail advertDetail) {
        // Returns an empty string when the shop has no logo, or when the user, avatar or URL is
        // missing or doesn't start with http; a shop ad never falls back to the user avatar.
        String url = "";
        if (advertDetail.getShop() != null) {
            if (advertDetail.getShop().getLogo() != null) {
                url = advertDetail.getShop().getLogo();
            }
        } else if (advertDetail.getUser() != null
                && advertDetail.getUser().getAvatar() != null
                && advertDetail.getUser().getAvatar().getUrl() != null
                && advertDetail.getUser().getAvatar().getUrl().startsWith(PROTOCOL_HTTP)) {
            url = advertDetail.getUser().getAvatar().getUrl();
        }
        return url;
    }

    private void onItemDataClick(int currentPosition, AdvertDetail advert, Context context) {
        // Tapping an ad without a uuid does nothing: no event is sent and no screen opens.
        if (advert != null && advert.getUuid() != null) {
            int position = currentPosition + OFFSET_ARRAY_BY_ONE;
            analyticUtils.sendSearchEngagementEvent(advert, searchQueryUsedForAnalytics, position, mTrackingInfo);
            Intent advertDetailIntent = AdvertDetailActivity.start(context, advert.getUuid(), accessProfileEnabled, position,
                    searchQueryUsedForAnalytics, mTrackingInfo, advert.getTitle(), advert.getLocalizedPrice(),
                    advert.getShop() != null ? advert.getShop().getId() : null);
            // Inside NavigationActivity the detail screen is started for a result with its request
            // code; other contexts start it without a result.
            if (context instanceof NavigationActivity) {
                ((Activity) context).startActivityForResult(advertDetailIntent,
                        NavigationActivity.RequestCodes.ACTIVITY_DETAILS_CODE);
            } else {
                context.startActivity(advertDetailIntent);
            }
            // The slide transition applies to any Activity context, including NavigationActivity.
            if (context instanceof Activity) {
                Timber.d("Started animation");
                ((Activity) context).overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
            }
        }
    }

    private void addProgressBarView(RecyclerView.ViewHolder holder) {
        ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
        progressViewHolder.progressBar.setIndeterminate(true);
        paintProgressBar(progressViewHolder);
    }

    /**
     * Paint the progress bar element
     */
    private void paintProgressBar(ProgressViewHolder holder) {
        // Below Lollipop the indeterminate drawable is tinted with colorPrimary using SRC_IN;
        // later versions keep the drawable's own color.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP &&
                holder.progressBar.getIndeterminateDrawable() != null) {
            holder.progressBar.getIndeterminateDrawable().setColorFilter(
                    ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary),
                    PorterDuff.Mode.SRC_IN);
        }
    }

    private void addAddButtonView(RecyclerView.ViewHolder holder) {
        // The tap does nothing unless the holder's context implements NavigationContract.Ui.
        holder.itemView.setOnClickListener(v -> {
            startPostListing(v.getContext());
        });
    }

    private void addAppNexusBannerView(int position, RecyclerView.ViewHolder holder) {
        // Only rebind when the bound position has changed
        if (position != currentPositionDisplay) {
            AppNexusBannerViewHolder bannerViewHolder = (AppNexusBannerViewHolder) holder;
            try {
                // Detach the banner from its previous parent before adding it to this holder
                AppNexusBannerView banner = (AppNexusBannerView) recyclerViewItems.get(position);
                if (banner != null) {
                    ViewGroup layout = (ViewGroup) bannerViewHolder.itemView;
                    // removeAllViews drops any banner this reused holder showed before; the banner
                    // is then detached from its old parent, because a View can have only one
                    // parent and addView throws otherwise.
                    layout.removeAllViews();
                    if (banner.getParent() != null) {
                        ((ViewGroup) banner.getParent()).removeView(banner);
                    }
                    layout.addView(banner);
                }

            } catch (ClassCastException e) {
                Timber.e(e.getMessage());
            }
            // Recorded even when the cast failed, so the same position isn't retried until setList
            // resets the cache.
            currentPositionDisplay = position;
        }
    }

    private void addAFSBannerView(int position, RecyclerView.ViewHolder holder) {
        // Only rebind when the bound position has changed
        if (position != currentPositionAFS) {
            AFSBannerViewHolder bannerViewHolder = (AFSBannerViewHolder) holder;
            try {
                // Follows the same steps as the AppNexus banner but keeps its own cached position,
                // so the two banner kinds don't block each other.
                AFSBannerView banner = (AFSBannerView) recyclerViewItems.get(position);
                if (banner != null) {
                    ViewGroup layout = (ViewGroup) bannerViewHolder.itemView;
                    layout.removeAllViews();
                    if (banner.getParent() != null) {
                        ((ViewGroup) banner.getParent()).removeView(banner);
                    }
                    layout.addView(banner);
                }

            } catch (ClassCastException e) {
                Timber.e(e.getMessage());
            }
            currentPositionAFS = position;
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterItemViewHolder(ViewGroup parent, int viewType) {
        // The footer count is zero, so this holder is never needed.
        return null;
    }

    @Override
    protected int getFooterItemCount() {
        return 0;
    }

    @Override
    protected void onBindHeaderItemViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void onBindFooterItemViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getContentItemCount() {
        return (recyclerViewItems != null ? recyclerViewItems.size() : 0);
    }

    /**
     * Returns the AdvertDetail distance at a content position, or UNKNOW_DISTANCE for a negative
     * or out-of-range position or a null spinner entry.
     */
    Float extractDistanceForAdvertAtIndex(int position) {
        Float distance = UNKNOW_DISTANCE;
        if (recyclerViewItems != null && position >= 0 && recyclerViewItems.size() > position) {
            Object currentAdvert = recyclerViewItems.get(position);
            if (currentAdvert != null) {
                distance = ((AdvertDetail) currentAdvert).getDistance();
            }
        }
        return distance;
    }

    private void startPostListing(Context context) {
        // Other contexts are ignored; the Ui's startPostListing gets false.
        if (context instanceof NavigationContract.Ui) {
            ((NavigationContract.Ui) context).startPostListing(false);
        }
    }

    /**
     * Holds the AdCard and its avatar view, looked up by R.id.user_image inside the card.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {

        final ImageView avatar;

        ItemViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.user_image);
        }
    }

    private class AddItemViewHolder extends RecyclerView.ViewHolder {

        AddItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The spinner is looked up by R.id.progressbar in the inflated progress layout.
     */
    private class ProgressViewHolder extends RecyclerView.ViewHolder {
        final ProgressBar progressBar;

        ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressbar);
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
