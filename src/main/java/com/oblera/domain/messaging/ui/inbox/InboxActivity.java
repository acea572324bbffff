/*
 * Hosts the inbox screen by placing an InboxFragment in the activity's content root when it is
 * created. Companion.newIntent builds the explicit intent that starts it.
 */
package com.oblera.domain.messaging.ui.inbox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.oblera.domain.messaging.utils.Mockable;

@Mockable
public class InboxActivity extends AppCompatActivity {

    private void showInboxFragment() {
        // After recreation the fragment manager may already hold the fragment under this tag, so
        // it is reused rather than duplicated.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(InboxFragment.Companion.getTAG());
        if (fragment == null) {
            fragment = InboxFragment.Companion.newInstance();
        }

        // If something other than an InboxFragment is registered under the tag, no transaction is
        // made.
        if (fragment instanceof InboxFragment) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            fragmentTransaction.replace(android.R.id.content, fragment, InboxFragment.Companion.getTAG());
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so that restored fragments exist before the tag lookup.
        super.onCreate(savedInstanceState);
        showInboxFragment();
    }

    public static final class Companion {
        public Companion() {
        }

        public final Intent newIntent(Context context) {
            return new Intent(context, InboxActivity.class);
        }
    }

    public static final Companion Companion = new Companion();
}
