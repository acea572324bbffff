package com.oblera.android.rocket.component.advertising;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import com.oblera.android.rocket.features.details.AdvertDetailActivity;
import java.util.HashMap;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad screen's Ad Manager slots (box and content) are requested, answered with no fill, and hidden. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {

    @Test
    public void unfilledBannersOfTheAdScreenAreHidden() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String tag = UUID.randomUUID().toString().substring(0, 8);
        // The phone ends in six digits taken from the random tag's hash, padded with %06d (a
        // remainder of 4217 becomes 004217), so the number varies from run to run while keeping a
        // fixed length.
        String seller = StubData.seller("Seller " + tag, "+21624" + String.format("%06d", Math.abs(tag.hashCode()) % 1000000), false);
        String ad = StubData.postAd(seller, "Lamp " + tag, "16", "40", "301", new HashMap<>());

        Activity activity = StartApp.show(AdvertDetailActivity.Companion.start(app, ad));

        // Both slots are checked the same way, so either slot being shown or holding no view fails
        // the test.
        for (int slot : new int[] {R.id.flBannerbox, R.id.flBannerContent}) {
            ViewGroup container = activity.findViewById(slot);
            assertEquals(1, container.getChildCount());
            assertEquals(View.GONE, container.getChildAt(0).getVisibility());
        }
    }
}
