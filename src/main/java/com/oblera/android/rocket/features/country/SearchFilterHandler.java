/*
 * Filters country-code items by case-insensitive substring match on the country name or the
 * calling code. setItems must run first. It keeps the full list, which is returned for empty
 * queries, and a searchable tail that skips the leading entries.
 */
package com.oblera.android.rocket.features.country;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

class SearchFilterHandler {

  private List<CountryCodeItem> filteredItemList = Collections.emptyList();
  private List<CountryCodeItem> itemsList = Collections.emptyList();

  List<CountryCodeItem> filter(CharSequence charSequence) {
    if (charSequence.length() == 0) {
      return itemsList;
    }

    List<CountryCodeItem> filteredList = new ArrayList<>();
    String userInput = charSequence.toString().toLowerCase(Locale.getDefault()).trim();

    for (CountryCodeItem item : filteredItemList) {
      CountryCodesQuery.Country country = item.getCountry();
      String countryName = country.countryName().toLowerCase(Locale.getDefault());
      String callingCode = country.callingCode().toLowerCase(Locale.getDefault());

      if (countryName.contains(userInput) || callingCode.contains(userInput)) {
        filteredList.add(item);
      }
    }

    return filteredList;
  }

  void setItems(List<CountryCodeItem> summary, int popularCodes) {
    this.itemsList = Collections.unmodifiableList(summary);
    // The tail starts after popularCodes plus one entry when popularCodes is 0, and plus two
    // otherwise; with 3 popular codes it starts at index 5.
    this.filteredItemList = summary.subList(popularCodes + ((popularCodes == 0) ? 1 : 2), summary.size());
  }
}
