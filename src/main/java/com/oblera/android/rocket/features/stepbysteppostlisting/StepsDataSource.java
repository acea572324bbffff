/*
 * Fetches the steps of the step-by-step listing flow from a GraphQL endpoint and keeps each step
 * received, in arrival order, in the steps list. getStepRemotely builds the query, sends it
 * through the Retrofit API, parses the reply and appends the step. The local getters and
 * deleteLastStep read or trim that same list by position. initSteps replaces the list and notifies
 * the tracker when it is handed an empty one.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.oblera.android.rocket.features.stepbysteppostlisting.model.StepData;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.graphqlutils.GraphQLError;
import com.oblera.android.rocket.graphqlutils.GraphQLHelper;
import com.oblera.android.rocket.graphqlutils.GraphQLResponse;
import com.oblera.android.rocket.houston.HoustonConfigs;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

public class StepsDataSource {
  public final StepByStepPostListingApi postListingApi;
  public final HoustonConfigs houstonConfigs;
  public final StepByStepPostListingEventTracker tracker;
  public final String versionName;

  /**
   * A step's position here is the index used by getStepLocally and getStepId. Fetches append at
   * the end, and deleteLastStep removes from the end.
   */
  public List<Step> steps = new ArrayList<>();

  public StepsDataSource(final Retrofit retrofit,
                         HoustonConfigs houstonConfigs,
                         StepByStepPostListingEventTracker sbstracker,
                         String versionName) {
    postListingApi = retrofit.create(StepByStepPostListingApi.class);
    this.houstonConfigs = houstonConfigs;
    this.tracker = sbstracker;
    this.versionName = versionName;
  }

  public void deleteLastStep() {
    if (!steps.isEmpty()) {
      steps.remove(steps.size() - 1);
    }
  }

  /**
   * Negative positions return -1 without a lookup. Other positions go through getStepLocally,
   * which returns a placeholder step built from an empty list when the position is out of range.
   * In every case, -1 comes back whenever the step found reports empty.
   */
  public int getStepId(int stepId) {
    if (stepId < 0) {
      return -1;
    }

    Step step = getStepLocally(stepId);
    return step.isEmpty() ? -1 : step.getId();
  }

  public List<Step> getLocalStepsList() {
    return steps;
  }

  private Step createEmptyStep() {
    return new Step(new ArrayList<>());
  }

  public Step getStepLocally(int id) {
    if (steps.size() > id && id >= 0) {
      return steps.get(id);
    } else {
      return createEmptyStep();
    }
  }

  /**
   * Stores the caller's list itself, not a copy, so later appends and removals here also change
   * that list.
   */
  public void initSteps(List<Step> steps) {
    this.steps = steps;
    if (this.steps.isEmpty()) {
      if (this.tracker != null) {
        tracker.sessionIdCreated();
      }
    }
  }

  public Single<Step> getStepRemotely(int stepId, String categoryId) {
    JsonObject graphQLRequestAsJson = getStepRequestAsJson(stepId, categoryId);
    // For example, a URL with no query gets ?version= plus versionName, and one that already has a
    // query gets &version= instead. A URL already holding version= is sent unchanged.
    String endpointUrl = houstonConfigs.getEndpointAdinsertionUrl();
    // Append the app version as a query parameter unless the URL already carries one
    endpointUrl += endpointUrl.contains("version=") ? "" : ((endpointUrl.contains("?") ? "&" : "?")
        + "version="
        + versionName);
    // Call errors, a null body and parse failures all end the Single with an error; a null body
    // fails because RxJava 2 map rejects null. A step is added to steps only when it is non-empty.
    return postListingApi.singleStepGraphQLQuery(endpointUrl, graphQLRequestAsJson)
        .map(Response::body)
        .map(resp -> {
          final Step step = parseResponse(resp);
          if (step == null || step.isEmpty()) {
            throw new EmptyStepException();
          }
          steps.add(step);
          return step;
        });
  }

  /**
   * A stepId of -1 asks for the first step. In that case the $stepId declaration, the current
   * argument and the stepId variable are dropped together, since GraphQL rejects a declared
   * variable that goes unused. Any other value, for example 3, adds all three.
   */
  private JsonObject getStepRequestAsJson(int stepId, String categoryId) {

    final StringBuilder queryHeader = new StringBuilder("query ($accdata: AccumulatedData!");
    queryHeader.append(stepId == -1 ? "" : ", $stepId: Int ");
    queryHeader.append("){ nextStep(platform: Android, ");
    queryHeader.append(stepId != -1 ? "current: $stepId, " : "");
    queryHeader.append(" accumulatedData: $accdata) { id "
        + "name "
        + "stepIdentifier "
        + "fields { "
        + "title "
        + "adProperty "
        + "adPropertyKey "
        + "entryType "
        + "placeholder "
        + "values {name value parentValue} "
        + "validation {validationRule maxLength errorMessage} "
        + "trackingInfo {fieldName} "
        + "id "
        + "parentId "
        + "maxLength "
        + "accDataKey "
        + "optional"
        + "} "
        + "pageInfo { "
        + "hasNext "
        + "canProgress "
        + "} "
        + "}}");
    String query = queryHeader.toString();

    final JsonObject variables = new JsonObject();
    if (stepId != -1) {
      variables.addProperty("stepId", stepId);
    }
    variables.add("accdata", formatAccumulatedData(categoryId));

    return GraphQLHelper.INSTANCE.createGraphQLRequest(query, variables);
  }

  /**
   * A null or empty categoryId gives {} rather than null, because accdata is declared non-null
   * (AccumulatedData!) in the query.
   */
  private JsonObject formatAccumulatedData(String categoryId) {
    final JsonObject accData = new JsonObject();
    if (!TextUtils.isEmpty(categoryId)) {
      accData.addProperty("categoryId", categoryId);
    }
    return accData;
  }

  /**
   * Any GraphQL errors throw a StepException carrying the first error's message. Missing data or a
   * missing nextStep throws a StepException with no message, so the return value is never null.
   */
  private Step parseResponse(GraphQLResponse<StepData> graphQLResponse)
      throws StepException {

    List<GraphQLError> error = graphQLResponse.getErrors();
    StepData responseData = graphQLResponse.getData();
    if (error != null) {
      Timber.w("Error while retrieving the step  %s", error.get(0).getMessage());
      throw new StepException(error.get(0).getMessage());
    }
    if (responseData != null && responseData.getNextStep() == null) {
      throw new StepException();
    }
    Step retrievedStep = null;

    if (responseData != null) {
      retrievedStep = responseData.getNextStep();
    } else {
      throw new StepException();
    }
    return retrievedStep;
  }
}
