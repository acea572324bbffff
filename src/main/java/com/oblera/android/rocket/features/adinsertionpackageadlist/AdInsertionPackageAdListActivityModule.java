/*
 * Declares the ad list fragment as a fragment-scoped entry in the ad list activity's dependency
 * graph; the method is abstract and has no body.
 */
package com.oblera.android.rocket.features.adinsertionpackageadlist;

import com.oblera.android.rocket.di.FragmentScope;

/**
 * Dependency graph for AdInsertionPackageAdListActivity
 */
public abstract class AdInsertionPackageAdListActivityModule {

    @FragmentScope
    public abstract AdInsertionPackageAdListFragment adInsertionPackageAdListFragment();

}
