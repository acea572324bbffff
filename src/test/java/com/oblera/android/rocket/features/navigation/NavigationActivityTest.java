/*
 * Covers NavigationActivity's bottom bar and back handling. One test switches between the search
 * and help tabs, checking which fragment sits in fragment_container each time. It then drives the
 * inbox badge through newInboxCount with a small count, a count over 99 and zero. The other test
 * goes one level into the help centre and presses back twice: the first press returns to the same
 * categories fragment, and the second finishes the activity. shown() reads the current fragment
 * for both tests.
 */
package com.oblera.android.rocket.features.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.features.navigation.discovery.DiscoveryFragment;
import com.oblera.android.rocket.helpcenter.content.HelpContentFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen's bottom bar opens search, then help, and back to search; the inbox tab shows the unread counter. */
@RunWith(RobolectricTestRunner.class)
public class NavigationActivityTest {

    @Test
    public void bottomBarSwitchesTabsAndShowsTheUnreadBadge() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NavigationActivity activity = (NavigationActivity) StartApp.show(new Intent(app, NavigationActivity.class));
        BottomNavigationView bar = activity.findViewById(R.id.bottomNavigationView);
        // The bar holds five tabs, and search is selected at start with DiscoveryFragment showing.
        assertEquals(5, bar.getMenu().size());
        assertEquals(R.id.bottomBarItemSearch, bar.getSelectedItemId());
        assertTrue(shown(activity) instanceof DiscoveryFragment);

        activity.findViewById(R.id.bottomBarItemHelp).performClick();
        // The idle gives the fragment transaction time to complete before the container is read.
        StartApp.idle(1000);
        assertEquals(R.id.bottomBarItemHelp, bar.getSelectedItemId());
        assertTrue(shown(activity) instanceof HelpContentFragment);

        activity.findViewById(R.id.bottomBarItemSearch).performClick();
        StartApp.idle(1000);
        assertTrue(shown(activity) instanceof DiscoveryFragment);

        // The messaging library's counter reports the unread conversations: a number, a capped number, none.
        activity.newInboxCount(7);
        // The badge exists only once a count has been set, and for 7 it is visible and holds the
        // number unchanged.
        BadgeDrawable badge = bar.getBadge(R.id.bottomBarItemInbox);
        assertTrue(badge.isVisible());
        assertEquals(7, badge.getNumber());
        activity.newInboxCount(150);
        // over 99 the badge holds a number past its three characters, so it draws "99+"
        assertTrue(bar.getBadge(R.id.bottomBarItemInbox).getNumber() > 99);
        // getMaxCharacterCount of 3 is what limits the drawn text for numbers above 99.
        assertEquals(3, bar.getBadge(R.id.bottomBarItemInbox).getMaxCharacterCount());
        activity.newInboxCount(0);
        // A zero count removes the badge altogether, so getBadge returns null rather than a hidden
        // badge.
        assertNull(bar.getBadge(R.id.bottomBarItemInbox));
    }

    @Test
    public void backOnTheHelpTabGoesUpTheHelpCentreThenCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NavigationActivity activity = (NavigationActivity) StartApp.show(new Intent(app, NavigationActivity.class));
        activity.findViewById(R.id.bottomBarItemHelp).performClick();
        StartApp.idle(1500);
        // The categories fragment instance is kept, so identity can later prove that back restored
        // it rather than recreating it.
        Fragment categories = shown(activity);
        RecyclerView list = categories.requireView().findViewById(R.id.recyclerViewContent);
        // Tapping the first category replaces the container's fragment with another instance.
        list.getChildAt(0).performClick();
        StartApp.idle(500);
        assertNotSame(categories, shown(activity));

        // The first back press pops inside the help centre and leaves the activity running.
        activity.onBackPressed();
        StartApp.idle(500);
        assertSame("back returns to the categories", categories, shown(activity));
        assertFalse(activity.isFinishing());

        // With the help centre at its first screen, the same press now finishes the activity.
        activity.onBackPressed();
        assertTrue("back on the help centre's first screen closes the app", activity.isFinishing());
    }

    private static Fragment shown(NavigationActivity activity) {
        // This returns whatever fragment currently occupies fragment_container, or null if there
        // is none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
