/*
 * Browses the help tab of the main navigation screen through the help centre's levels. These are
 * the category list, a category's sections and articles, an article's answer, and the support
 * request it links to. Each step finds a view by its exact text with find, searching whatever
 * fragment sits in the fragment container via shown, and taps it with click. The second test
 * checks that after going back from one category, another category can be opened down to its
 * answer and Contact us.
 */
package com.oblera.android.rocket.helpcenter.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.features.navigation.NavigationActivity;
import com.oblera.android.rocket.helpcenter.request.RequestActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The help tab shows the help centre from the server: categories, a category's sections and articles, an article's answer, and "Contact us" opens the support request. */
@RunWith(RobolectricTestRunner.class)
public class HelpContentFragmentTest {

    @Test
    public void helpTabBrowsesToAnArticleAndItsSupportRequest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NavigationActivity activity = (NavigationActivity) StartApp.show(new Intent(app, NavigationActivity.class));

        // The bottom bar tap puts the help content in the fragment container; the longer idle
        // covers the first load of the categories.
        activity.findViewById(R.id.bottomBarItemHelp).performClick();
        StartApp.idle(1500);
        assertNotNull("the categories are shown", find(shown(activity), "My account"));

        click(find(shown(activity), "Selling"));
        StartApp.idle(500);
        assertNotNull("the section is shown", find(shown(activity), "Posting an ad"));
        assertNotNull("its articles are listed", find(shown(activity), "What is a bump?"));

        click(find(shown(activity), "How do I post an ad?"));
        StartApp.idle(500);
        assertNotNull("the answer is shown", find(shown(activity), "Tap the + button, follow the steps and publish."));

        click(find(shown(activity), "Contact us"));
        StartApp.idle(500);
        // Contact us must start an Activity; its Intent is only checked to target RequestActivity,
        // it is not shown.
        Intent next = StartApp.nextStarted(app);
        assertNotNull("Contact us opened no screen", next);
        assertEquals(RequestActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void afterTheDevicesBackAnotherCategoryShowsItsSectionsDownToContactUs() throws Exception {
        NavigationActivity activity = (NavigationActivity) StartApp.show(new Intent(RuntimeEnvironment.getApplication(), NavigationActivity.class));
        activity.findViewById(R.id.bottomBarItemHelp).performClick();
        StartApp.idle(1500);
        click(find(shown(activity), "Selling"));
        StartApp.idle(500);

        // The device back leaves the Selling category for the category list, where Buying can then
        // be tapped.
        activity.onBackPressed();
        StartApp.idle(500);
        click(find(shown(activity), "Buying"));
        StartApp.idle(500);

        assertNotNull("the section is shown", find(shown(activity), "Finding ads"));
        click(find(shown(activity), "How do I contact a seller?"));
        StartApp.idle(500);
        assertNotNull("the answer is shown", find(shown(activity), "Open the ad and tap Message or Call."));
        assertNotNull(find(shown(activity), "Contact us"));
    }

    private static View shown(NavigationActivity activity) {
        // Fetched again on every lookup because each navigation step may put a different fragment
        // in the container; requireView throws if that fragment has no view.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView();
    }

    /** Clicks the list row that holds the view. */
    private static void click(View view) {
        // A text that was not found fails here with a plain assertion. The loop then climbs to the
        // view whose parent is the RecyclerView, that is the row, and clicks the row instead of
        // the text view.
        assertNotNull(view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // Depth-first in child order; the first TextView whose text equals the string exactly is
        // returned. contentEquals takes the CharSequence, so styled text matches as well. Returns
        // null if no view matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
