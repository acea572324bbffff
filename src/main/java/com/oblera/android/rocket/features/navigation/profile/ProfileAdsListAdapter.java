/*
 * Turns a list of ProfileItem values into RecyclerView rows for the profile ads list. ListAdapter
 * diffs each submitted list with ProfileAdsDiffUtil, and getItemViewType maps each item's subtype
 * to one of the four ITEM_TYPE constants. onCreateViewHolder builds the holder for that constant,
 * so these two methods must stay in step. The click callbacks and the image and config objects
 * given to the constructor pass unchanged to the holders that use them, and the adapter holds no
 * other state.
 */
package com.oblera.android.rocket.features.navigation.profile;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseViewHolder;
import com.oblera.android.rocket.features.navigation.profile.holders.AddAdViewHolder;
import com.oblera.android.rocket.features.navigation.profile.holders.ProfileAdItemViewHolder;
import com.oblera.android.rocket.features.navigation.profile.holders.ProgressViewHolder;
import com.oblera.android.rocket.features.navigation.profile.holders.TopBannerViewHolder;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.northstarui.ImageLoader;
import com.oblera.android.rocket.northstarui.components.adcard.AdCard;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.yams.GlideRequests;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileAdsListAdapter extends ListAdapter<ProfileItem, BaseViewHolder<ProfileItem>> {

  /**
   * View type ids that getItemViewType returns and onCreateViewHolder switches on; a new value
   * needs a branch in both methods, or rows of that type throw.
   */
  public static final int ITEM_TYPE_AD = 1;
  public static final int ITEM_TYPE_PROGRESSBAR = 3;
  public static final int ITEM_TYPE_ADD_BUTTON = 4;
  public static final int ITEM_TYPE_TOP_BANNER = 5;
  public static final Companion Companion = new Companion();


  public final Function0<Unit> onAddAdItemClick;
  public final Function2<Integer, AdvertDetail, Unit> onAdItemClick;
  public final Function1<AdvertDetail, Unit> onBoostButtonClick;
  public final GlideRequests glideRequests;
  public final HoustonConfigs houstonConfigs;

  /**
   * Callbacks are taken with wildcard types so callers can pass broader functions, for example one
   * that accepts any Object in place of the AdvertDetail.
   */
  public ProfileAdsListAdapter(GlideRequests glideRequests,
      HoustonConfigs houstonConfigs,
      Function2<? super Integer, ? super AdvertDetail, Unit> onAdItemClicked,
      Function1<? super AdvertDetail, Unit> onBoostButtonClicked,
      Function0<Unit> onAddAdItemClicked) {
    // The diff callback decides which rows count as the same item, so a new list from submitList
    // updates only the rows that changed instead of rebinding all of them.
    super(new ProfileAdsDiffUtil());
    this.glideRequests = glideRequests;
    this.houstonConfigs = houstonConfigs;
    // These narrowing casts are unchecked and do nothing at runtime because generics are erased;
    // they let the fields carry the exact types the ad holder's constructor takes.
    this.onAdItemClick = (Function2<Integer, AdvertDetail, Unit>) onAdItemClicked;
    this.onBoostButtonClick = (Function1<AdvertDetail, Unit>) onBoostButtonClicked;
    this.onAddAdItemClick = onAddAdItemClicked;
  }

  /**
   * The item is tested against the four ProfileItem subtypes in turn; any other subtype throws a
   * ClassCastException when that row is laid out.
   */
  @Override public int getItemViewType(int position) {
    ProfileItem profileItem = getItem(position);

    if (profileItem instanceof ProfileItem.AdContentItem) {
      return ITEM_TYPE_AD;
    }
    if (profileItem instanceof ProfileItem.ProgressContentItem) {
      return ITEM_TYPE_PROGRESSBAR;
    }
    if (profileItem instanceof ProfileItem.AddAdContentItem) {
      return ITEM_TYPE_ADD_BUTTON;
    }
    if (profileItem instanceof ProfileItem.TopBannerContentItem) {
      return ITEM_TYPE_TOP_BANNER;
    }

    throw new ClassCastException("Wrong profile item");
  }

  @Override public BaseViewHolder<ProfileItem> onCreateViewHolder(ViewGroup parent, int viewType) {
    BaseViewHolder baseViewHolder;

    switch (viewType) {
      case ITEM_TYPE_AD: {
        // Ad rows are built in code rather than inflated from a layout; the card hides its badge
        // and is marked as the user's own ad.
        AdCard adCard = new AdCard.Builder(parent.getContext())
            .setImageLoader(new ImageLoader.Client() {
              @Override public void loadImage(ImageView imageView, Uri uri, int i, ImageLoader.Callback callback) {
                // No-op
              }
            })
            .withDefaults()
            .showBadge(false)
            .isOwnAd(true)
            .load(false)
            .build();

        // The holder receives both ad callbacks, so a tap can report the row position with its ad,
        // while the boost button reports only the ad.
        baseViewHolder = new ProfileAdItemViewHolder(adCard, glideRequests, houstonConfigs, onAdItemClick,
            onBoostButtonClick);
        break;
      }
      case ITEM_TYPE_PROGRESSBAR: {
        // The layout is inflated with attachToRoot set to false because RecyclerView attaches the
        // row itself; attaching it here would add the view twice.
        baseViewHolder = new ProgressViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_adslist_progressbar_item, parent, false));

        break;
      }
      case ITEM_TYPE_ADD_BUTTON: {
        baseViewHolder = new AddAdViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_profile_ads_list_add_item, parent, false), onAddAdItemClick);

        break;
      }
      case ITEM_TYPE_TOP_BANNER: {
        baseViewHolder = new TopBannerViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_top_banner, parent, false));
        break;
      }
      // Reached only for a view type outside the four constants, which getItemViewType never
      // returns because it throws first.
      default: {
        throw new ClassCastException("Wrong profile item");
      }
    }
    return baseViewHolder;
  }

  @Override public void onBindViewHolder(BaseViewHolder<ProfileItem> holder, int position) {
    // The holder at this position was created for this item's own view type, so it receives the
    // subtype it was built to show.
    holder.onBind(getItem(position));
  }

  public static final class Companion {
    public Companion() {
    }
  }
}
