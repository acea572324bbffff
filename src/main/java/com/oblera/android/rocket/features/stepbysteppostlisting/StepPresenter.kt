/*
 * Runs a step-by-step ad posting flow between a StepContract.View and a PostListingAgent, which
 * holds the steps, the current step number and the draft. showSteps fetches the first step off the
 * main thread. Each press of next validates the current step. A step with a photos field then
 * compresses, uploads and parses the images before its values are saved, the step number is raised
 * and the next step is fetched; when no step follows, the ad is published. Two values are carried
 * between steps and applied again in updateStepData: the category recognised from the images and
 * the last valid location. init must come first, and onDestroy disposes every subscription and
 * drops the view.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting

import io.reactivex.rxkotlin.addTo

import android.location.Location

import com.google.gson.JsonParseException
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.event.Event
import com.oblera.android.rocket.base.BasePresenter
import com.oblera.android.rocket.features.adinsertionpackageadlist.IsUserAShopUserUseCase
import com.oblera.android.rocket.features.navigation.profile.GetProfileUseCase
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraAgent
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.CategoryPickerField
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.FreeAdsLimitReachedField
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.ImageField
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.MapPickerField
import com.oblera.android.rocket.houston.HoustonConfigs
import com.oblera.android.rocket.location.GetAddressByLocationUseCase
import com.oblera.android.rocket.phoneverification.UnverifiedOrNoPhoneNumberException
import com.oblera.android.rocket.profile.model.Profile
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.rest.model.ads.PinLocation
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.ParamPropertyException
import com.oblera.android.rocket.utils.analytics.models.factories.general.ClassifiedAdTrackerModel
import com.oblera.android.rocket.utils.analytics.models.factories.general.ClassifiedAdTrackerModelFactory

import java.io.IOException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import timber.log.Timber

class StepPresenter(
    private val postListingAgent: PostListingAgent,
    private val cameraAgent: CameraAgent,
    private val stepByStepSessionAgent: StepByStepSessionAgent,
    private val getAddressByLocationUseCase: GetAddressByLocationUseCase,
    private val isUserAShopUserUseCase: IsUserAShopUserUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val houstonConfigs: HoustonConfigs,
    private val draftDataSource: DraftDataSource,
    private val tracker: StepByStepPostListingEventTracker,
    private val appTracker: AppTracker) : StepContract.Presenter {

    /**
     * Null before init and after onDestroy; every view call goes through ?. so callbacks that
     * arrive late do nothing.
     */
    private var view: StepContract.View? = null
    /**
     * Set from the image upload response and kept for the rest of the flow, so a later categories
     * step can preselect it.
     */
    private var recognisedCategoryId: String? = null
    /**
     * Last location that passed showAdLocation's checks; a later location step shows it on its map
     * at once.
     */
    private var adLocation: PinLocation? = null
    /**
     * Every Rx subscription is added here; clear() in onDestroy disposes those still running, and
     * the container still accepts new ones afterwards.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun init(view: StepContract.View
    ) {
        // Must run before showSteps, otherwise the loading, step and error calls reach no view.
        this.view = view
    }

    override fun showSteps() {
        // Steps are prepared before gotoNextStep asks the agent for its nextStep.
        postListingAgent.initSteps()
        gotoNextStep()
    }

    override fun setImagesFieldValue(paths: List<String>) {
        // The !! throws if no step is current yet; only the first photos field gets the paths,
        // because return leaves the whole function.
        val currentStep = postListingAgent.currentStep
        currentStep!!.fieldsList.asSequence().forEach {
            if (it.isPhotosStep()) {
                it.value = paths
                return
            }
        }
    }

    /**
     * An invalid step does nothing more than show its field errors. A valid step with an
     * ImageField photos field is submitted only after the upload chain finishes, with the uploaded
     * URLs. Any other valid step is saved and submitted at once.
     */
    override fun validateStepAndSubmitIfValid() {
        val currentStep = postListingAgent.currentStep
        if (isStepValid(currentStep!!)) {
            val fieldsList = currentStep.fieldsList

            val field = fieldsList?.find { it.isPhotosStep() && it is ImageField }

            if (field != null) {
                field as ImageField
                uploadImages(field.fieldDefinition.adPropertyName, field.value)
            } else {
                submitStep()
            }
        }
    }

    /**
     * The banner ad follows the lifecycle only while a photos step with the ad insertion box
     * enabled is current; onResume and onDestroy use the same check.
     */
    override fun onPause() {
        val field = getCurrentStep()?.fieldIfIsPhotoStep

        if (field is ImageField && field.isAdInsertionBoxEnabled()) {
            field.bannerAdView?.onPause()
        }
    }

    override fun onResume() {
        val field = getCurrentStep()?.fieldIfIsPhotoStep

        if (field is ImageField && field.isAdInsertionBoxEnabled()) {
            field.bannerAdView?.onResume()
        }
    }

    override fun onDestroy() {
        // Subscriptions are disposed before the view is dropped, so no callback runs against a
        // half torn-down presenter.
        compositeDisposable.clear()
        view = null
        val field = getCurrentStep()?.fieldIfIsPhotoStep

        if (field is ImageField && field.isAdInsertionBoxEnabled()) {
            field.bannerAdView?.onDestroy()
        }
    }

    override fun onLocationPermissionGranted() {
        view?.getCurrentLocation()
    }

    override fun onLocationUpdate(location: Location?) {
        if (location != null) getUserLocation(location.latitude, location.longitude)
    }

    override fun initUI() {
        view?.run { initBtnNext(); initActionBar(); initKeyboardBasedBehaviour() }
    }

    override fun goBackOneStep() {
        if (postListingAgent.canGoBack()) {
            // Captured before the agent moves back, because the later checks need the step that is
            // being left.
            val previousFirstStep: Step = postListingAgent.currentStep!!

            if (previousFirstStep.isLimitOfFreeAdsReachedStep()) {
                tracker.returnToCategorySelectionUponLimitReachedClickedEvent(
                    postListingAgent.getDraft())
            }

            postListingAgent.goBackOneStep()

            var nextStep = postListingAgent.currentStep!!

            // An empty step cannot be shown, so the flow jumps back to the first step instead.
            if (nextStep.isEmpty()) {
                postListingAgent.rollbackToFirstStep()
                nextStep = postListingAgent.currentStep!!
            }

            // Checked against the limit step that was left, not the step that is now current.
            if (previousFirstStep.isLimitOfFreeAdsReachedStep()) {
                setupCategoriesStepIfNeeded(nextStep)
            }
            showStep(nextStep)
            updateStepData(postListingAgent.currentStep!!)
        } else {
            // Reached on the first step, where there is nothing to go back to.
            view?.showDiscardConfirmationDialog()
        }
    }

    /**
     * Photos fields get the saved local image paths, or an empty list; every other field reads its
     * draft value by property name and key.
     */
    override fun restoreValues(step: Step) {
        if (!step.fieldsList.isEmpty()) {
            step.fieldsList.asSequence().forEach {
                if (it.isPhotosStep()) {
                    it.value = getSelectedImagesLocalPaths()
                } else {
                    it.value = getDraftField(it.fieldDefinition.adPropertyName, it.fieldDefinition.adPropertyKey)
                }
            }
        }
    }

    override fun onStart() {
        BasePresenter.DefaultImpls.onStart(this)
    }

    override fun onStop() {
        BasePresenter.DefaultImpls.onStop(this)
    }

    fun getSessionId(): String {
        return stepByStepSessionAgent.sessionId
    }

    fun requestBackIcon() {
        // The initial step and middle steps each get their own back button.
        if (postListingAgent.isCurrentStepAnInitialStep) {
            view?.showInitialStepBackButton()
        } else {
            view?.showStepIsInTheMiddleBackButton()
        }
    }

    private fun setupCategoriesStepIfNeeded(nextStep: Step) {
        // Any field of type "Categories" is taken to be a CategoryPickerField; the cast throws for
        // any other class.
        nextStep.fieldsList.forEach {
            if (it.fieldDefinition.type == "Categories") {
                val field = it as CategoryPickerField
                field.setShowLimitReachedError(true)
            }
        }
    }

    private fun getUserLocation(lat: Double, lon: Double) {
        val startLocation = PinLocation()
        startLocation.lat = lat
        startLocation.lon = lon
        // Falls back to the raw coordinates when the address lookup fails
        getAddressByLocationUseCase.execute(GetAddressByLocationUseCase.Param(startLocation.lat, startLocation.lon))
            .doOnError({ showAdLocation(startLocation) })
            .subscribe (
                { showAdLocation(it) },
                { handleError(it); showAdLocation(startLocation) })
            .addTo(compositeDisposable)
    }

    private fun gotoNextStep() {
        // Loading stays visible until one of the two handlers below hides it.
        view?.showLoading(true)
        val currentStep = postListingAgent.nextStep
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(

                        {
                            view?.showLoading(false)
                            view?.setNextButtonEnabled(true)
                            showStep(it)
                            updateStepData(it)
                            if (it.isLimitOfFreeAdsReachedStep()) {
                                checkIfUserIsAShopUser(it)
                            }
                        }

                        ,
                        {
                            view?.showLoading(false)
                            // Undoes the step number increase made by submit, so the number again
                            // points at the step that was last shown.
                            postListingAgent.decreaseCurrentStepNumber()
                            when (it) {
                                is NoStepException -> {
                                    publish()
                                    view?.setNextButtonEnabled(false)
                                }
                                is EmptyStepException -> {
                                    view?.showError()
                                    Timber.e(it, "An empty step received")
                                }
                                else -> Timber.e(it, "Error while getting the next step")
                            }
                        }
                )
        currentStep.addTo(compositeDisposable)
    }

    private fun handleError(it: Throwable?) {
        Timber.e(it, "getAddressByLocation error")
        // Parameter errors are logged a second time, without a message.
        if(it is NullParamException || it is ParamPropertyException) {
            Timber.e(it)
        }
    }

    /**
     * Shop users get the shops URL from the config as the limit field's value. The screen view is
     * tracked for every user, with the shop flag, but only when the check succeeds; a failure is
     * only logged at debug level.
     */
    private fun checkIfUserIsAShopUser(step: Step) {
        isUserAShopUserUseCase.execute()
            .subscribe(
                {
                    if (it) {
                        val field = step.getFreeAdLimitReachedField()
                        if (field is FreeAdsLimitReachedField) {
                            field.value = houstonConfigs.appAdCategoryLimitReachedShopsUrl
                        }
                    }
                    tracker.freeAdsLimitReachedScreenViewed(postListingAgent.getDraft(), it)
                },
                {
                    Timber.d(it)
                })
                .addTo(compositeDisposable)
    }

    private fun getCurrentStep() = postListingAgent.currentStep

    private fun getDraftField(adPropertyName: String, adPropertyKey: String?) =
        postListingAgent.getDraftField(adPropertyName, adPropertyKey)

    // Shows the error of every invalid field, not only the first one
    private fun isStepValid(step: Step): Boolean {
        var isValid = true
        // A step whose fieldsList is null counts as valid.
        step.fieldsList?.forEach {
            if (!it.isValid()) {
                it.showError()
                isValid = false
            }
        }
        return isValid
    }

    /**
     * The category and local paths are saved before submitStep, so updateStepData for the next
     * step already sees recognisedCategoryId.
     */
    private fun onImagesUploaded(key: String, uploadedImagesPaths: List<String>, selectedImages: List<String>, category: String?) {
        saveRecognisedCategoryId(category)
        saveLocalImagesPaths(selectedImages)
        submitStep(key, uploadedImagesPaths)
    }

    private fun onProfileError() {
        view?.navigateToPhoneVerificationScreen(null)
    }

    private fun onProfileReceived(profile: Profile) {
        // Passes the contact phone in E.164 form, or null when the profile has none;
        // onProfileError opens the same screen with null.
        view?.navigateToPhoneVerificationScreen(profile.contactPhone?.e164)
    }

    private fun onPublishError(e: Throwable) {
        Timber.e(e, "Error while publishing")
        view?.setNextButtonEnabled(true)
        view?.showLoading(false)
        // Phone verification is asked for only when both config flags are on and the error is the
        // unverified-phone one; every other failure shows the generic error.
        if (houstonConfigs.appSignupEmailEnabled && houstonConfigs.phoneVerificationEnabled
            && e is UnverifiedOrNoPhoneNumberException) {
            onRequiredPhoneVerification()
        } else {
            view?.onAdPublishingError()
        }
    }

    private fun onPublishSuccess(advertDetail: AdvertDetail?) {
        view?.showLoading(false)
        // A null detail counts as a failed publish. On success the local image files are deleted
        // and the success event is tracked.
        if (advertDetail != null) {
            view?.onAdPublished(advertDetail)
            cameraAgent.deleteFiles(postListingAgent.images)
            trackAdInsertionSuccessfulEvent(advertDetail)
        } else {
            view?.onAdPublishingError()
        }
    }

    private fun onRequiredPhoneVerification() {
        getProfileUseCase.execute().subscribe(
            { profile -> onProfileReceived(profile) },
            { onProfileError() }
        ).run { compositeDisposable.add(this) }
    }

    private fun parseUploadingResults(responseBody: ResponseBody, key: String, uploadedImagesPaths: List<String>, selectedImages: List<String>) {
        try {
            val post = responseBody.string()
            // Gives a pair: first the uploaded image URLs, which become the draft value, then the
            // recognised category, which may be null.
            val urls = cameraAgent.parseToGetImagesUrlsWithCategory(post)
            tracker.imagesUploaded(uploadedImagesPaths.size)
            onImagesUploaded(key, urls.first, selectedImages, urls.second)
        } catch (e: IOException) {
            Timber.e(e, "Image uploading - result parsing error")
            tracker.imagesUploadError("Uploading result parsing error ${e.message}")
            view?.showError()
            view?.setNextButtonEnabled(true)
        } catch (e: JsonParseException) {
            Timber.e(e, "Image uploading - result parsing error")
            tracker.imagesUploadError("Uploading result parsing error ${e.message}")
            view?.showError()
            view?.setNextButtonEnabled(true)
        } catch (e: NullPointerException) {
            Timber.e(e, "Image uploading - result parsing error")
            tracker.imagesUploadError("Uploading result parsing error ${e.message}")
            view?.showError()
            view?.setNextButtonEnabled(true)
        }
        // Runs on success and after each caught error, so loading is always hidden here.
        view?.showLoading(false)
    }

    private fun publish() {
        // Submission is tracked before the request starts, so failed publishes are counted too.
        tracker.adInsertionSubmitted(postListingAgent.getDraft())
        view?.showLoading(true)
        postListingAgent.publish(houstonConfigs.endpointCladsUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onPublishSuccess(it) },
                        { onPublishError(it) } ).addTo(compositeDisposable)
    }

    private fun requestLocation() {
        // Without permission the primer is shown first; onLocationPermissionGranted later asks the
        // view for the location.
        view?.run {
            if (!isLocationPermissionGranted()) {
                showLocationPrimer()
            } else {
                getCurrentLocation()
            }
        }
        // Tracked even when no view is attached.
        tracker.locationSearchAttempted("initGPS")
    }

    private fun saveRecognisedCategoryId(category: String?) {
        recognisedCategoryId = category
    }

    private fun setSubmitButtonVisible(isVisible: Boolean) {
        if (isVisible) {
            view?.showSubmitButton()
        } else {
            view?.hideSubmitButton()
        }
    }

    private fun showStep(currentStep: Step) {
        Timber.i("showStep step=%s, view=%s", currentStep, view)
        // The previous step's fields are removed before the new one is drawn.
        view?.clearFields()
        view?.setStepTitle(currentStep.title)
        view?.showStep(currentStep)
        // Submit is shown only when the step can progress. On the last step, where hasNext is
        // false, its text turns to publish.
        setSubmitButtonVisible(currentStep.canProgress())
        view?.setSubmitButtonTextToPublish(!currentStep.hasNext())
        requestBackIcon()

        // Reports the draft from draftDataSource rather than from postListingAgent.
        tracker.screenViewed(currentStep.stepIdentifier, draftDataSource.advertDraft)
    }

    /**
     * The order matters: steps are saved and the current step cleared before the number goes up.
     * If the next fetch fails, gotoNextStep lowers the number again.
     */
    private fun submit() {
        postListingAgent.run {
            saveSteps()
            clearCurrentStep()
            incrementCurrentStepNumber()
        }

        gotoNextStep()
    }

    private fun trackAdInsertionSuccessfulEvent(advertDetail: AdvertDetail) {
        appTracker.track(
                Event.TrackEvent("ad_insert_ok"),
                ClassifiedAdTrackerModelFactory.INSTANCE.createModelFactory(
                        ClassifiedAdTrackerModel(advertDetail))
        )
    }

    private fun updateStepData(step: Step) {
        if (step.fieldsList != null) {
            Timber.i("updateStepData recognisedCategoryId=%s", recognisedCategoryId)
            step.fieldsList.asSequence().forEach { field ->
                if (field.isCategoriesStep() && recognisedCategoryId != null && field is CategoryPickerField) {
                    field.updateSelectedCategory(recognisedCategoryId!!, true)
                    field.showAutoSuggestedText(true)
                }

                if (houstonConfigs.listingLocationEnabled && field.isLocationStep()) {
                    // A new location is requested each time a location step is shown. A cached
                    // location is drawn now, and a new fix arrives later through showAdLocation.
                    requestLocation()

                    if (adLocation != null && field is MapPickerField) {
                        field.showMap(adLocation!!)
                    }
                }
            }
        }
    }

    private fun upload(key: String, imagesPathsToUpload: List<String>, selectedImages: List<String>) {
        // selectedImages are the original local paths, kept for restoreValues, while
        // imagesPathsToUpload are the compressed copies.
        cameraAgent.uploadImages(imagesPathsToUpload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            parseUploadingResults(it, key, imagesPathsToUpload, selectedImages)
                        },
                        {
                            Timber.e(it, "Image uploading error")
                            tracker.imagesUploadError("Image uploading error: ${it.message}")
                            // A failed upload resets the view the same way a parsing error does,
                            // so next can be pressed again.
                            view?.run {
                                showError()
                                setNextButtonEnabled(true)
                                showLoading(false)
                            }
                        }
                ).addTo(compositeDisposable)
    }

    private fun uploadImages(key: String, imagePaths: List<String>) {
        view?.setNextButtonEnabled(false)
        view?.showLoading(true)

        tracker.imagesUploadAttempted(imagePaths.size)

        // Filled as each compressed path is emitted, in emission order. An empty imagePaths
        // completes at once and uploads an empty list.
        val compressedImagesPaths = mutableListOf<String>()

        cameraAgent.compressImages(imagePaths)
            .subscribeOn(Schedulers.computation())
            .doAfterNext { compressedImagesPaths.add(it) }
            .doOnComplete { upload(key, compressedImagesPaths, imagePaths) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                {
                    Timber.e(it, "compressImages error")
                    tracker.imagesUploadError("images compressing error ${it.message}")
                    view?.run {
                        showError()
                        showLoading(false)
                        setNextButtonEnabled(true)
                    }
                }
            ).addTo(compositeDisposable)
    }

    private fun getSelectedImagesLocalPaths(): List<String> {
        // A null from the agent becomes an empty list, so photo fields never get a null value.
        return postListingAgent.getSavedImagesLocalPaths() ?: emptyList()
    }

    fun saveLocalImagesPaths(localImagesPaths: List<String>) {
        postListingAgent.saveLocalImagesPaths(localImagesPaths)
    }

    /**
     * Only the one key is saved, with the uploaded URLs, instead of every field of the step.
     */
    fun submitStep(key: String, imagePaths: List<String>?) {
        Timber.i("submitStep key=%s", key)
        postListingAgent.saveDraftField(key, imagePaths)

        submit()
    }

    fun submitStep() {
        // Saves every field of the current step to the draft.
        postListingAgent.saveDraftFields()
        submit()
    }

    override fun showAdLocation(adLocation: PinLocation?) {
        // Null and invalid locations are ignored and do not replace the cached one. A valid one is
        // cached and shown on the first map field of the current step, if there is one.
        if (adLocation != null && !adLocation.isInvalid()) {
            this.adLocation = adLocation
            val currentStep = postListingAgent.currentStep
            if (currentStep != null) {
                val field = currentStep.fieldsList.find { it.isLocationStep() && it is MapPickerField } as MapPickerField?
                field?.showMap(adLocation)
            }
        }
    }

}
