/*
 * Opens a seller's public profile over ads posted to the stub back end and checks the header, the
 * ads list and where a tapped ad leads. A blank user id must close the screen at once. allText
 * gathers every text in a view tree, and the shop tests reuse it.
 */
package com.oblera.android.rocket.features.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import com.oblera.android.rocket.features.details.AdvertDetailActivity;
import com.oblera.android.rocket.features.details.AdvertDetailStartData;
import java.util.HashMap;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A seller's public profile shows the seller and their ads; an ad opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final String tag = UUID.randomUUID().toString().substring(0, 8);

    @Test
    public void showsTheSellerAndTheirAdsAndOpensAnAd() throws Exception {
        // The phone number ends in six digits taken from the tag's hash: modulo 1,000,000 keeps 0
        // to 999999 and %06d pads with zeros, so 4321 becomes 004321.
        String seller = StubData.seller("Seller " + tag, "+21622" + String.format("%06d", Math.abs(tag.hashCode()) % 1000000), false);
        String sofa = StubData.postAd(seller, "Sofa " + tag, "16", "400", "301", new HashMap<>());
        String table = StubData.postAd(seller, "Table " + tag, "16", "120", "301", new HashMap<>());

        Activity activity = StartApp.show(ProfileActivity.newInstance(app, seller, "Seller " + tag, null));

        assertEquals("Seller " + tag, String.valueOf(((CollapsingToolbarLayout) activity.findViewById(R.id.ctlToolbar)).getTitle()));
        assertTrue(((TextView) activity.findViewById(R.id.tvMembership)).getText().length() > 0);
        RecyclerView ads = activity.findViewById(R.id.rvAds);
        // Exactly the two ads posted above, so the seller's list must hold no others.
        assertEquals(2, ads.getAdapter().getItemCount());
        String shown = allText(ads);
        assertTrue(shown, shown.contains("Sofa " + tag) && shown.contains("Table " + tag));

        // The first row may be either ad, since the test fixes no order; the opened id is checked
        // against both.
        ads.getChildAt(0).performClick();
        Intent next = StartApp.nextStarted(app);
        assertNotNull("no ad opened", next);
        assertEquals(AdvertDetailActivity.class.getName(), next.getComponent().getClassName());
        // The extras must be read with the class loader that knows AdvertDetailStartData, or the
        // Parcelable start data cannot be unmarshalled.
        next.setExtrasClassLoader(AdvertDetailStartData.class.getClassLoader());
        String opened = next.<AdvertDetailStartData>getParcelableExtra(AdvertDetailActivity.ADVERT_DETAIL_START_DATA).getAdId();
        assertTrue(opened, opened.equals(sofa) || opened.equals(table));
    }

    @Test
    public void aBlankUserIdClosesTheScreen() throws Exception {
        assertTrue(StartApp.show(ProfileActivity.newInstance(app, " ", null, null)).isFinishing());
    }

    /** Every text in the view and the views inside it, one a line. */
    public static String allText(View view) {
        StringBuilder out = new StringBuilder();
        // Texts are gathered depth first in child order, one per line, whatever their visibility;
        // a view tree with no text yields an empty string.
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(allText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
