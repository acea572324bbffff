/*
 * Exercises the filters screen end to end. Each test posts its own ads through a PostListing
 * GraphQL call or StubData.postAd, then opens FiltersActivity either directly or through the
 * launcher and the main screen. It edits filter rows and checks either the live count on the
 * number-of-ads button or the titles the feed shows once results are handed back. Rows are found
 * by title in filter_list, each sub-screen by its fragment tag, and each choice by the text of a
 * row in its list. Results between activities are passed by hand with receiveResult, and
 * StartApp.idle after each step lets the screens settle before they are read.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import com.oblera.android.rocket.features.launcher.LaunchActivity;
import java.util.Collections;
import com.oblera.android.rocket.features.navigation.discovery.DiscoveryFragmentTest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The filters screen against the stand-in server, with ads posted as the app posts them. */
@RunWith(RobolectricTestRunner.class)
public class FiltersActivityTest {

    /** The app's default search centre (houston's map pin default): Tunis. */
    private static final double LAT = 36.800136, LON = 10.185397;

    @Test
    public void priceRangeNarrowsTheLiveCount() throws Exception {
        // The price is drawn from 700000 to 899999 and set as both minimum and maximum, so the
        // count takes in only ads at that exact price.
        int price = 700000 + (int) (Math.random() * 200000);
        String seller = seller();
        postAd(seller, "Filters lamp " + UUID.randomUUID(), "16", price);
        postAd(seller, "Filters chair " + UUID.randomUUID(), "16", price);

        // Opened directly by intent, without the launcher.
        FragmentActivity activity = (FragmentActivity) StartApp.show(new Intent(app(), FiltersActivity.class));
        setPrice(activity, price);

        // count(activity, 2) gives the text the app's plural shows for two ads.
        assertEquals(count(activity, 2), button(activity).getText().toString());
    }

    @Test
    public void categoryAndMultiValueAttributeNarrowTheCount() throws Exception {
        int price = 700000 + (int) (Math.random() * 200000);
        String seller = seller();
        // Two cars differ in condition, and a used sofa sits in another category, so each step
        // drops one ad: Cars with the price leaves 2, and Used leaves 1.
        postAd(seller, "Filters used car " + UUID.randomUUID(), "2", price, "condition", "used");
        postAd(seller, "Filters new car " + UUID.randomUUID(), "2", price, "condition", "new");
        postAd(seller, "Filters used sofa " + UUID.randomUUID(), "16", price, "condition", "used");

        FragmentActivity activity = fromTheMainScreen();
        click(activity, "Category");
        StartApp.idle(1500);
        Fragment categories = activity.getSupportFragmentManager().findFragmentByTag("MultiLevelCategoryFragment");
        assertNotNull("the category row opened no category screen", categories);
        clickRow(categories.getView(), "Vehicles");
        StartApp.idle(1500);
        // Picking Vehicles puts a sub list in as the first child fragment of the category screen;
        // Cars is chosen there.
        Fragment sub = categories.getChildFragmentManager().getFragments().get(0);
        clickRow(sub.getView(), "Cars");
        StartApp.idle(3000);
        assertEquals("Cars", value(activity, "Category"));

        setPrice(activity, price);
        assertEquals(count(activity, 2), button(activity).getText().toString());

        click(activity, "Condition");
        StartApp.idle(1500);
        Fragment multi = activity.getSupportFragmentManager().findFragmentByTag("MultiSelectFilterFragment");
        assertNotNull("the condition row opened no multi select screen", multi);
        clickRow(multi.getView(), "Used");
        StartApp.idle(500);
        ((androidx.fragment.app.DialogFragment) multi).getDialog().onBackPressed();
        StartApp.idle(3000);

        assertEquals(count(activity, 1), button(activity).getText().toString());
    }

