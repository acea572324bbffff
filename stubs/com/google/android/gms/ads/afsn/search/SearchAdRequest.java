// Stand-in for AdSense for Search native ads (com.google.android.gms.ads.afsn), which no registry here serves.
// One search ad request: the user's query.
package com.google.android.gms.ads.afsn.search;

public final class SearchAdRequest {
  private final String query;

  private SearchAdRequest(Builder builder) {
    this.query = builder.query;
  }

  public String getQuery() {
    return query;
  }

  public static final class Builder {
    private String query;

    public Builder setQuery(String query) {
      this.query = query;
      return this;
    }

    public SearchAdRequest build() {
      return new SearchAdRequest(this);
    }
  }
}
