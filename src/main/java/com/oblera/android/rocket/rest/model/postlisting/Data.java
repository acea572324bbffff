/*
 * Wraps a single AdvertDetail in postListing, with accessors for it.
 */
package com.oblera.android.rocket.rest.model.postlisting;

import com.oblera.android.rocket.rest.model.ads.AdvertDetail;

public class Data {
    public AdvertDetail postListing;

    public AdvertDetail getPostListing() {
        return postListing;
    }

    public void setPostListing(AdvertDetail postListing) {
        this.postListing = postListing;
    }

    @Override
    public String toString() {
        // Embeds postListing's own toString, or the text "null" when it is unset.
        return "ClassPojo [postListing = "+postListing+"]";
    }
}