    /** A range with its minimum above its maximum is refused; a range no ad is in shows no ads. */
    @Test
    public void invalidRangeIsRefusedAndAnEmptyRangeShowsNoAds() throws Exception {
        int price = 700000 + (int) (Math.random() * 200000);
        postAd(seller(), "Filters vase " + UUID.randomUUID(), "16", price);
        FragmentActivity activity = (FragmentActivity) StartApp.show(new Intent(app(), FiltersActivity.class));

        click(activity, "Price");
        StartApp.idle(1500);
        Fragment range = activity.getSupportFragmentManager().findFragmentByTag("NumericRangeFilterFragment");
        ((EditText) range.getView().findViewById(R.id.numeric_range_min_editor)).setText(String.valueOf(price + 1));
        EditText max = range.getView().findViewById(R.id.numeric_range_max_editor);
        max.setText(String.valueOf(price));
        max.onEditorAction(EditorInfo.IME_ACTION_DONE);
        StartApp.idle(1500);
        assertTrue("a minimum above the maximum closed the range screen", range.isAdded());

        // Raising the maximum to price + 1 makes a valid range one unit wide, at price + 1, where
        // the posted vase is not, so the button shows the zero-results text.
        max.setText(String.valueOf(price + 1));
        max.onEditorAction(EditorInfo.IME_ACTION_DONE);
        StartApp.idle(3000);
        assertTrue("a valid range left the range screen open", !range.isAdded());
        assertEquals(activity.getString(R.string.category_select_button_title_zero_results),
                button(activity).getText().toString());
    }

    /** Apply keeps the picked sort order; the close arrow restores the filters as they were. */
    @Test
    public void applyKeepsAndCancelRestoresTheSortOrder() throws Exception {
        FragmentActivity activity = (FragmentActivity) StartApp.show(new Intent(app(), FiltersActivity.class));
        // The starting order is checked at the end to differ from Lowest price first, so the later
        // reads prove that the order changed.
        String before = value(activity, "Sort by");
        pickSort(activity, "Lowest price first");
        assertEquals("Lowest price first", value(activity, "Sort by"));
        // Apply finishes with RESULT_OK; the next open still shows the order, so the order is
        // kept.
        button(activity).performClick();
        StartApp.idle(500);
        assertTrue("apply did not close the filters", activity.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());

        activity = (FragmentActivity) StartApp.show(new Intent(app(), FiltersActivity.class));
        assertEquals("Lowest price first", value(activity, "Sort by"));
        pickSort(activity, "Highest price first");
        assertEquals("Highest price first", value(activity, "Sort by"));
        // The home arrow cancels, so Highest price first, picked after the last apply, must not
        // survive the next open.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        StartApp.idle(500);
        assertTrue("cancel did not close the filters", activity.isFinishing());

        activity = (FragmentActivity) StartApp.show(new Intent(app(), FiltersActivity.class));
        assertEquals("Lowest price first", value(activity, "Sort by"));
        assertTrue(!before.equals("Lowest price first"));
    }

