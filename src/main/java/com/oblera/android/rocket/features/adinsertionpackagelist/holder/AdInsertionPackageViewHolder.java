/*
 * Fills one package row of a recycled list. It shows the category name and icon, the used and
 * remaining counts as plural strings, and the purchase date. It then sets the card background, the
 * status label, its colour, its dot icon and the expiry label according to the package status.
 * Because the same views are reused for other items, every status branch either shows and fills
 * the expiry label or hides it. Tapping anywhere on the row passes the bound package to
 * onBumpPackageClick.
 */
package com.oblera.android.rocket.features.adinsertionpackagelist.holder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseViewHolder;
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListAdapterItem;
import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackage;
import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackageStatus;
import com.oblera.android.rocket.utils.CategoryIconResolver;
import com.oblera.android.rocket.utils.TimeUtils;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdInsertionPackageViewHolder extends
        BaseViewHolder<AdInsertionPackageListAdapterItem.UserPackageListItem> {

  /**
   * Day/month/four-digit-year pattern, the same pattern that onBind passes as a literal to
   * TimeUtils.formatDateToString.
   */
  public static final String DATE_FORMAT = "dd/MM/yyyy";

  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

  /**
   * Called with the bound package when the row is tapped.
   */
  public final Function1<AdInsertionPackage, Unit> onBumpPackageClick;

  public AdInsertionPackageViewHolder(View itemView,
          Function1<? super AdInsertionPackage, Unit> onBumpPackageClick) {
    // Java requires super() to come first, so the null checks below run only after the base
    // constructor has received itemView.
    super(itemView);


    if (itemView == null) {
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      throw null;
    }

    if (onBumpPackageClick == null) {
      Intrinsics.checkParameterIsNotNull(onBumpPackageClick, "onBumpPackageClick");
      throw null;
    }

    // The parameter type accepts a function over any supertype of AdInsertionPackage. The cast
    // narrows it to the field type, and the holder only ever passes it an AdInsertionPackage.
    this.onBumpPackageClick = (Function1) onBumpPackageClick;
  }

  /**
   * Clears and hides the expiry label with View.GONE, so the row collapses instead of keeping a
   * blank line. A null view is ignored.
   */
  private final void hideExpireDate(TextView view) {
    if (view != null) {
      view.setText("");
      view.setVisibility(View.GONE);
    }
  }

  @Override
  public void onBind(final AdInsertionPackageListAdapterItem.UserPackageListItem item) {
    if (item == null) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      throw null;
    }

    View root;
    String expiryDate;

    root = this.itemView;

    // Title is the package's category name.
    TextView textView = (root.findViewById(R.id.tvAdInsertionPackageTitle));
    Intrinsics.checkExpressionValueIsNotNull(textView, "tvAdInsertionPackageTitle");
    textView.setText(item.getAdInsertionPackage().getCategory().getName());
    textView = (root.findViewById(R.id.tvAdInsertionPackageUsed));
    Intrinsics.checkExpressionValueIsNotNull(textView, "tvAdInsertionPackageUsed");
    Context context = root.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "context");
    Resources resources = context.getResources();
    int quantity = item.getAdInsertionPackage().getConsumedAds();

    // getQuantityString uses the consumed count twice: once to pick the plural form and once as
    // the format argument. For example, 1 selects the singular form and fills in 1.
    textView.setText(resources.getQuantityString(R.plurals.app_offerboost_packagesscreen_label_number_used,
            quantity, new Object[]{Integer.valueOf(item.getAdInsertionPackage().getConsumedAds())}));
    textView = (root.findViewById(R.id.tvAdInsertionPackageLeft));
    Intrinsics.checkExpressionValueIsNotNull(textView, "tvAdInsertionPackageLeft");
    context = root.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "context");
    // Same pattern for the remaining count, which picks the plural form and also fills the
    // placeholder.
    textView.setText(context.getResources().getQuantityString(R.plurals.app_offerboost_packagesscreen_label_number_left,
            item.getAdInsertionPackage().getRemainingAds(), new Object[]{Integer.valueOf(item.getAdInsertionPackage().getRemainingAds())}));


    root = this.itemView;
    ImageView imageView = (root.findViewById(R.id.ivAdInsertionPackageCategory));
    Context iconContext = root.getContext();
    // The icon is looked up from the parent category id turned into a string, for example 12
    // becomes "12". The result is used as a drawable resource id.
    int category = CategoryIconResolver.getCategoryIcon(String.valueOf(item.getAdInsertionPackage().getCategory().getParentId()));

    imageView.setImageDrawable(ContextCompat.getDrawable(iconContext, category));
    textView = (root.findViewById(R.id.tvAdInsertionPackageCreationDate));
    Intrinsics.checkExpressionValueIsNotNull(textView, "tvAdInsertionPackageCreationDate");
    // Purchase date is formatted with the day/month/year pattern and placed into the "created on"
    // string.
    textView.setText(root.getContext().getString(R.string.app_paid_package_label_created_on, TimeUtils.formatDateToString("dd/MM/yyyy", (item.getAdInsertionPackage().getPurchaseDate()))));

    // Hides the expiry label before the status switch, so a package with no expiry date shows no
    // label even if its status matches none of the cases below.
    if (item.getAdInsertionPackage().getExpiryDate() == null) {
      textView = (root.findViewById(R.id.tvAdInsertionPackageExpirationDate));
      textView.setText("");
      textView.setVisibility(View.GONE);
    }
    AdInsertionPackageStatus status = item.getAdInsertionPackage().getStatus();
    // Switching on an enum throws NullPointerException if getStatus() returns null.
    switch (status) {
      case ACTIVE: {
        root = itemView;
        CardView cardView = root.findViewById(R.id.cvPaidPackageItem);
        // Opaque white, the colour int 0xFFFFFFFF. Only ACTIVE rows get it; the other
        // statuses use the grey divider colour.
        cardView.setCardBackgroundColor(Color.WHITE);

        root = itemView;
        textView = (root.findViewById(R.id.tvAdInsertionPackageStatus));
        // Status text, text colour and the leading dot icon all come from resources that match the
        // status. The last three arguments of setCompoundDrawablesWithIntrinsicBounds are 0,
        // meaning no top, right or bottom drawable.
        textView.setText(textView.getContext().getString(R.string.ad_insertion_package_status_active));
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.ad_insertion_package_status_active));
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_ad_insertion_package_status_active, 0, 0, 0);
        // Only ACTIVE uses the "expires on" wording. The other three statuses use "expired on".
        expiryDate = item.getAdInsertionPackage().getExpiryDate();
        if (expiryDate != null) {
          textView = itemView.findViewById(R.id.tvAdInsertionPackageExpirationDate);
          // View.VISIBLE is set here because an earlier bind of this recycled view may
          // have hidden the label.
          textView.setVisibility(View.VISIBLE);
          textView.setText(textView.getContext().getString(R.string.app_paid_package_label_expires_on, TimeUtils.formatDateToString("dd/MM/yyyy", expiryDate)));
          break;
        }

        // Reached only when there is no expiry date. Hiding the label here clears text left over
        // from an earlier bind of this view.
        hideExpireDate(itemView.findViewById(R.id.tvAdInsertionPackageExpirationDate));
        break;
      }
      case CONSUMED: {
        root = itemView;
        CardView cardView = root.findViewById(R.id.cvPaidPackageItem);
        // CONSUMED, EXPIRED and CANCELLED all use the grey divider colour for the card. Only the
        // status string, colour and icon resources differ between them.
        cardView.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.RocketGreyDivider));

        root = itemView;
        textView = (root.findViewById(R.id.tvAdInsertionPackageStatus));
        textView.setText(textView.getContext().getString(R.string.ad_insertion_package_status_consumed));
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.ad_insertion_package_status_consumed));
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_ad_insertion_package_status_consumed, 0, 0, 0);
        expiryDate = item.getAdInsertionPackage().getExpiryDate();
        if (expiryDate != null) {
          textView = itemView.findViewById(R.id.tvAdInsertionPackageExpirationDate);
          // Made visible again because a recycled view may have hidden the label during an earlier
          // bind.
          textView.setVisibility(View.VISIBLE);
          textView.setText(textView.getContext().getString(R.string.app_paid_package_label_expired_on, TimeUtils.formatDateToString("dd/MM/yyyy", expiryDate)));
          break;
        }

        hideExpireDate(itemView.findViewById(R.id.tvAdInsertionPackageExpirationDate));
        break;
      }
      case EXPIRED: {

        root = itemView;

        CardView cardView = root.findViewById(R.id.cvPaidPackageItem);
        cardView.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.RocketGreyDivider));

        root = itemView;

        textView = (root.findViewById(R.id.tvAdInsertionPackageStatus));
        textView.setText(textView.getContext().getString(R.string.ad_insertion_package_status_expired));
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.ad_insertion_package_status_expired));
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_ad_insertion_package_status_expired, 0, 0, 0);
        expiryDate = item.getAdInsertionPackage().getExpiryDate();
        if (expiryDate != null) {
          textView = itemView.findViewById(R.id.tvAdInsertionPackageExpirationDate);
          textView.setVisibility(View.VISIBLE);
          textView.setText(textView.getContext().getString(R.string.app_paid_package_label_expired_on, TimeUtils.formatDateToString("dd/MM/yyyy", expiryDate)));
          break;
        }

        hideExpireDate(itemView.findViewById(R.id.tvAdInsertionPackageExpirationDate));
        break;
      }
      case CANCELLED: {

        root = itemView;

        CardView cardView = root.findViewById(R.id.cvPaidPackageItem);
        cardView.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.RocketGreyDivider));

        root = itemView;
        textView = (root.findViewById(R.id.tvAdInsertionPackageStatus));
        textView.setText(textView.getContext().getString(R.string.ad_insertion_package_status_cancelled));
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.ad_insertion_package_status_cancelled));
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_ad_insertion_package_status_cancelled, 0, 0, 0);
        expiryDate = item.getAdInsertionPackage().getExpiryDate();
        if (expiryDate != null) {
          textView = itemView.findViewById(R.id.tvAdInsertionPackageExpirationDate);
          textView.setVisibility(View.VISIBLE);
          textView.setText(textView.getContext().getString(R.string.app_paid_package_label_expired_on, TimeUtils.formatDateToString("dd/MM/yyyy", expiryDate)));
          break;
        }
        hideExpireDate(itemView.findViewById(R.id.tvAdInsertionPackageExpirationDate));
        break;
      }
    }
    // A new listener replaces the previous one on every bind, so a recycled row always reports the
    // item it shows now. item is final so the anonymous class can capture it.
    itemView.setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View view) {
        onBumpPackageClick.invoke(item.getAdInsertionPackage());
      }
    });
  }

  /**
   * Holds no state or members.
   */
  public static final class Companion {

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

  }
}
