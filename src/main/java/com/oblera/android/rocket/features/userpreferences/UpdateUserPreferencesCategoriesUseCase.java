/*
 * Saves the user's chosen category ids by sending a profile that carries only the new preferences
 * to updateProfile. It returns the ids found in the profile the agent sends back. An analytics
 * event records either the saved count or the failure message.
 */
package com.oblera.android.rocket.features.userpreferences;

import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.profile.model.Profile;
import com.oblera.android.rocket.profile.model.UserPreferences;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;

public class UpdateUserPreferencesCategoriesUseCase {

    public final ProfileAgent profileAgent;
    public final AnalyticUtils analyticUtils;

    public UpdateUserPreferencesCategoriesUseCase(ProfileAgent profileAgent,
                                                  AnalyticUtils analyticUtils) {
        this.profileAgent = profileAgent;
        this.analyticUtils = analyticUtils;
    }

    public Single<List<String>> execute(List<String> categories) {
        Profile.Builder builder = new Profile.Builder();
        builder.setPreferences(new UserPreferences.Builder().setCategories(categories).build());
        return profileAgent.updateProfile(builder.build())
                .doOnSuccess(profile -> trackUserPreferenceSubmitted(profile.getPreferences().getCategoryIds().size()))
                .doOnError(this::trackUserPreferenceUpdateFailed)
                .map(profile -> profile.getPreferences().getCategoryIds());
    }

    private void trackUserPreferenceSubmitted(int numberOfSubCategoriesSelected) {
        Map<String, Object> properties = new LinkedHashMap<>();
        // The key string is sent exactly as written, so renaming it changes the property recorded
        // by analytics.
        properties.put("numberOfPrefences", numberOfSubCategoriesSelected);
        analyticUtils.sendEvent("Relevance preferences submitted", null, properties);
    }

    private void trackUserPreferenceUpdateFailed(Throwable e) {
        Map<String, Object> properties = new LinkedHashMap<>();
        // getMessage() can be null; LinkedHashMap accepts null values, so the event is still sent.
        properties.put("reason", e.getMessage());
        analyticUtils.sendEvent("Relevance preferences save failed", null, properties);
    }
}