    /** From the main screen's filters button: Cars, then Brand (one value) and a Model among that brand's, applied, narrow the feed. */
    @Test
    public void brandThenModelAppliedNarrowTheFeed() throws Exception {
        int price = 700000 + (int) (Math.random() * 200000);
        String seller = seller();
        String clio = "Filters clio " + UUID.randomUUID();
        // The varargs are metadata key and value pairs; of the three cars, only one is both
        // Renault and Clio.
        postAd(seller, clio, "2", price, "brand", "renault", "model", "clio");
        postAd(seller, "Filters megane " + UUID.randomUUID(), "2", price, "brand", "renault", "model", "megane");
        postAd(seller, "Filters 208 " + UUID.randomUUID(), "2", price, "brand", "peugeot", "model", "208");
        StartApp.show(new Intent(app(), LaunchActivity.class));
        // Showing the intent the launcher started gives the main screen; its filters button then
        // starts the filters screen.
        FragmentActivity main = (FragmentActivity) StartApp.show(StartApp.nextStarted(app()));
        main.findViewById(R.id.discoveryFiltersButton).performClick();
        Intent open = StartApp.nextStarted(app());
        FragmentActivity activity = (FragmentActivity) StartApp.show(open);

        click(activity, "Category");
        StartApp.idle(1500);
        Fragment categories = activity.getSupportFragmentManager().findFragmentByTag("MultiLevelCategoryFragment");
        clickRow(categories.getView(), "Vehicles");
        StartApp.idle(1500);
        clickRow(categories.getChildFragmentManager().getFragments().get(0).getView(), "Cars");
        StartApp.idle(3000);
        setPrice(activity, price);
        pick(activity, "Brand", "Renault");
        pick(activity, "Model", "Clio");
        assertEquals(count(activity, 1), button(activity).getText().toString());

        button(activity).performClick();
        // The filters result is handed to the main screen by hand, with the intent that opened
        // filters, so the feed can take up the applied filters.
        shadowOf(main).receiveResult(open, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        StartApp.idle(3000);
        // After the reload, only the Clio ad is in the feed.
        assertEquals(Collections.singletonList(clio), DiscoveryFragmentTest.titles(main.findViewById(R.id.list)));
    }

    /** Location: from the main screen, a place and a radius picked on the map narrow the feed to the ads inside. */
    @Test
    public void placeAndRadiusPickedOnTheMapNarrowTheFeed() throws Exception {
        String tag = UUID.randomUUID().toString();
        String seller = seller();
        // Both desks share the category and the price and differ only in the last argument; the
        // map pick below must keep the first and drop the second.
        StubData.postAd(seller, "Moknine desk " + tag, "16", "100", "802", new HashMap<>());
        StubData.postAd(seller, "Monastir desk " + tag, "16", "100", "801", new HashMap<>());
        StartApp.show(new Intent(app(), com.oblera.android.rocket.features.launcher.LaunchActivity.class));
        Activity main = StartApp.show(StartApp.nextStarted(app()));
        main.findViewById(R.id.discoveryFiltersButton).performClick();
        Intent toFilters = StartApp.nextStarted(app());
        FragmentActivity filters = (FragmentActivity) StartApp.show(toFilters);
        click(filters, "Set location");
        Intent toMap = StartApp.nextStarted(app());
        FragmentActivity map = (FragmentActivity) StartApp.show(toMap);

        // the user drags Moknine under the pin, picks 10 km on the slider and goes back
        dragUnderThePin(map, new LatLng(35.630, 10.900));
        SeekBar radius = map.findViewById(R.id.radius_seekbar);
        // setProgress alone reports fromUser false, so the listener is also called with true, as a
        // drag on the slider reports it; the label below expects progress 5 to read as 10.
        radius.setProgress(5);
        shadowOf(radius).getOnSeekBarChangeListener().onProgressChanged(radius, 5, true);
        StartApp.idle(2000);
        // Back leaves the map with a result, handed by hand to the filters screen with the intent
        // that opened the map.
        map.onBackPressed();
        shadowOf(filters).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        StartApp.idle(2000);
        // The expected label is the plural for 10, formatted with "10" and the place name.
        assertEquals(filters.getResources().getQuantityString(R.plurals.radius_and_location_label, 10, "10", "Moknine"),
                value(filters, "Set location"));
        button(filters).performClick();
        shadowOf(main).receiveResult(toFilters, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        StartApp.idle(3000);

        List<String> titles = DiscoveryFragmentTest.titles(main.findViewById(R.id.list));
        // The checks use contains, so other ads in the feed do not matter; the Monastir desk must
        // fall outside the picked radius.
        assertTrue(titles.toString(), titles.contains("Moknine desk " + tag));
        assertFalse(titles.toString(), titles.contains("Monastir desk " + tag));
    }

    // ---------------------------------------------------------------- helpers

    /** Picks one value of a single value filter. */
    private static void pick(FragmentActivity activity, String title, String value) throws Exception {
        click(activity, title);
        StartApp.idle(1500);
        // Single-value filters open under the SingleSelectFilterFragment tag; the matching row is
        // clicked and the idle lets the count update.
        Fragment single = activity.getSupportFragmentManager().findFragmentByTag("SingleSelectFilterFragment");
        assertNotNull("the " + title + " row opened no single select screen", single);
        clickRow(single.getView(), value);
        StartApp.idle(2000);
    }

    /** Drags the map so that the point comes under the pin at its centre (Web Mercator, 256 dp tiles at zoom 0). */
    private static void dragUnderThePin(FragmentActivity activity, LatLng point) throws Exception {
        // The map screen sits in R.id.content, and its SupportMapFragment is one of its children.
        Fragment mapScreen = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        SupportMapFragment mapFragment = (SupportMapFragment) mapScreen.getChildFragmentManager().findFragmentById(R.id.map);
        GoogleMap[] map = new GoogleMap[1];
        // A one-slot array carries the map out of the callback, because the lambda may only write
        // through an effectively final variable; the idle lets the callback run before map[0] is
        // read.
        mapFragment.getMapAsync(m -> map[0] = m);
        StartApp.idle(200);
        CameraPosition camera = map[0].getCameraPosition();
        // The width of the whole world in pixels at this zoom is 256 dp times density times
        // 2^zoom; for example, density 2 at zoom 10 gives 256·2·1024 = 524288.
        double scale = 256 * activity.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
        // Longitude maps linearly onto that width: 90 degrees east at density 1 and zoom 0 is
        // 90/360·256 = 64 px right of centre.
        float dx = (float) ((point.longitude - camera.target.longitude) / 360 * scale);
        // mercatorY grows southward, like screen y, so a positive dy puts the point below the
        // centre.
        float dy = (float) ((mercatorY(point) - mercatorY(camera.target)) * scale);
        View view = mapFragment.getView();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger moves by minus the offset and the map follows it, which carries the point
        // from (x + dx, y + dy) to the centre under the pin.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x - dx, y - dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x - dx, y - dy, 0));
        StartApp.idle(2000);
    }

    private static double mercatorY(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        // Gives normalised Web Mercator y, 0 at the north edge and 1 at the south: latitude 0
        // gives sin 0 and log 1 = 0, so 0.5, and northern latitudes give less than 0.5.
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static void pickSort(FragmentActivity activity, String order) throws Exception {
        click(activity, "Sort by");
        StartApp.idle(1500);
        // The sort screen is tagged SortOrderFilterFragment, and the order is chosen by its row
        // text.
        Fragment sort = activity.getSupportFragmentManager().findFragmentByTag("SortOrderFilterFragment");
        assertNotNull("the sort row opened no sort screen", sort);
        clickRow(sort.getView(), order);
        StartApp.idle(2000);
    }

    /** The app's own way in: the launcher, the main screen it opens, then the filters screen. */
    private static FragmentActivity fromTheMainScreen() throws Exception {
        StartApp.show(new Intent(app(), com.oblera.android.rocket.features.launcher.LaunchActivity.class));
        StartApp.show(StartApp.nextStarted(app()));
        // The launcher and the main screen are shown but not kept; the filters screen is opened by
        // intent, not through the main screen's button.
        return (FragmentActivity) StartApp.show(new Intent(app(), FiltersActivity.class));
    }

    private static String count(FragmentActivity activity, int n) {
        // n is both the plural quantity and the format argument, so 2 picks the form for two and
        // fills in 2.
        return activity.getResources().getQuantityString(R.plurals.category_select_button_title, n, n);
    }

    private static void setPrice(FragmentActivity activity, int price) throws Exception {
        click(activity, "Price");
        StartApp.idle(1500);
        Fragment range = activity.getSupportFragmentManager().findFragmentByTag("NumericRangeFilterFragment");
        assertNotNull("the price row opened no range screen", range);
        ((EditText) range.getView().findViewById(R.id.numeric_range_min_editor)).setText(String.valueOf(price));
        EditText max = range.getView().findViewById(R.id.numeric_range_max_editor);
        max.setText(String.valueOf(price));
        max.onEditorAction(EditorInfo.IME_ACTION_DONE);
        StartApp.idle(3000);
    }

    /** Clicks the row of a screen's list that shows the given text. */
    private static void clickRow(View screen, String text) {
        // Only rows already laid out are searched and the list is not scrolled, so the row must be
        // on screen; a missing row fails with its text.
        RecyclerView list = screen.findViewById(R.id.rvSingleFragment);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean shows(View v, String text) {
        // Searches the view tree depth first; contentEquals compares the characters of any
        // CharSequence, so styled text matches too.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The value shown in the filter row with the given title. */
    private static String value(FragmentActivity activity, String title) {
        // Reads cell_list_value from the row found by its title.
        return ((TextView) row(activity, title).findViewById(R.id.cell_list_value)).getText().toString();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Button button(FragmentActivity activity) {
        return activity.findViewById(R.id.number_of_ads_button);
    }

    /** Clicks the filter row whose title is the given text. */
    private static void click(FragmentActivity activity, String title) {
        row(activity, title).performClick();
    }

    /** The filter row with the given title, scrolled into view. */
    private static View row(FragmentActivity activity, String title) {
        RecyclerView list = activity.findViewById(R.id.filter_list);
        StringBuilder seen = new StringBuilder();
        // Each position is scrolled to and the main looper idled so its holder is laid out before
        // the lookup; the titles seen go into the error message, with ? for a position that has no
        // holder or type view.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
            TextView type = holder == null ? null : holder.itemView.findViewById(R.id.cell_list_type);
            if (type != null && title.contentEquals(type.getText())) {
                return holder.itemView;
            }
            seen.append(type == null ? "?" : type.getText()).append(", ");
        }
        throw new AssertionError("no filter row " + title + " in " + seen);
    }

    /** A signed-in seller with a verified phone, as the posting flow requires. */
    private static String seller() throws Exception {
        // The phone is "+2162" plus seven random digits, from 1000000 to 9999998, so each seller
        // is new; the returned uid signs the postings.
        return StubData.seller("Filters seller", "+2162" + (1000000 + (int) (Math.random() * 8999999)), false);
    }

    /** PostListing as GraphQLServices.createAd sends it, at the default search centre. */
    private static String postAd(String uid, String title, String category, int price, String... attribute) throws Exception {
        // The ad map carries the mutation input: price as a string in TND, and the location at LAT
        // and LON, so each ad posted here sits at the default search centre.
        Map<String, Object> ad = new HashMap<>();
        ad.put("title", title);
        ad.put("description", "filters test");
        ad.put("category", category);
        ad.put("price", String.valueOf(price));
        ad.put("currency", "TND");
        Map<String, Object> location = new HashMap<>();
        location.put("lat", LAT);
        location.put("lon", LON);
        ad.put("location", location);
        if (attribute.length > 0) {
            Map<String, String> metadata = new HashMap<>();
            // Attributes are read in pairs, and a trailing odd key is ignored because i + 1 must
            // stay in range; brand, renault, model, clio gives {brand=renault, model=clio}, and
            // metadata is left out when no attribute is given.
            for (int i = 0; i + 1 < attribute.length; i += 2) {
                metadata.put(attribute[i], attribute[i + 1]);
            }
            ad.put("metadata", metadata);
        }
        // The ad is posted with the seller's token, and the new ad's uuid is read from postListing
        // in the response data.
        JsonObject data = StubData.gql("/graphql", StubData.token(uid),
                "mutation PostListing($ad: ClassifiedAdInput!){postListing(input: $ad){uuid}}", StubData.map("ad", ad));
        return data.getAsJsonObject("postListing").get("uuid").getAsString();
    }
}
