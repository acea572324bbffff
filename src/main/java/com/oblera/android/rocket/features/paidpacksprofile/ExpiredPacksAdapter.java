/*
 * Shows the user's expired packages in a RecyclerView, with the same binding rules as
 * ActivePacksAdapter but using the item_expired_pack row layout. PackViewHolder looks up the icon
 * and four text views once per inflated row. onBindViewHolder fills them from items at the given
 * position: category icon and name, relative purchase time, remaining count and total count.
 * setPackages swaps the list and redraws. A tap on a row opens ProfilePackageAdsActivity for that
 * package.
 */
package com.oblera.android.rocket.features.paidpacksprofile;

import android.content.Context;
import android.content.res.Resources;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.profilepackageads.ProfilePackageAdsActivity;
import com.oblera.android.rocket.rest.model.paidads.PacksCategory;
import com.oblera.android.rocket.rest.model.paidads.UserPackage;
import com.oblera.android.rocket.utils.CategoryIconResolver;
import com.oblera.android.rocket.utils.TimeUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public final class ExpiredPacksAdapter extends RecyclerView.Adapter<ExpiredPacksAdapter.PackViewHolder> {

  /**
   * Swapped as a whole by setPackages and read on every count and bind, so it must not be null and
   * must hold each position that is bound.
   */
  private List<UserPackage> items;
  /**
   * Source of drawables, strings and plurals during binding; the click handler takes its context
   * from the clicked view.
   */
  private final Context context;

  /**
   * Looks up the row's views once so binding is a direct field read; throws if item_expired_pack
   * lacks any of the five ids, and the cast fails if icCategory is another view type.
   */
  public static final class PackViewHolder extends RecyclerView.ViewHolder {

    private final AppCompatImageView categoryIcon;
    private final TextView categoryNameTv;
    private final TextView purchaseDateTv;
    private final TextView remainingAdsTv;
    private final TextView totalPacksTv;

    public PackViewHolder(View view) {
      super(view);
      Intrinsics.checkParameterIsNotNull(view, "view");
      AppCompatImageView iconView = (AppCompatImageView) view.findViewById(R.id.icCategory);
      Intrinsics.checkExpressionValueIsNotNull(iconView, "view.icCategory");
      this.categoryIcon = iconView;
      TextView textView = (TextView) view.findViewById(R.id.tvCategoryName);
      Intrinsics.checkExpressionValueIsNotNull(textView, "view.tvCategoryName");
      this.categoryNameTv = textView;
      textView = (TextView) view.findViewById(R.id.tvPurchasedDate);
      Intrinsics.checkExpressionValueIsNotNull(textView, "view.tvPurchasedDate");
      this.purchaseDateTv = textView;
      textView = (TextView) view.findViewById(R.id.tvRemainingAds);
      Intrinsics.checkExpressionValueIsNotNull(textView, "view.tvRemainingAds");
      this.remainingAdsTv = textView;
      textView = (TextView) view.findViewById(R.id.tvTotalPacks);
      Intrinsics.checkExpressionValueIsNotNull(textView, "view.tvTotalPacks");
      this.totalPacksTv = textView;
    }

    public final AppCompatImageView getCategoryIcon() {
      return this.categoryIcon;
    }

    public final TextView getCategoryNameTv() {
      return this.categoryNameTv;
    }

    public final TextView getPurchaseDateTv() {
      return this.purchaseDateTv;
    }

    public final TextView getRemainingAdsTv() {
      return this.remainingAdsTv;
    }

    public final TextView getTotalPacksTv() {
      return this.totalPacksTv;
    }
  }

  public ExpiredPacksAdapter(List<UserPackage> items, Context context) {
    this.items = items;
    this.context = context;
  }

  public int getItemCount() {
    return this.items.size();
  }


  /**
   * Stores the list itself, not a copy, so later changes to it show on the next bind;
   * notifyDataSetChanged then rebinds every visible row.
   */
  public final void setPackages(List<UserPackage> activePacks) {
    Intrinsics.checkParameterIsNotNull(activePacks, "activePacks");
    this.items = activePacks;
    this.notifyDataSetChanged();
  }

  public void onBindViewHolder(PackViewHolder holder, final int position) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    // The icon comes from the category's parent id as a string passed to CategoryIconResolver; the
    // name text comes from the category directly.
    PacksCategory category = this.items.get(position).getCategory();
    int categoryIcon = CategoryIconResolver.getCategoryIcon(String.valueOf(category.getParentId()));
    holder.getCategoryIcon().setImageDrawable(ContextCompat.getDrawable(this.context, categoryIcon));
    holder.getCategoryNameTv().setText(category.getName());
    TextView textView = holder.getPurchaseDateTv();
    Context context = this.context;
    // The purchase date is turned into a Date that must be non-null, and its millisecond time
    // feeds the relative time string.
    Date purchaseDate = TimeUtils.formatDate(this.items.get(position).getPurchaseDate());
    Intrinsics.checkExpressionValueIsNotNull(purchaseDate, "TimeUtils.formatDate(items[position].purchaseDate)");
    textView.setText(TimeUtils.getRelativeTimeDisplayString(context, purchaseDate.getTime(), 60000L));
    int remainingAds = this.items.get(position).getRemainingAds();
    // A count of zero shows a dedicated string; any other count, e.g. 1, selects the plural form
    // and fills its placeholder with the same number.
    if (remainingAds == 0) {
      holder.getRemainingAdsTv().setText(this.context.getString(R.string.zero_ad_remaining));
    } else {
      textView = holder.getRemainingAdsTv();
      Resources remainingResources = this.context.getResources();
      textView.setText(remainingResources.getQuantityString(R.plurals.paid_ads_remaining, remainingAds, remainingAds));
    }

    // Remaining and consumed are summed, e.g. 0 remaining and 4 consumed gives a total of 4,
    // formatted through paid_ads_total with no special case for zero.
    int totalAds = this.items.get(position).getRemainingAds() + this.items.get(position).getConsumedAds();
    textView = holder.getTotalPacksTv();
    Resources resources = this.context.getResources();
    textView.setText(resources.getQuantityString(R.plurals.paid_ads_total, totalAds, totalAds));
    // Rebinding replaces the listener, so a recycled row never opens its previous package; the
    // package is read when the tap happens, by the position captured at bind time.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        Context context = it.getContext();
        ProfilePackageAdsActivity.Companion companion = ProfilePackageAdsActivity.Companion;
        Context intentContext = it.getContext();
        Intrinsics.checkExpressionValueIsNotNull(intentContext, "it.context");
        context.startActivity(companion.createIntent(intentContext,  items.get(position)));
      }
    });
  }

  public PackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    // attachToRoot is false because RecyclerView adds the row to the parent itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expired_pack, parent, false);
    Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare\u2026ired_pack, parent, false)");
    return new PackViewHolder(view);
  }
}
