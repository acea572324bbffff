/*
 * RecyclerView adapter that shows each CountryCodeItem with either the code-item or the
 * header-item layout, chosen by the item's Type. The Type ordinal is used as the view type and is
 * turned back into a Type in onCreateViewHolder, so both sides depend on the same enum order. Each
 * holder gets the click listener when it is created, so the listener must be set before any
 * holders exist.
 */
package com.oblera.android.rocket.features.country;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblera.android.rocket.R;

import java.util.Collections;
import java.util.List;

class CountryCodesAdapter extends RecyclerView.Adapter<CountryCodeHolder> {

  private List<CountryCodeItem> itemList = Collections.emptyList();
  private OnCountryCodeClickedListener countryCodeClickedListener;

  @Override
  public int getItemCount() {
    return itemList.size();
  }

  @Override
  public int getItemViewType(int position) {
    return itemList.get(position).getType().ordinal();
  }

  void setCountryCodeClickedListener(OnCountryCodeClickedListener countryCodeClickedListener) {
    this.countryCodeClickedListener = countryCodeClickedListener;
  }

  /**
   * Only the list reference is swapped here and no notify call follows, so the caller has to
   * refresh the adapter afterwards.
   */
  public void setItemList(List<CountryCodeItem> itemList) {
    this.itemList = itemList;
  }

  @Override
  public void onBindViewHolder(CountryCodeHolder holder, int position) {
    holder.render(itemList.get(position));
  }

  @Override
  public CountryCodeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    CountryCodeItem.Type type = CountryCodeItem.Type.values()[viewType];
    int layoutId = (type == CountryCodeItem.Type.CODE) ?
            R.layout.view_country_code_item :
            R.layout.view_country_code_header_item;

    View view = LayoutInflater
            .from(parent.getContext())
            .inflate(layoutId, parent, false);

    CountryCodeHolder holder = new CountryCodeHolder(view, type);
    holder.setListener(countryCodeClickedListener);

    return holder;
  }
}
