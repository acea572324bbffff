/*
 * Loads the category list and the user's chosen category ids, then pairs them into one
 * PreferencesDataHolder for the preferences screen. Categories with a null or empty subcategory
 * list are dropped, because only subcategories can be selected. A profile with no preferences, or
 * preferences with no category ids, gives an empty id list instead of an error.
 */
package com.oblera.android.rocket.features.userpreferences;

import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.profile.model.Profile;
import com.oblera.android.rocket.profile.model.UserPreferences;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public class GetUserPreferencesCategoriesUseCase {

    public final ProfileAgent profileAgent;
    public final CategoriesAgent categoriesAgent;

    public GetUserPreferencesCategoriesUseCase(ProfileAgent profileAgent,
                                               CategoriesAgent categoriesAgent) {
        this.profileAgent = profileAgent;
        this.categoriesAgent = categoriesAgent;
    }

    public Single<PreferencesDataHolder> execute() {
        // zipWith emits only after both sources succeed, and an error from either one fails the
        // combined Single.
        return getCategoriesWithSubCategories()
                .zipWith(getPreferredCategoryIds(), PreferencesDataHolder::new);
    }

    private Single<List<Category>> getCategoriesWithSubCategories() {
        return categoriesAgent.getCategories()
                .flatMapObservable(Observable::fromIterable)
                .filter(category -> category.getSubCategories() != null)
                .filter(category -> !category.getSubCategories().isEmpty())
                .toList();
    }

    private Single<List<String>> getPreferredCategoryIds() {
        return profileAgent.getProfile()
                .filter(profile -> (profile.getPreferences() != null))
                .map(Profile::getPreferences)
                .filter(preferences -> preferences.getCategoryIds() != null)
                .map(UserPreferences::getCategoryIds)
                .defaultIfEmpty(new ArrayList<>())
                .toSingle();
    }

}
