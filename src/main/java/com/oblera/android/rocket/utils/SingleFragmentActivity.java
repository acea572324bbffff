/*
 * Hosts fragments in a full-size FrameLayout created in code. onCreate sets up the container, and
 * setFragment then adds a fragment into it under the tag "TEST".
 */
package com.oblera.android.rocket.utils;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.oblera.android.rocket.R;

import dagger.android.support.DaggerAppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SingleFragmentActivity extends DaggerAppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout contentFrame = new FrameLayout(this);
        contentFrame.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // This id must match the one setFragment adds into, so the fragment can find its
        // container.
        contentFrame.setId(R.id.container);
        setContentView(contentFrame);
    }


    public final void setFragment(Fragment fragment) {
        if (fragment == null) {
            Intrinsics.checkParameterIsNotNull(null, "fragment");
            throw null;
        } else {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, fragment, "TEST");
            // The commit runs asynchronously, and each call adds another fragment to the same
            // container rather than replacing the previous one.
            transaction.commit();
        }
    }
}
