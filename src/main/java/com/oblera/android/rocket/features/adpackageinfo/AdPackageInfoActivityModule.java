/*
 * Declares AdPackageInfoFragment as a contribution scoped to FragmentScope.
 */
package com.oblera.android.rocket.features.adpackageinfo;

import com.oblera.android.rocket.di.FragmentScope;

public abstract class AdPackageInfoActivityModule {

    @FragmentScope public abstract AdPackageInfoFragment adPackageInfoFragment();
}
