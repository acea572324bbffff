package com.oblera.android.rocket;

import android.app.Activity;
import android.app.Application;
import android.widget.LinearLayout;
import app.ui.widget.CallbackViewModelView;
import app.user.profile.UserProfile;
import com.fenlelia.trust.profile.communication.StatsProfileView;
import com.fenlelia.trust.profile.identity.IdentityProfileView;
import com.fenlelia.trust.profile.reputation.ReputationProfileView;
import com.fenlelia.trust.profile.reputation.ReputationProfileView.ViewTheme.CategoriesDisplayType;
import com.oblera.android.rocket.features.profile.TrustProfileDataLoader;
import com.oblera.pulse.tracker.Helpers;
import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * An example of the trust profile widgets, which no screen of the app uses (a library's controls):
 * the identity, stats and reputation views of com.fenlelia.trust.profile, the reputation once with
 * the rating bars and once with the badges of app.trust.reputation, each given a user's trust
 * profile from the stand-in server through the app's own trust client, and saved as one PNG,
 * target/screens/trust-views.png. -Dtrust.user=<id> names the user; without it a seller is made as
 * the app's users would make one, with a buyer's question answered and a review received.
 * Run it like StartApp (README "Start"), with -Dtest=TrustViews.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrustViews {

    @Test
    public void show() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String user = System.getProperty("trust.user", "");
        if (user.isEmpty()) {
            user = exampleUser();
        }
        DaggerRocketComponent component = (DaggerRocketComponent) ((AppComponentProvider) app).provideAppComponent();
        String profileId = Helpers.formatUserId(component.getPulseEnvironmentProvider.get().getAppClientId(), user);
        TrustProfileDataLoader loader = new TrustProfileDataLoader(component.provideTrustProfileConfigProvider.get(), profileId);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        List<CallbackViewModelView<String, UserProfile, ?>> views = Arrays.asList(
                new IdentityProfileView(activity, (IdentityProfileView.ViewTheme) null),
                new StatsProfileView(activity, (StatsProfileView.ViewTheme) null),
                new ReputationProfileView(activity, reputation(CategoriesDisplayType.BARS)),
                new ReputationProfileView(activity, reputation(CategoriesDisplayType.BADGES)));
        for (CallbackViewModelView<String, UserProfile, ?> view : views) {
            view.setup(component.provideTrustConfigProvider.get());
            loader.addCallbacks(view.getCallbacks());
            column.addView(view);
        }
        activity.setContentView(column);
        loader.load();
        StartApp.idle(Long.getLong("start.wait", 3000));

        File png = StartApp.save(activity, 1);
        File named = new File(png.getParentFile(), "trust-views.png");
        if (!png.renameTo(named)) {
            throw new IllegalStateException("could not write " + named);
        }
        System.out.println("SCREEN trust views of " + user + " " + named.getPath());
    }

    private static ReputationProfileView.ViewTheme reputation(CategoriesDisplayType type) {
        return new ReputationProfileView.ViewTheme(null, null, null, null, type, null);
    }

    /** A seller with a verified phone, who answered a buyer about an ad and received a review. */
    private static String exampleUser() throws Exception {
        String seller = StubData.seller("Trust seller", "+21629" + String.format("%06d", System.nanoTime() % 1000000), false);
        StubData.replied(seller, StubData.postAd(seller, "Desk lamp", "16", "40", "102", new HashMap<>()));
        Map<String, Double> scores = new HashMap<>();
        scores.put("COMMUNICATION", 0.9);
        scores.put("TRANSACTION", 0.8);
        scores.put("AS_ADVERTISED", 0.7);
        scores.put("PAYMENT", 1.0);
        StubData.review(seller, scores);
        return seller;
    }
}
