/*
 * Runs the step-by-step ad posting flow over four stores: a draft store, a step store, a session
 * agent and a remote publish source. DraftDataSource holds both the draft values and the current
 * step index. Most methods read that index and then look up the matching Step in StepsDataSource,
 * so the index and the step list must move together, as goBackOneStep does. initSteps loads saved
 * steps at the start of a flow, and saveDraftFields copies a step's values into the draft. publish
 * sends the draft's publishing JSON along with the caller's conversation data.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.PostListingDataSource;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.utils.LocationConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.reactivex.Single;

import timber.log.Timber;

/**
 * This class interfaces the data sources needed by the step by step post listing:
 * the draft, the steps, and the remote api to get steps and to publish.
 */
public class PostListingAgent {

    /**
     * Remote source; in this class it is used only to publish the finished draft.
     */
    public final PostListingDataSource dataSource;
    public final CategoriesAgent categoriesAgent;
    /**
     * Holds the draft values and also the current step index that the step lookups below key on.
     */
    public final DraftDataSource draftDataSource;
    public final StepsDataSource stepsDataSource;
    /**
     * Keeps the session id; a new one is set only when initSteps finds no saved steps.
     */
    public final StepByStepSessionAgent stepByStepSessionAgent;

    /**
     * Remote config, read for the listing-location flag and the default map pin JSON.
     */
    public final HoustonConfigs houstonConfigs;

    /**
     * Parses the default map pin JSON in addPropertyDefaultLocation.
     */
    public final Gson gson;

    public PostListingAgent(PostListingDataSource dataSource,
                            CategoriesAgent categoriesAgent,
                            DraftDataSource draftDataSource,
                            StepsDataSource stepsDataSource,
                            StepByStepSessionAgent stepByStepSessionAgent,
                            HoustonConfigs houstonConfigs,
                            Gson gson) {
        this.dataSource = dataSource;
        this.categoriesAgent = categoriesAgent;
        this.draftDataSource = draftDataSource;
        this.stepsDataSource = stepsDataSource;
        this.stepByStepSessionAgent = stepByStepSessionAgent;
        this.houstonConfigs = houstonConfigs;
        this.gson = gson;
    }

    /**
     * Fills defaults into the draft map first. The request body is then read from the draft's
     * publishing JSON after that step.
     */
    public Single<AdvertDetail> publish(String conversationDataJson) {
        Map<String, Object> postBody = draftDataSource.getDraftAsMap();
        addAdditionalFields(postBody);
        return dataSource.publish(conversationDataJson, draftDataSource.getDraftAsJsonForPublishing());
    }

    /**
     * Fills defaults missing from the draft map in place and returns the same map, or null for a
     * null map. Example: {category: 12} with the location flag on becomes {category: 12, currency:
     * that category's currency, description: "", location: {lat, lon}}.
     */
    private Map addAdditionalFields(Map<String, Object> postBody) {
        if (postBody == null) return null;

        // Currency is looked up only when a category is set and no currency is present. The
        // category value's toString is used as its id, and an unknown category adds nothing.
        if (postBody.containsKey("category") && !postBody.containsKey("currency")) {
            String categoryId = postBody.get("category").toString();
            Category category = categoriesAgent.getCategoryByIdOffline(categoryId);

            if (category != null) {
                String currency = category.getCurrency();
                postBody.put("currency", currency);
            }
        }

        // An absent description is sent as an empty string rather than left out.
        if (!postBody.containsKey("description")) {
            postBody.put("description", "");
        }

        // Location is added only when the remote flag is on and the draft has none; an existing
        // location is never overwritten.
        if (houstonConfigs.getListingLocationEnabled() && !postBody.containsKey("location")) {
            postBody.put("location", addPropertyDefaultLocation());
        }

        return postBody;
    }

    /**
     * Builds a {lat, lon} object from the remote default pin JSON. A parse error is logged at
     * debug level and the blank LocationConfig is kept. Gson can also return null, for example for
     * null input, which the check below covers.
     */
    private JsonObject addPropertyDefaultLocation() {
        JsonObject location = new JsonObject();
        String mapPinLocationDefaultJson = houstonConfigs.getMapPinLocationDefault();
        LocationConfig locationConfig = new LocationConfig();
        try {
            locationConfig = gson.fromJson(mapPinLocationDefaultJson, LocationConfig.class);
        } catch (JsonSyntaxException e) {
            Timber.d(e);
        }
        if (locationConfig == null) locationConfig = new LocationConfig();

        location.addProperty("lat", locationConfig.getLat());
        location.addProperty("lon", locationConfig.getLon());

        return location;
    }

