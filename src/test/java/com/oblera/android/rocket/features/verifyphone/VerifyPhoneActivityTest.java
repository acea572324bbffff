/*
 * Walks the contact-phone check that starts from the edit profile's phone field. A random national
 * number is entered and sent, then the code the back end stored for the signed-in user is read
 * from StubData's state. A wrong code must show the error and keep the screen open. The right code
 * must finish it with RESULT_OK and store "+216" plus the number in the profile. The starting
 * Intent is kept so the result can be handed back to the edit fragment, which then shows the
 * number.
 */
package com.oblera.android.rocket.features.verifyphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileActivityTest;
import com.oblera.android.rocket.features.navigation.profile.edit.EditProfileFragment;
import com.oblera.android.rocket.northstarui.components.textinput.PINCodeInputField;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The edit profile's phone field verifies a contact phone by SMS code: a wrong code is refused, the right one verifies it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VerifyPhoneActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void verifiesThePhoneWithTheRightCodeOnly() throws Exception {
        EditProfileFragment edit = EditProfileActivityTest.edit(app, "Hedi");
        edit.phoneEditText.performClick();
        // Kept because receiveResult at the end needs this same Intent to route the result back to
        // the edit Activity.
        Intent asked = StartApp.nextStarted(app);
        Activity verify = StartApp.show(asked);
        EditText phone = verify.findViewById(R.id.ceTIdentifierInput);
        // A "2" followed by seven zero-padded digits: 345 gives "20000345", so each run uses a
        // fresh eight-digit number.
        String national = String.format("2%07d", (int) (Math.random() * 1e7));
        phone.append(national);
        StartApp.save(verify, 1);
        verify.findViewById(R.id.btnContinue).performClick();
        StartApp.idle(1500);

        // The otc entries are keyed by the user's "sub" attribute, so the code is looked up under
        // the signed-in user's id.
        String uid = AWSMobileClient.getInstance().getUserAttributes().get("sub");
        String code = StubData.state().getAsJsonObject("backend").getAsJsonObject("otc").getAsJsonObject(uid).get("code").getAsString();
        PINCodeInputField pin = verify.findViewById(R.id.inputCode);
        // Always differs from the right code: one more than it, wrapped to four digits, so "0042"
        // becomes "0043" and "9999" becomes "0000".
        pin.setCode(String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        verify.findViewById(R.id.btnContinue).performClick();
        StartApp.idle(1500);
        StartApp.save(verify, 2);
        // A visible error and an open screen mean the wrong code did not end the flow, so the same
        // screen can take the right code next.
        assertEquals(View.VISIBLE, verify.findViewById(R.id.tvInputCodeError).getVisibility());
        assertFalse(verify.isFinishing());

        pin.setCode(code);
        verify.findViewById(R.id.btnContinue).performClick();
        StartApp.idle(1500);
        assertTrue(verify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        assertEquals("+216" + national, EditProfileActivityTest.profileOf(app).get("contactPhone").getAsString());

        // The result is delivered to the edit Activity with the Intent it started; after the idle,
        // the field must show the full number with the prefix.
        shadowOf(edit.requireActivity()).receiveResult(asked, Activity.RESULT_OK, null);
        StartApp.idle(1500);
        assertEquals("+216" + national, edit.phoneEditText.getText().toString());
    }
}
