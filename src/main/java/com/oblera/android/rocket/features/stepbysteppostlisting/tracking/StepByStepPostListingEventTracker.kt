/*
 * Turns steps of the step-by-step ad posting flow into named analytics events and sends each one,
 * mostly as Segment track or screen calls through AnalyticUtils. Every event starts from the same
 * base properties: the form type and the current insertion session id read from
 * StepByStepSessionAgent. Ad-specific events also flatten an AdvertDetail into
 * ClassifiedAdAnalytics and merge it with that base. The free-ads-limit events first look up the
 * ad's category offline through CategoriesAgent. They then send category-aware events through
 * AppTracker or AnalyticUtils, adding the user id fetched synchronously.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.tracking

import com.segment.analytics.Properties
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.classifiedAd.ClassifiedAdAnalytics
import com.oblera.android.rocket.analytics.event.Event
import com.oblera.android.rocket.categories.CategoriesAgent
import com.oblera.android.rocket.categories.Category
import com.oblera.android.rocket.features.auth.usecases.GetUserIdUseCase
import com.oblera.android.rocket.features.stepbysteppostlisting.StepByStepSessionAgent
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.rest.model.postlisting.RecognisedCategory
import com.oblera.android.rocket.utils.analytics.AnalyticUtils
import java.util.Formatter
import java.util.Locale

/**
 * Holds no mutable state of its own, so each public method can be called in any order. The session
 * id is read again on every call, so events carry whatever id the session agent holds at that
 * moment.
 */
