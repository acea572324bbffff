/*
 * Declares the category fragment as a fragment-scoped injection target for this activity.
 */
package com.oblera.android.rocket.features.userpreferences;

import com.oblera.android.rocket.di.FragmentScope;

public abstract class UserPreferenceActivityModule {

    @FragmentScope
    public abstract UserPreferenceCategoryFragment userPreferenceCategoryFragment();

}
