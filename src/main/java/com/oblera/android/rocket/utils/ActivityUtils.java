/*
 * Commits fragment transactions that place a fragment in a container, then runs
 * executePendingTransactions so the fragment is attached before the method returns; only
 * addFragmentWithBackStackToActivity records the change for the back button.
 */
package com.oblera.android.rocket.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class ActivityUtils {

  /**
   * Replaces any fragment already in frameId; as in every method here, calling it after the host
   * has saved its state makes commit throw IllegalStateException.
   */
  public static void addFragmentToActivity(FragmentManager fragmentActivity,
                                           Fragment fragment,
                                           int frameId) {
    FragmentTransaction transaction = fragmentActivity.beginTransaction();
    transaction.replace(frameId, fragment);
    transaction.commit();
    fragmentActivity.executePendingTransactions();
  }

  public static void addFragmentToActivity(FragmentManager fragmentActivity, Fragment fragment,
                                           int frameId, String fragmentTag) {
    FragmentTransaction transaction = fragmentActivity.beginTransaction();
    // The tag lets the same fragment be looked up later through findFragmentByTag.
    transaction.replace(frameId, fragment, fragmentTag);
    transaction.commit();
    fragmentActivity.executePendingTransactions();
  }

  public static void replaceFragment(FragmentManager fragmentActivity, Fragment oldFragment,
                                     Fragment newFragment, int layoutId) {
    FragmentTransaction transaction = fragmentActivity.beginTransaction();
    // A null oldFragment skips the explicit removal, leaving replace to clear the container.
    if (oldFragment != null)
      transaction.remove(oldFragment);
    transaction.replace(layoutId, newFragment).commit();
    fragmentActivity.executePendingTransactions();
  }

  public static void addFragmentWithBackStackToActivity(FragmentManager fragmentActivity,
                                                        Fragment fragment,
                                                        int frameId) {
    FragmentTransaction transaction = fragmentActivity.beginTransaction();
    transaction.replace(frameId, fragment).addToBackStack("").commit();
    fragmentActivity.executePendingTransactions();
  }
}
