// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms:play-services-ads), whose
// requests go through Google Play services, a program of the device that can't be had here.
// A search ads request: the query and the look of the ads, as named options.
package com.google.android.gms.ads.search;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each option as the string form of its value under a fixed key, so setting the same option
 * twice keeps only the later value; build copies the map, so later builder calls leave a request
 * already built unchanged.
 */
public final class DynamicHeightSearchAdRequest {
  private final Map<String, String> options;

  private DynamicHeightSearchAdRequest(Builder builder) {
    this.options = new HashMap<>(builder.options);
  }

  public static final class Builder {
    private final Map<String, String> options = new HashMap<>();

    private Builder put(String key, Object value) {
      options.put(key, String.valueOf(value));
      return this;
    }

    public Builder setQuery(String query) { return put("query", query); }
    public Builder setChannel(String channel) { return put("channel", channel); }
    public Builder setAdTest(boolean adTest) { return put("adtest", adTest); }
    public Builder setNumber(int number) { return put("number", number); }
    public Builder setCssWidth(int width) { return put("width", width); }
    public Builder setIsTitleBold(boolean bold) { return put("titleBold", bold); }
    public Builder setIsTitleUnderlined(boolean underlined) { return put("titleUnderlined", underlined); }
    public Builder setFontSizeTitle(int size) { return put("fontSizeTitle", size); }
    public Builder setFontSizeDomainLink(int size) { return put("fontSizeDomainLink", size); }
    public Builder setFontSizeDescription(int size) { return put("fontSizeDescription", size); }
    public Builder setColorTitleLink(String color) { return put("colorTitleLink", color); }
    public Builder setColorDomainLink(String color) { return put("colorDomainLink", color); }
    public Builder setColorText(String color) { return put("colorText", color); }
    public Builder setAdvancedOptionValue(String key, String value) { return put(key, value); }
    public Builder setDetailedAttribution(boolean detailed) { return put("detailedAttribution", detailed); }
    public Builder setIsSiteLinksEnabled(boolean enabled) { return put("siteLinks", enabled); }
    public Builder setIsSellerRatingsEnabled(boolean enabled) { return put("sellerRatings", enabled); }
    public Builder setLongerHeadlines(boolean longer) { return put("longerHeadlines", longer); }
    public Builder setIsClickToCallEnabled(boolean enabled) { return put("clickToCall", enabled); }
    public Builder setIsLocationEnabled(boolean enabled) { return put("location", enabled); }
    public Builder setIsPlusOnesEnabled(boolean enabled) { return put("plusOnes", enabled); }

    public DynamicHeightSearchAdRequest build() {
      return new DynamicHeightSearchAdRequest(this);
    }
  }
}
