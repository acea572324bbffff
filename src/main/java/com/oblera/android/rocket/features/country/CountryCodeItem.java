/*
 * One entry of the country list: either a header holding a string resource id or a row holding one
 * country.
 */
package com.oblera.android.rocket.features.country;

class CountryCodeItem {

  enum Type {HEADER, CODE}

  private int headerStringId;
  private CountryCodesQuery.Country country;
  private final Type type;

  /**
   * Row item; headerStringId stays 0.
   */
  CountryCodeItem(CountryCodesQuery.Country country) {
    this.type = Type.CODE;
    this.country = country;
  }

  /**
   * Header item; country stays null.
   */
  CountryCodeItem(int headerStringId) {
    this.type = Type.HEADER;
    this.headerStringId = headerStringId;
  }

  public CountryCodesQuery.Country getCountry() {
    return country;
  }

  public int getHeaderStringId() {
    return headerStringId;
  }

  public Type getType() {
    return type;
  }
}