class StepByStepPostListingEventTracker(
    private val analyticUtils: AnalyticUtils,
    private val appTracker: AppTracker,
    private val stepByStepSessionAgent: StepByStepSessionAgent,
    private val categoriesAgent: CategoriesAgent,
    private val getUserIdUseCase: GetUserIdUseCase
) {

    companion object {
        /**
         * Passed as the first argument to the buy-package click event, which marks that the click
         * came from the free-limit screen.
         */
        const val FREE_LIMIT_REACHED = "free_limit_reached"
    }

    /**
     * Builds a new Properties object on each call, so the extra keys an event method adds with
     * apply stay on that event only.
     */
    private fun getFormTypeProperties(): Properties {
        return Properties().apply {
            put("formType", "formV2")
            put("adInsertionAttemptId", stepByStepSessionAgent.sessionId)
        }
    }

    /**
     * Sends nothing when detail is null. The three trailing nulls leave the last
     * ClassifiedAdAnalytics fields unset, and the result is merged over the base form-type
     * properties.
     */
    private fun sendScreenViewedEvent(screenName: String, detail: AdvertDetail?) {
        if (detail != null) {
            analyticUtils.sendScreenSegment(
                screenName,
                ClassifiedAdAnalytics(
                    detail.uuid,
                    detail.title,
                    detail.category?.id,
                    detail.createdAt,
                    detail.updatedAt,
                    detail.description,
                    detail.images?.size,
                    detail.price,
                    detail.currency,
                    detail.location?.subdivisionId,
                    detail.location?.lat,
                    detail.location?.lon,
                    detail.user?.uuid,
                    null,
                    null,
                    null
                ).toSegmentProperties(getFormTypeProperties())
            )
        }
    }

    /**
     * Sends the error code next to the base properties, with no ad data attached.
     */
    fun adInsertionError(errorCode: Int) {
        val analyticProperties = getFormTypeProperties().apply {
            put("errorCode", errorCode)
        }
        analyticUtils.sendTrackSegment("Ad insertion failed", analyticProperties)
    }

    /**
     * Sends the same flattened ad fields used by the screen events, but as a track event rather
     * than a screen event.
     */
    fun adInsertionSubmitted(ad: AdvertDetail) {
        val siteClassifiedAdSubmittedAnalytics = ClassifiedAdAnalytics(
            ad.uuid,
            ad.title,
            ad.category?.id,
            ad.createdAt,
            ad.updatedAt,
            ad.description,
            ad.images?.size,
            ad.price,
            ad.currency,
            ad.location?.subdivisionId,
            ad.location?.lat,
            ad.location?.lon,
            ad.user?.uuid,
            null,
            null,
            null
        ).toSegmentProperties(getFormTypeProperties())
        analyticUtils.sendTrackSegment("Ad insertion submitted", siteClassifiedAdSubmittedAnalytics)
    }

    /**
     * The three camera dialog events share one payload with referrer set to "adInsertion". Only
     * the event name tells displayed, accepted and declined apart.
     */
    fun cameraNativePermissionsDialogAccepted() {
        val properties = getFormTypeProperties().apply {
            put("referrer", "adInsertion")
        }
        analyticUtils.sendTrackSegment("Camera permission native dialog accepted", properties)
    }

    fun cameraNativePermissionsDialogDeclined() {
        val properties = getFormTypeProperties().apply {
            put("referrer", "adInsertion")
        }
        analyticUtils.sendTrackSegment("Camera permission native dialog declined", properties)
    }

    fun cameraNativePermissionsDialogDisplayed() {
        val properties = getFormTypeProperties().apply {
            put("referrer", "adInsertion")
        }
        analyticUtils.sendTrackSegment("Camera permission native dialog displayed", properties)
    }

    /**
     * Unlike the permission events, this one adds no referrer and sends only the base properties.
     */
    fun cameraRollImagesSelected() {
        val properties = getFormTypeProperties()
        analyticUtils.sendTrackSegment("Gallery images selected", properties)
    }

    /**
     * Gallery permission events mirror the camera ones: same referrer, with the outcome carried
     * only in the event name.
     */
    fun cameraRollNativePermissionsDialogAccepted() {
        val properties = getFormTypeProperties().apply {
            put("referrer", "adInsertion")
        }
        analyticUtils.sendTrackSegment("Gallery permission native dialog accepted", properties)
    }

    fun cameraRollNativePermissionsDialogDeclined() {
        val properties = getFormTypeProperties().apply {
            put("referrer", "adInsertion")
        }
        analyticUtils.sendTrackSegment("Gallery permission native dialog declined", properties)
    }

    fun cameraRollNativePermissionsDialogDisplayed() {
        val properties = getFormTypeProperties().apply {
            put("referrer", "adInsertion")
        }
        analyticUtils.sendTrackSegment("Gallery permission native dialog displayed", properties)
    }

    /**
     * Both category keys are skipped when the category or its id is null. The suggested flag is
     * always sent, as "yes" or "no" rather than a boolean.
     */
    fun categoryChosen(category: Category?, suggestedAutomatically: Boolean) {
        val properties = getFormTypeProperties().apply {
            // TODO figure out why this is saven as the name
            category?.id?.let { id ->
                put("categoryId", id)
                put("categoryName", id)
            }
            put("categorySuggestedChanged", if (suggestedAutomatically) "yes" else "no")
        }
        analyticUtils.sendTrackSegment("Ad insertion category chosen", properties)
    }

    /**
     * The recognised category's probability is sent under the key categoryCertainty. The
     * displaySuggestion flag stays a boolean here, unlike the yes/no strings used elsewhere.
     */
    fun categorySuggested(category: RecognisedCategory, displaySuggestion: Boolean) {
        val properties = getFormTypeProperties().apply {
            put("categoryId", category.id)
            put("categoryCertainty", category.probability)
            put("displaySuggestion", displaySuggestion)
        }
        analyticUtils.sendTrackSegment("Ad insertion category suggestion returned", properties)
    }

    /**
     * Sends the category's English name, so the value does not depend on the device language.
     */
    fun categorySuggestionDisplayed(category: Category) {
        val properties = getFormTypeProperties().apply {
            put("categoryId", category.id)
            put("categoryName", category.engName)
        }
        analyticUtils.sendTrackSegment("Ad insertion category suggestion displayed", properties)
    }

    /**
     * true maps to reason "certainty" and false to "backend"; no other reason value is produced.
     */
    fun categorySuggestionFailed(certaintyFailed: Boolean) {
        val properties = getFormTypeProperties().apply {
            put("reason", if (certaintyFailed) "certainty" else "backend")
        }
        analyticUtils.sendTrackSegment("Ad insertion category suggestion failed", properties)
    }

    /**
     * Uses the full ad payload, so the edited-phone event can be tied to the ad that was just
     * posted.
     */
    fun changePhoneNumberButtonClicked(ad: AdvertDetail) {
        val properties = ClassifiedAdAnalytics(
            ad.uuid,
            ad.title,
            ad.category?.id,
            ad.createdAt,
            ad.updatedAt,
            ad.description,
            ad.images?.size,
            ad.price,
            ad.currency,
            ad.location?.subdivisionId,
            ad.location?.lat,
            ad.location?.lon,
            ad.user?.uuid,
            null,
            null,
            null
        ).toSegmentProperties(getFormTypeProperties())
        analyticUtils.sendTrackSegment("Ad insertion completion screen phone number edited", properties)
    }

    /**
     * Same ad payload as the submit event, sent when the completion screen is shown.
     */
    fun completionScreenDisplayed(ad: AdvertDetail) {
        val properties = ClassifiedAdAnalytics(
            ad.uuid,
            ad.title,
            ad.category?.id,
            ad.createdAt,
            ad.updatedAt,
            ad.description,
            ad.images?.size,
            ad.price,
            ad.currency,
            ad.location?.subdivisionId,
            ad.location?.lat,
            ad.location?.lon,
            ad.user?.uuid,
            null,
            null,
            null
        ).toSegmentProperties(getFormTypeProperties())
        analyticUtils.sendTrackSegment("Ad insertion completion screen displayed", properties)
    }

    /**
     * The field name is spliced into the event name. For example, "price" produces "Ad insertion
     * price field displayed".
     */
    fun fieldDisplayed(fieldName: String, ad: AdvertDetail) {
        val properties = ClassifiedAdAnalytics(
            ad.uuid,
            ad.title,
            ad.category?.id,
            ad.createdAt,
            ad.updatedAt,
            ad.description,
            ad.images?.size,
            ad.price,
            ad.currency,
            ad.location?.subdivisionId,
            ad.location?.lat,
            ad.location?.lon,
            ad.user?.uuid,
            null,
            null,
            null
        ).toSegmentProperties(getFormTypeProperties())
        // String.format here uses the default locale, unlike screenViewed, which pins Locale.UK.
        analyticUtils.sendTrackSegment(String.format("Ad insertion %s field displayed", fieldName), properties)
    }

    /**
     * The event name is just the property name plus a suffix. For example, "title" becomes "title
     * entry attempted", with no "Ad insertion" prefix.
     */
    fun fieldInputStarted(propertyName: String) {
        val siteClassifiedAdDraftAnalytics =
                getFormTypeProperties()
        analyticUtils.sendTrackSegment("$propertyName entry attempted", siteClassifiedAdDraftAnalytics)
    }

    /**
     * The Segment screen event fires whenever detail is non-null. The AppTracker event needs the
     * category to resolve offline, and a missing parent or English name is sent as an empty
     * string. isPro true gives "pro", otherwise "private".
     */
    fun freeAdsLimitReachedScreenViewed(detail: AdvertDetail?, isPro: Boolean) {
        sendScreenViewedEvent("Ad insertion limit free ads message displayed", detail)
        val category = categoriesAgent.getCategoryByIdOffline(detail?.category?.id)
        if (category != null) {
            appTracker.track(
                    Event.ScreenEvent.FreeLimitAdsScreenEvent(
                            category.parentCategory?.engName ?: "",
                            category.engName ?: "",
                            getUserIdUseCase.executeSync(),
                            if (isPro) "pro" else "private"
                    )
            )
        }
    }

    /**
     * As with the limit screen, the buy-package click is sent only if the category resolves. Here
     * the names are passed on as possibly null instead of defaulting to "".
     */
    fun freeAdsLimitReachedUpdateSelected(detail: AdvertDetail?) {
        sendScreenViewedEvent("Ad insertion limit free ads upgrade account selected", detail)
        categoriesAgent.getCategoryByIdOffline(detail?.category?.id)?.let {
            analyticUtils.sendBuyPackageButtonClickedEvent(
                    FREE_LIMIT_REACHED,
                    it.parentCategory?.engName,
                    it.engName,
                    getUserIdUseCase.executeSync()
            )
        }
    }

    /**
     * Attempted, uploaded and failed image events share the numberImagesUploaded key, so they can
     * be compared side by side.
     */
    fun imagesUploadAttempted(numberImagesUploaded: Int) {
        val properties = getFormTypeProperties().apply {
            put("numberImagesUploaded", numberImagesUploaded)
        }
        analyticUtils.sendTrackSegment("Ad insertion images upload attempted", properties)
    }

    /**
     * The count is fixed at 0 on failure, whatever number was attempted.
     */
    fun imagesUploadError(errorReason: String) {
        val properties = getFormTypeProperties().apply {
            put("numberImagesUploaded", 0)
            put("errorReason", errorReason)
        }
        analyticUtils.sendTrackSegment("Ad insertion images failed", properties)
    }

    fun imagesUploaded(numberImagesUploaded: Int) {
        val properties = getFormTypeProperties().apply {
            put("numberImagesUploaded", numberImagesUploaded)
        }
        analyticUtils.sendTrackSegment("Ad insertion images uploaded", properties)
    }

    /**
     * Unlike the permission events, the referrer here is "formV2", the same value as formType.
     */
    fun locationSearchAttempted(searchType: String) {
        val properties = getFormTypeProperties().apply {
            put("locationType", searchType)
            put("referrer", "formV2")
        }
        analyticUtils.sendTrackSegment("Location search attempted", properties)
    }

    /**
     * Sends no Segment screen event. Nothing at all is sent when the ad or its category cannot be
     * resolved offline.
     */
    fun returnToCategorySelectionUponLimitReachedClickedEvent(detail: AdvertDetail?) {
        categoriesAgent.getCategoryByIdOffline(detail?.category?.id)?.let {
            analyticUtils.sendReturnToCategorySelectionUponLimitReachedClickedEvent(
                    it.parentCategory?.engName,
                    it.engName,
                    getUserIdUseCase.executeSync()
            )
        }
    }

    /**
     * A null screenName sends nothing. Otherwise the name goes into a UK-locale template, so
     * "photos" yields "Ad insertion photos screen displayed".
     */
    fun screenViewed(screenName: String?, ad: AdvertDetail) {
        screenName?.let {
            sendScreenViewedEvent(Formatter(Locale.UK).format("Ad insertion %s screen displayed", it).toString(), ad)
        }
    }

    /**
     * The session id in the payload is read when this runs, so the event shows whichever id the
     * session agent holds at that point.
     */
    fun sessionIdCreated() {
        val properties = getFormTypeProperties().apply {
            put("referrer", "formV2")
        }
        analyticUtils.sendTrackSegment("Ad insertion new draft started", properties)
    }
}
