/*
 * Binds one bump package item into a card. It fills the title, the used and remaining counts, the
 * expiry text and the category icon, sends a tap to the supplied callback, and tints the card
 * white or grey depending on whether the package can still be used. Null consumed or available
 * counts are treated as zero throughout, so the labels and the tint agree.
 */
package com.oblera.android.rocket.features.bumps.holders;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseViewHolder;
import com.oblera.android.rocket.features.bumps.BumpPackage;
import com.oblera.android.rocket.utils.CategoryIconResolver;
import com.oblera.android.rocket.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BumpPackageViewHolder extends BaseViewHolder<BumpPackageAdapterItem.BumpPackageItem> {

    /**
     * Receives the package that is bound at the moment of the tap. It is set once in the
     * constructor and shared by every bind of this holder.
     */
    public final Function1<BumpPackage, Unit> onBumpPackageClick;

    /**
     * Slash-separated pattern with a two-digit day and month and a four-digit year, used only for
     * the expiry label.
     */
    public static final String DATE_FORMAT = "dd/MM/yyyy";

    public static final Companion Companion = new Companion();

    public BumpPackageViewHolder(
            View itemView,
            Function1<? super BumpPackage, Unit> onBumpPackageClick) {
        super(itemView);

        // The wildcard-typed callback is narrowed to the field type; it only ever receives a
        // BumpPackage as input, so the narrowing matches every use.
        this.onBumpPackageClick = (Function1<BumpPackage, Unit>) onBumpPackageClick;
    }

    @Override
    public void onBind(final BumpPackageAdapterItem.BumpPackageItem item) {
        // title
        ((TextView) itemView.findViewById(R.id.tvBumpPackageTitle)).setText(item.getBumpPackage().getCategoryName());
        // bumps used
        ((TextView) itemView.findViewById(R.id.tvBumpsUsed)).setText(
            itemView.getContext().getResources()
                    .getQuantityString(
                            R.plurals.app_offerboost_packagesscreen_label_number_used,
                            item.getBumpPackage().getConsumed() != null ? item.getBumpPackage().getConsumed() : 0,
                            item.getBumpPackage().getConsumed() != null ? item.getBumpPackage().getConsumed() : 0
                    )
        );
        // bumps left
        ((TextView) itemView.findViewById(R.id.tvBumpsLeft)).setText(
                itemView.getContext().getResources()
                        .getQuantityString(
                                R.plurals.app_offerboost_packagesscreen_label_number_left,
                                item.getBumpPackage().getAvailable() != null ? item.getBumpPackage().getAvailable() : 0,
                                item.getBumpPackage().getAvailable() != null ? item.getBumpPackage().getAvailable() : 0
                        )
        );
        // bump expiration date
        ((TextView) itemView.findViewById(R.id.tvBumpExpirationDate)).setText(
                itemView.getContext().getString(
                        R.string.app_offerboost_packagesscreen_label_expires_on,
                        TimeUtils.formatDateToString(DATE_FORMAT, item.getBumpPackage().getExpirationDate())
                )
        );
        // bump category
        ((ImageView) itemView.findViewById(R.id.ivBumpCategory)).setImageDrawable(
            ContextCompat.getDrawable(
                    itemView.getContext(),
                    CategoryIconResolver.getCategoryIcon(
                            item.getBumpPackage().getParentCategoryId() == null ?
                            item.getBumpPackage().getCategoryId() : item.getBumpPackage().getParentCategoryId()
                )
            )
        );
        // on click listener
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBumpPackageClick.invoke(item.getBumpPackage());
            }
        });

        // bumps available and not expired -> card bg to white
        Date currentDate = Calendar.getInstance().getTime();
        long timeInMillis = currentDate.getTime();
        Date bumpPackageExpirationDate = TimeUtils.formatDate(item.getBumpPackage().getExpirationDate());
        long expTimeInMillis = bumpPackageExpirationDate.getTime();
        // For example, available 3 with the current time at or before the expiry instant gives
        // white, while available null or 0, or a time one millisecond past expiry, gives the grey
        // divider colour.
        if ((item.getBumpPackage().getAvailable() != null ? item.getBumpPackage().getAvailable() : 0) > 0
                && timeInMillis <= expTimeInMillis) {
            ((CardView) itemView.findViewById(R.id.cvBumpPackageItem)).setCardBackgroundColor(Color.WHITE);
        } else {
            ((CardView) itemView.findViewById(R.id.cvBumpPackageItem)).setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.RocketGreyDivider));
        }
    }

    public static final class Companion {
    }
}