    /**
     * Example with current step 2: step 1 is the previous page. If step 1 is non-empty and has
     * hasNext false, NoStepException is emitted. Otherwise a cached, non-empty step 2 is returned,
     * and failing that step 2 is fetched remotely.
     */
    public Single<Step> getNextStep() {
        int previousPageNum = draftDataSource.getCurrentStep();
        int pageNum = previousPageNum - 1;

        Step previousStep = stepsDataSource.getStepLocally(pageNum);
        if (previousStep != null && !previousStep.isEmpty() && !previousStep.hasNext()) {
            return Single.error(new NoStepException());
        }

        Step storedStep = stepsDataSource.getStepLocally(previousPageNum);
        if (storedStep != null && !storedStep.isEmpty()) {
            return Single.just(storedStep);
        }

        // The remote request uses the id recorded for the page before the current one, plus the
        // draft's category id, or null when no category is chosen.
        int stepIdentifier = stepsDataSource.getStepId(pageNum);
        String categoryId = draftDataSource.getCategoryFromDraft() != null ?
                draftDataSource.getCategoryFromDraft().getId() : null;

        return stepsDataSource.getStepRemotely(stepIdentifier, categoryId);
    }

    /**
     * Steps are counted from 0, so index 0 is the first step; canGoBack is the complementary
     * check.
     */
    public boolean isCurrentStepAnInitialStep() {
        return draftDataSource.getCurrentStep() == 0;
    }

    public Object getDraftField(String property, String valueName) {
        return draftDataSource.getFromDraft(property, valueName);
    }

    /**
     * Copies the current step's values into the draft key by key. A negative index or an uncached
     * step saves nothing. getValues reads the step's built fields, so that step must have had
     * buildFields run.
     */
    public void saveDraftFields() {

        if (draftDataSource.getCurrentStep() < 0) {
            return;
        }

        Step step = stepsDataSource.getStepLocally(draftDataSource.getCurrentStep());
        if (step == null) return;

        for (Map.Entry<String, Object> entry : step.getValues().entrySet()) {
            draftDataSource.saveToDraft(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Null values are dropped, so this cannot erase a draft key by writing null.
     */
    public void saveDraftField(String property, Object value) {

        if (value == null) { return; }

        draftDataSource.saveToDraft(property, value);
    }

    /**
     * Loads the saved steps list into the steps source. An empty saved list means a new flow and
     * gets a fresh random UUID as session id; a resumed flow keeps its stored id.
     */
    public void initSteps() {
        List<Step> localSteps = draftDataSource.restoreStepsList();
        if (localSteps.isEmpty()) {
            stepByStepSessionAgent.setSessionId(UUID.randomUUID().toString());
        }

        stepsDataSource.initSteps(localSteps);
    }

    public void incrementCurrentStepNumber() {
        draftDataSource.incrementCurrentStep();
    }

    public void decreaseCurrentStepNumber() {
        draftDataSource.decreaseCurrentStep();
    }

    /**
     * Resets each built field of the current step; a negative index or an uncached step does
     * nothing.
     */
    public void clearCurrentStep() {
        if (draftDataSource.getCurrentStep() < 0) {
            return;
        }
        Step step = stepsDataSource.getStepLocally(draftDataSource.getCurrentStep());
        if (step == null) return;
        step.clearFields();
    }

    /**
     * Can be null when nothing is cached at the current index, which the other lookups here check
     * for.
     */
    public Step getCurrentStep() {

        return stepsDataSource.getStepLocally(draftDataSource.getCurrentStep());
    }

    public boolean canGoBack() {
        return draftDataSource.getCurrentStep() > 0;
    }

    /**
     * Writes the steps source's current list into the draft store, the list initSteps later
     * restores from.
     */
    public void saveSteps() {
        draftDataSource.saveStepsList(stepsDataSource.getLocalStepsList());
    }

    public void clear() {
        draftDataSource.clear();
    }

    public void saveLocalImagesPaths(List<String> localImagesPathsList) {
        draftDataSource.saveLocalImagesPaths(localImagesPathsList);
    }

    /**
     * Returns a new list holding the draft's "images" entry, or an empty list when the key is
     * absent, so callers can change it without touching the draft map.
     */
    public List<String> getImages() {
        List<String> images = new ArrayList<>();
        if (draftDataSource.getDraftAsMap().containsKey("images")) {
            images.addAll((List<String>) draftDataSource.getDraftAsMap().get("images"));
        }
        return images;
    }

    public List<String> getSavedImagesLocalPaths() {
        return draftDataSource.getLocalImagesPathsList();
    }

    public AdvertDetail getDraft() {
        return draftDataSource.getAdvertDraft();
    }

    /**
     * clear runs before initSteps so that steps are restored from the cleared draft; if none
     * remain, a new session id is issued.
     */
    public void rollbackToFirstStep() {
        clear();
        initSteps();
    }

    /**
     * Moves the index back and drops the last step together, keeping the index and the step list
     * aligned.
     */
    public void goBackOneStep() {
        decreaseCurrentStepNumber();
        stepsDataSource.deleteLastStep();
    }
}
