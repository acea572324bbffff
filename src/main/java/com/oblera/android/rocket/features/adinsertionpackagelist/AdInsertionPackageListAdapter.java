/*
 * Shows AdInsertionPackageListAdapterItem rows of four kinds in a RecyclerView. getItemViewType
 * maps each item's subclass to a type constant. onCreateViewHolder maps that constant to a layout
 * and a holder, and onBindViewHolder passes the item at that position to the holder's onBind. List
 * updates are diffed through AdInsertionPackageListDiffUtil. The three click callbacks are given
 * to holders when they are created: paid package rows, the buy-more row and the empty row each get
 * one, while the progress row gets none.
 */
package com.oblera.android.rocket.features.adinsertionpackagelist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseViewHolder;
import com.oblera.android.rocket.features.adinsertionpackagelist.holder.AdInsertionPackageViewHolder;
import com.oblera.android.rocket.features.adinsertionpackagelist.holder.BuyMoreViewHolder;
import com.oblera.android.rocket.features.adinsertionpackagelist.holder.EmptyViewHolder;
import com.oblera.android.rocket.features.adinsertionpackagelist.holder.ProgressViewHolder;
import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** AdInsertionPackage adapter */
public final class AdInsertionPackageListAdapter extends
    ListAdapter<AdInsertionPackageListAdapterItem, BaseViewHolder<AdInsertionPackageListAdapterItem>> {

  /**
   * These constants link getItemViewType to onCreateViewHolder, so a new row kind needs a constant
   * and a branch in both methods.
   */
  public static final int ITEM_TYPE_PAID_PACKAGE = 1;
  public static final int ITEM_TYPE_PROGRESS_BAR = 2;
  public static final int ITEM_TYPE_EMPTY_CONTENT = 3;
  public static final int ITEM_TYPE_BUY_MORE_PACKS = 4;
  /**
   * Holds no members; it only gives the class a static Companion field.
   */
  public static final Companion Companion = new Companion();
  public final Function1<AdInsertionPackage, Unit> onItemPaidPackageClick;
  public final Function0<Unit> onBuyMorePackagesClick;
  public final Function0<Unit> onEmptyViewMoreInformationClick;

  @SuppressWarnings("unchecked")
  public AdInsertionPackageListAdapter(Function1<? super AdInsertionPackage, Unit> onItemPaidPackageClick,
      Function0<Unit> onBuyMorePackagesClick,
      Function0<Unit> onEmptyViewMoreInformationClick) {
    super(new AdInsertionPackageListDiffUtil());
    // The cast only narrows the parameter type. A function that accepts any supertype of
    // AdInsertionPackage also accepts AdInsertionPackage, and erasure makes the cast a no-op at
    // run time.
    this.onItemPaidPackageClick = (Function1<AdInsertionPackage, Unit>) onItemPaidPackageClick;
    this.onBuyMorePackagesClick = onBuyMorePackagesClick;
    this.onEmptyViewMoreInformationClick = onEmptyViewMoreInformationClick;
  }

  @Override public void onBindViewHolder(
      BaseViewHolder<AdInsertionPackageListAdapterItem> holder, int position) {
    // The holder already matches this item's kind, because onCreateViewHolder picked it from
    // getItemViewType for the same position.
    holder.onBind(getItem(position));
  }

  @Override public int getItemViewType(int position) {
    AdInsertionPackageListAdapterItem item = getItem(position);
    if (item instanceof AdInsertionPackageListAdapterItem.UserPackageListItem) {
      return ITEM_TYPE_PAID_PACKAGE;
    } else if (item instanceof AdInsertionPackageListAdapterItem.ProgressContentItemList) {
      return ITEM_TYPE_PROGRESS_BAR;
    } else if (item instanceof AdInsertionPackageListAdapterItem.EmptyContentItemList) {
      return ITEM_TYPE_EMPTY_CONTENT;
    } else if (item instanceof AdInsertionPackageListAdapterItem.BuyMorePacksItemList) {
      return ITEM_TYPE_BUY_MORE_PACKS;
    } else {
      // Reached by any other subclass and also by a null item, since instanceof is false for null.
      throw new ClassCastException("Wrong bump item");
    }
  }

  @Override
  public BaseViewHolder<AdInsertionPackageListAdapterItem> onCreateViewHolder(
      ViewGroup parent, int viewType) {
    // Declared raw so each specific holder can be assigned here and returned as
    // BaseViewHolder<AdInsertionPackageListAdapterItem> through an unchecked conversion.
    BaseViewHolder vh;
    switch (viewType) {
      case ITEM_TYPE_PAID_PACKAGE:
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params are resolved.
        vh = new AdInsertionPackageViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_paid_package_item, parent, false), onItemPaidPackageClick);
        break;
      case ITEM_TYPE_PROGRESS_BAR:
        vh = new ProgressViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_adslist_progressbar_item, parent, false));
        break;
      case ITEM_TYPE_EMPTY_CONTENT:
        vh = new EmptyViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_paid_package_empty_item, parent, false),
            onEmptyViewMoreInformationClick);
        break;
      case ITEM_TYPE_BUY_MORE_PACKS:
        vh = new BuyMoreViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_bump_buy_more_item, parent, false), onBuyMorePackagesClick);
        break;
      default:
        // Unreachable while viewType only comes from getItemViewType.
        throw new ClassCastException("Wrong bump item");
    }
    return vh;
  }

  public static final class Companion {
    public Companion() {
    }
  }
}
