/*
 * RecyclerView holder that shows either a section header or a selectable country row, chosen once
 * when it is built. render fills the view from a CountryCodeItem and routes row clicks to the
 * listener given to setListener.
 */
package com.oblera.android.rocket.features.country;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.oblera.android.rocket.northstarui.components.cell.OptionsCellView;

class CountryCodeHolder extends RecyclerView.ViewHolder {

  private static final String CODE_FORMAT = "%s (%s)";
  private OptionsCellView optionsCellView;
  private TextView header;
  private OnCountryCodeClickedListener listener;

  /**
   * Only the field matching type is set and the other stays null, so render must get an item of
   * the same type.
   */
  CountryCodeHolder(View itemView, CountryCodeItem.Type type) {
    super(itemView);
    if (type == CountryCodeItem.Type.HEADER) {
      header = (TextView) itemView;
    } else {
      optionsCellView = (OptionsCellView) itemView;
    }
  }

  void render(CountryCodeItem item) {
    if (item.getType() == CountryCodeItem.Type.CODE) {
      CountryCodesQuery.Country country = item.getCountry();
      // For a country named Canada with calling code 1, the title becomes "Canada (1)".
      String name = String.format(CODE_FORMAT, country.countryName(), country.callingCode());
      optionsCellView.setTitle(name);
      // The listener field is read at click time, so a listener set after render still works, and
      // with none set a click does nothing. Each render replaces the handler, so a recycled holder
      // reports only its current item.
      itemView.setOnClickListener(view -> {
        if (listener != null) {
          listener.onItemClicked(item);
        }
      });
    } else {
      header.setText(item.getHeaderStringId());
    }
  }

  void setListener(OnCountryCodeClickedListener listener) {
    this.listener = listener;
  }
}
