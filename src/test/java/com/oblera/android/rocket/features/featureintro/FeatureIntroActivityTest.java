/*
 * Walks a first-time user from the Sell tab, through phone sign-up, into the posting flow. Tapping
 * Sell while signed out starts AuthActivity. That screen then takes the phone, the code the stub
 * backend holds for it and a name, each step sent with submit. Its Continue button starts
 * FeatureIntroActivity. That screen's result is passed back by hand, first to the auth screen and
 * then to the main screen, after which the main screen starts StepsPostListingActivity.
 */
package com.oblera.android.rocket.features.featureintro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import com.oblera.android.rocket.features.auth.AuthActivity;
import com.oblera.android.rocket.features.stepbysteppostlisting.StepsPostListingActivity;
import com.oblera.android.rocket.northstarui.components.LoadingButton;
import com.oblera.android.rocket.northstarui.components.textinput.PINCodeInputField;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Sell tab for a new user: sign-up by phone, the intro to posting, then the posting screen. */
@RunWith(RobolectricTestRunner.class)
public class FeatureIntroActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sellTabIntroducesPostingToANewUserThenOpensIt() throws Exception {
        // A random number each run makes sure the sign-up meets an unknown phone; the number is
        // "+2162" followed by seven zero-padded digits.
        String phone = "+2162" + String.format("%07d", (int) (Math.random() * 1e7));
        // The package's launch intent goes through the launcher, which in turn starts the main
        // screen shown on the next line.
        StartApp.show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity main = StartApp.show(StartApp.nextStarted(app));
        main.findViewById(R.id.bottomBarItemCreate).performClick();
        StartApp.idle(1000);
        Intent signIn = StartApp.nextStarted(app);
        assertEquals(AuthActivity.class.getName(), signIn.getComponent().getClassName());
        Activity auth = StartApp.show(signIn);
        ((EditText) auth.findViewById(R.id.cetIdentifierAuthPhoneInput)).setText("+216   " + phone.substring(4));
        submit(auth);
        ((PINCodeInputField) auth.findViewById(R.id.pinCodeInputField)).setCode(StubData.code(phone));
        submit(auth);
        ((EditText) auth.findViewById(R.id.cetInputName)).setText("Amira Ben Salah");
        submit(auth);
        auth.findViewById(R.id.btnContinue).performClick();
        StartApp.idle(500);

        Intent intro = StartApp.nextStarted(app);
        assertEquals(FeatureIntroActivity.class.getName(), intro.getComponent().getClassName());
        Activity feature = StartApp.show(intro);
        assertEquals(app.getString(R.string.registration_ad_insertion_prompt_title),
                ((TextView) feature.findViewById(R.id.titleTextView)).getText().toString());
        feature.findViewById(R.id.actionButton).performClick();
        // Results are delivered by hand, innermost first: the intro's result code goes to auth for
        // the intro request, then auth's result goes to main for the sign-in request. Posting only
        // opens once main has received this last result.
        shadowOf(auth).receiveResult(intro, shadowOf(feature).getResultCode(), null);
        shadowOf(main).receiveResult(signIn, shadowOf(auth).getResultCode(), null);
        StartApp.idle(1000);
        assertEquals(StepsPostListingActivity.class.getName(), StartApp.nextStarted(app).getComponent().getClassName());
    }

    /**
     * The click goes to the LoadingButton's inner button field. The same lbSubmit button serves
     * the phone, code and name steps, and each click is followed by a 2000 ms idle.
     */
    private static void submit(Activity auth) throws Exception {
        ((LoadingButton) auth.findViewById(R.id.lbSubmit)).button.performClick();
        StartApp.idle(2000);
    }
}
