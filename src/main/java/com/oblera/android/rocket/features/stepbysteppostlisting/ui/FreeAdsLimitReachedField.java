/*
 * Shows a fixed notice layout whose upgrade button reports the tap with the advert draft and then
 * opens the stored URL. The field holds no user input: getValue always returns null, isEmpty
 * always false and isValid always false, and its error and clear methods do nothing.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.ui;

import android.content.Context;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.stepbysteppostlisting.FieldDefinition;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.utils.Utils;

public class FreeAdsLimitReachedField extends Field {

    public View layout;
    public String url;

    public FreeAdsLimitReachedField(Context context, FieldDefinition fieldDefinition,
                                    String url, StepByStepPostListingEventTracker tracker, AdvertDetail advertDetail) {
        super(context, fieldDefinition);

        this.url = url;
        // The tracker and advert are captured by the click listener instead of being kept in
        // fields.
        buildView(tracker, advertDetail);
    }

    private void buildView(StepByStepPostListingEventTracker tracker, AdvertDetail advertDetail) {
        layout = View.inflate(context, R.layout.layout_free_ads_limit, null);
        Button promoteButton = layout.findViewById(R.id.upgrade_button);

        promoteButton.setOnClickListener(view -> {
            tracker.freeAdsLimitReachedUpdateSelected(advertDetail);
            // url is read at click time, so a later setValue changes the page that opens.
            Utils.openWebPage(context, url);
        });
    }

    @Override public View getView() {
        return layout;
    }

    @Override public void setValue(Object value) {
        // Only values that URLUtil accepts as valid URLs replace the current one; anything else is
        // ignored.
        if(value != null && URLUtil.isValidUrl(value.toString())) {
            this.url = (String)value;
        }
    }

    @Override public Object getValue() {
        return null;
    }

    @Override public void clear() { }

    @Override public boolean isEmpty() {
        return false;
    }

    @Override public boolean isValid() {
        return false;
    }

    @Override public void showError() { }

    @Override public void hideError() { }
}
