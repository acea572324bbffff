/*
 * Activity that hosts the preference category fragment inside fragment_container. createIntent
 * gives callers the intent that starts it. The fragment is added only on first creation, because
 * after recreation the fragment manager restores the fragment it already had.
 */
package com.oblera.android.rocket.features.userpreferences;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.mvp.custom.BaseActivity;

import androidx.fragment.app.FragmentTransaction;

public class UserPreferenceActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, UserPreferenceActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated and its fragment has already
        // been restored, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            initializeFragment();
        }
    }

    @Override
    public int getLayoutResourceId() {
        // The layout must contain fragment_container, because initializeFragment adds the fragment
        // into that view.
        return R.layout.activity_user_preference;
    }

    private void initializeFragment() {
        UserPreferenceCategoryFragment fragment = UserPreferenceCategoryFragment.Companion.newInstance();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, fragment, null);
        fragmentTransaction.commit();
    }
}
