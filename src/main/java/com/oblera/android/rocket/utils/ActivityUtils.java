package com.oblera.android.rocket.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Static helpers that run one fragment transaction against the given activity-side object in a
 * single call.
 */
public class ActivityUtils {

  /**
   * Builds a transaction, registers the fragment in the container frameId, commits it, then calls
   * b() on the same object the transaction came from.
   */
  public static void addFragmentToActivity(FragmentManager fragmentActivity,
                                           Fragment fragment,
                                           int frameId) {
    FragmentTransaction transaction = fragmentActivity.a();
    transaction.b(frameId, fragment);
    transaction.c();
    fragmentActivity.b();
  }

  /**
   * Same steps as the three-argument overload, but the tag is also passed along with the fragment.
   */
  public static void addFragmentToActivity(FragmentManager fragmentActivity, Fragment fragment,
                                           int frameId, String fragmentTag) {
    FragmentTransaction transaction = fragmentActivity.a();
    transaction.b(frameId, fragment, fragmentTag);
    transaction.c();
    fragmentActivity.b();
  }

  public static void replaceFragment(FragmentManager fragmentActivity, Fragment oldFragment,
                                     Fragment newFragment, int layoutId) {
    FragmentTransaction transaction = fragmentActivity.a();
    // A null oldFragment is allowed and just skips this step, so this also works the first time
    // when nothing is shown yet.
    if (oldFragment != null)
      transaction.a(oldFragment);
    transaction.b(layoutId, newFragment).c();
    fragmentActivity.b();
  }

  public static void addFragmentWithBackStackToActivity(FragmentManager fragmentActivity,
                                                        Fragment fragment,
                                                        int frameId) {
    FragmentTransaction transaction = fragmentActivity.a();
    // Unlike addFragmentToActivity, the chain also passes a string through a("") before the
    // commit.
    transaction.b(frameId, fragment).a("").c();
    fragmentActivity.b();
  }
}
