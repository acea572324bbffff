/*
 * Drives a user's own profile screen: it loads the profile, pages through the user's ads
 * (optionally flagging paid ones), shows bump dialogs, reflects avatar uploads and manages a top
 * banner ad. Four LiveData sources (progress, add-ad entry, ad items, top banner) are merged into
 * profileItemList, which is rebuilt from all of them whenever any one changes. init(view) must
 * come before start(), since start() loads the profile and ads and then subscribes to avatar
 * changes. Work is split across three disposable containers so that a reload cancels only profile
 * and ad requests, while onDestroy clears all of them and drops the view.
 */
package com.oblera.android.rocket.features.navigation.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.oblera.android.rocket.Constants
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.event.Event
import com.oblera.android.rocket.categories.CategoriesAgent
import com.oblera.android.rocket.component.advertising.core.AdParams
import com.oblera.android.rocket.component.advertising.core.BannerAdView
import com.oblera.android.rocket.component.advertising.core.PageType
import com.oblera.android.rocket.features.bumps.BumpPackage
import com.oblera.android.rocket.features.bumps.usecases.ConsumeUserBumpUseCase
import com.oblera.android.rocket.features.bumps.usecases.GetUserBumpsUseCase
import com.oblera.android.rocket.features.image.UploadImageStateModel
import com.oblera.android.rocket.features.image.service.UploadAvatarException
import com.oblera.android.rocket.features.navigation.profile.ProfileItem.AdContentItem
import com.oblera.android.rocket.features.navigation.profile.ProfileItem.AddAdContentItem
import com.oblera.android.rocket.features.navigation.profile.ProfileItem.ProgressContentItem
import com.oblera.android.rocket.features.navigation.profile.ProfileItem.TopBannerContentItem
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileEventTracker
import com.oblera.android.rocket.houston.HoustonConfigs
import com.oblera.android.rocket.paidads.IsPaidAdUseCase
import com.oblera.android.rocket.profile.model.Profile
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.rest.model.ads.Listings
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.ParamPropertyException
import com.oblera.android.rocket.utils.BuildConfigAgent
import com.oblera.android.rocket.utils.analytics.models.factories.general.ClassifiedAdTrackerModel
import com.oblera.android.rocket.utils.analytics.models.factories.general.ClassifiedAdTrackerModelFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import timber.log.Timber

/**
 * Presenter built from use cases, remote configs (houstonConfigs) and trackers; the avatar relay
 * is kept only as an Observable and is read in subscribePhotoAvatarChange.
 */
class ProfilePresenter(
    private val getProfileUseCase: GetProfileUseCase,
    private val getMyAdsUseCase: GetMyAdsUseCase,
    private val isPaidAdUseCase: IsPaidAdUseCase,
    private val getUserBumpsUseCase: GetUserBumpsUseCase,
    private val consumeUserBumpUseCase: ConsumeUserBumpUseCase,
    profileAvatarRelay: Subject<UploadImageStateModel>,
    private val buildConfigAgent: BuildConfigAgent,
    private val profileEventTracker: ProfileEventTracker,
    private val houstonConfigs: HoustonConfigs,
    private val categoriesAgent: CategoriesAgent,
    private val appTracker: AppTracker
): ProfileContract.Presenter {


    // -------------------------------------------------------------------
    // LiveData
    // -------------------------------------------------------------------

    val profileItemList : LiveData<List<ProfileItem>>
        get() = mutableProfileItemList
    /**
     * Mediator whose value is recomputed from the current values of all four sources, not from the
     * value that just changed.
     */
    private val mutableProfileItemList = MediatorLiveData<List<ProfileItem>>()

    /**
     * Holds ProgressContentItem while an ads request is running and null once loading views are
     * hidden.
     */
    val progressContentItem: LiveData<ProgressContentItem>
        get() = mutableProgressContentItem
    private val mutableProgressContentItem = MutableLiveData<ProgressContentItem>()

    /**
     * Set once in init to the AddAdContentItem object, so the add-ad entry is part of every merged
     * list.
     */
    private val addAdContentItem = MutableLiveData<AddAdContentItem>()

    /**
     * Ad items accumulated across pages: updateAdContentList appends to it and resetParameters
     * empties it.
     */
    private val adContentItemList = MutableLiveData<List<AdContentItem>>()

    /**
     * Public and mutable, but only addTopBannerView fills it, and only while it is null.
     */
    val topBannerContentItem = MutableLiveData<TopBannerContentItem>()

    // -------------------------------------------------------------------
    // View and subscriptions
    // -------------------------------------------------------------------

    private val uploadImageStateModelObservable: Observable<UploadImageStateModel> = profileAvatarRelay
    /**
     * Null before init and after onDestroy; every view call uses ?. so results arriving in those
     * periods are dropped.
     */
    private var view: ProfileContract.View? = null
    /**
     * Profile and ads requests; resetParameters clears this container on every reload without
     * touching bump or avatar subscriptions.
     */
    private val profileDisposable = CompositeDisposable()
    private val bumpDisposable = CompositeDisposable()
    private val avatarDisposable = CompositeDisposable()

    // -----------------------------------------------------------------------
    // Private properties
    // -----------------------------------------------------------------------
    private var currentProfile: Profile = Profile.builder()
        .setDisplayName("")
        .build()

    /**
     * Taken from the last page's pageInfo, and false when pageInfo is missing.
     */
    var hasNext: Boolean = false
    /**
     * Cursor passed to getMyAdsUseCase on the next request; it is replaced by each page and reset
     * by resetParameters.
     */
    private var endCursor: String = ""

    // -----------------------------------------------------------------------
    // Computed properties
    // -----------------------------------------------------------------------
    private val advertisingProfileTopEnabled: Boolean
        get() = houstonConfigs.advertisingEnabled && houstonConfigs.advertisingProfileTopEnabled

    /**
     * Initializer block wiring every content source into the profile item list
     */
    init {
        // Each source gets the same callback, which ignores the emitted value and rebuilds the
        // whole list.
        mutableProfileItemList.addSource(mutableProgressContentItem)  {
            mutableProfileItemList.value = recreateProfileList()
        }

        mutableProfileItemList.addSource(addAdContentItem)  {
            mutableProfileItemList.value = recreateProfileList()
        }

        mutableProfileItemList.addSource(adContentItemList)  {
            mutableProfileItemList.value = recreateProfileList()
        }

        mutableProfileItemList.addSource(topBannerContentItem) {
            mutableProfileItemList.value = recreateProfileList()
        }

        // Assigned after the sources are attached, so once the mediator is observed its list
        // includes the add-ad entry.
        addAdContentItem.value = AddAdContentItem
    }

    override fun addTopBannerView(bannerBannerView: BannerAdView) {
        // The first banner is kept until resetParameters clears it; later calls are ignored, so a
        // live banner view is never replaced.
        if (topBannerContentItem.value == null) {
            topBannerContentItem.value = TopBannerContentItem(bannerBannerView)
        }
    }

    override fun createTopAdParams(): AdParams {
        // The ad unit id and phone sizes come from remote config, and the page type is always
        // Profile.
        return AdParams(houstonConfigs.advertisingProfileTopAdunitid,
                houstonConfigs.advertisingProfileTopSizesPhone, PageType.Profile.INSTANCE)
    }

    /**
     * Only delegates to the default implementation.
     */
    override fun initUI() {
        super.initUI()
    }

    private fun recreateProfileList(): List<ProfileItem> {
        // The four sources are passed in a fixed order to ProfileItemMerger, which produces the
        // displayed list.
        return ProfileItemMerger.INSTANCE.combineLatestData(
            mutableProgressContentItem,
            addAdContentItem,
            adContentItemList,
            topBannerContentItem)
    }

    /**
     * Method to check possible error cases to handle each one on a different way
     * based on its nature.
     *
     * @param [throwable] which can be a possible exception.
     */
    private fun handleError(throwable: Throwable) {
        // Every branch logs with Timber.e, so at present any throwable is handled the same way.
        when (throwable) {
            is NullParamException -> {
                Timber.e(throwable)
            }
            is ParamPropertyException -> {
                Timber.e(throwable)
            }
            else -> {
                Timber.e(throwable)
            }
        }
    }

    /**
     * Reset and hide all loading views
     */
    private fun hideLoadingViews() {
        // A null progress item removes the loading row from the merged list.
        mutableProgressContentItem.value = null

        view?.hideRefreshingAds()
    }

    @Throws(UploadAvatarException::class)
    private fun mapUploadImageState(model: UploadImageStateModel): UploadImageStateModel {
        // Rethrowing inside map turns an error model into onError for the avatar stream.
        return if (model.hasError()) {
            throw model.exception
        } else {
            model
        }
    }

    private fun onAdsReceived(listings: Listings) {
        // Missing pageInfo yields no next page and an empty cursor.
        hasNext = listings.pageInfo?.hasNextPage ?: false
        endCursor = listings.pageInfo?.endCursor ?: ""
        // When paid-ad highlighting is on, the page goes through the paid-ad lookup before it is
        // shown.
        if (houstonConfigs.appProfileHighlightPaidads) {
            retrievePaidAds(listings.items ?: emptyList())
        } else {
            onShowAds(listings.items ?: emptyList())
        }
    }

    private fun onBumpConsumedReceived(success: Boolean, advertDetail: AdvertDetail) {
        if (success) {
            view?.showBumpConfirmedDialog(advertDetail)
        } else {
            view?.showBumpErrorDialog(advertDetail)
        }
    }

    private fun onBumpsReceived(bumpPackages: List<BumpPackage>, advertDetail: AdvertDetail) {
        // Example: packages for categories [10, 20] and an ad in category 15 whose parent is 10
        // give the available dialog; packages for [30] give the not-available dialog; no packages
        // give the get-started dialog.
        val categoryIds = bumpPackages.map { it.categoryId }
        // The category is looked up offline, so advertCategory and its parent id can both be null.
        val advertCategory = categoriesAgent.getCategoryByIdOffline(advertDetail.category?.id)
        val advertParentCategory = advertCategory?.parentCategory?.id

        val categoryAvailable = categoryIds.any {
            it == advertCategory?.id || it == advertParentCategory
        }

        if (categoryAvailable) {
            view?.showBumpsCategoryAvailableDialog(advertDetail)
        } else if (categoryIds.isNotEmpty()) {
            view?.showBumpsCategoryNotAvailableDialog(advertDetail)
        } else {
            view?.showBumpsGetStartedDialog()
        }
    }

    private fun onPaidAdsReceived(paidAdsIds: List<String>, adList: List<AdvertDetail>) {
        // Example: ids ["a", "c"] become {a=true, c=true}; an ad with uuid "b" gets isPaidAd
        // false.
        val paidAds = paidAdsIds.map { it to true }.toMap()

        adList.forEach {
            // This mutates the AdvertDetail objects in place before they are wrapped in items.
            it.isPaidAd = paidAds.contains(it.uuid)
        }

        onShowAds(adList)
    }

    private fun onShowAds(adList: List<AdvertDetail>) {
        // The progress row is hidden before the page is appended.
        hideLoadingViews()
        updateAdContentList(adList)
    }

    private fun resetParameters() {
        hasNext = false
        endCursor = ""
        // The list is emptied so the first page is not appended to the old items.
        adContentItemList.value = emptyList()
        // The banner view is destroyed before its reference is dropped.
        topBannerContentItem.value?.bannerBannerView?.onDestroy()
        topBannerContentItem.value = null
        // This cancels in-flight ad and profile requests, so anything added to profileDisposable
        // before a reload is lost.
        profileDisposable.clear()
    }

    private fun retrievePaidAds(adList: List<AdvertDetail>) {
        // An empty page skips the paid-ad request.
        if (adList.isNotEmpty())
            isPaidAdUseCase.execute(adList.map { it.uuid })
                .subscribe({
                    onPaidAdsReceived(it, adList)
                }, {
                    // If the paid-ad lookup fails, the page is still shown with its isPaidAd flags
                    // left unchanged.
                    handleError(it)
                    onShowAds(adList)
                }).addTo(profileDisposable)
        else
            onShowAds(adList)
    }

    /**
     * Call this method to subscribe to photo avatar changes
     */
    private fun subscribePhotoAvatarChange() {
        // startWith emits a default model before any relay value. subscribeOn applies upstream
        // wherever it is placed, and results arrive on the main thread. A subscription from an
        // earlier start is dropped first.
        avatarDisposable.clear()
        // Because map throws on error models, an upload error ends this subscription with
        // showUpdateAvatarError, and later relay values are ignored until this method runs again;
        // models without a uri show nothing.
        uploadImageStateModelObservable
            .startWith(UploadImageStateModel())
            .map(::mapUploadImageState)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ avatar ->
                if (avatar.uri != null) {
                    view?.showUserAvatar(currentProfile.displayName, avatar.uri.toString())
                }
            }, { view?.showUpdateAvatarError() })
            .addTo(avatarDisposable)
    }

    private fun updateAdContentList(adList: List<AdvertDetail>) {
        // Appends rather than replaces: 20 existing items plus a 20-ad page give 40 items.
        adContentItemList.value = adContentItemList.value.orEmpty() +
                adList.map { AdContentItem(it) }
    }

    private fun updateUserProfile(profile: Profile) {
        // Kept so that later avatar updates can show the current display name.
        this.currentProfile = profile

        view?.showUserProfile(profile)

        // A profile without an avatar passes an empty path.
        val userAvatarPath = if (profile.avatar != null) profile.avatar.url else ""

        // The avatar is only shown when the profile has a display name.
        profile.displayName?.let { displayName ->
            view?.showUserAvatar(displayName, userAvatarPath)
        }
    }

    /**
     * Must run before start(); otherwise start's view calls and every result callback are skipped.
     */
    override fun init(view: ProfileContract.View) {
        this.view = view
    }

    /**
     * reload true resets and loads the first page; false requests the page after endCursor and
     * does not check hasNext.
     */
    fun loadAds(reload: Boolean = false) {
        if (reload) {
            resetParameters()
            // The banner is requested only when both advertising flags are on.
            if (advertisingProfileTopEnabled)
                view?.showTopBanner()
        }

        getMyAdsUseCase.execute(endCursor)
            .doOnSubscribe {
                // The progress row appears when the request is subscribed, not when it returns.
                mutableProgressContentItem.value = ProgressContentItem
            }
            .subscribe(
                ::onAdsReceived,
                {
                    // On failure the loading views are hidden before the error is shown.
                    hideLoadingViews()
                    view?.onError(Constants.ERROR_UNKNOWN)
                })
            .addTo(profileDisposable)
    }

    fun loadProfile() {
        // This must run before the profile request, because the reset inside loadAds(true) clears
        // profileDisposable and would cancel a profile subscription added earlier.
        loadAds(true)
        getProfileUseCase.execute()
            .subscribe({
                updateUserProfile(it)
            }, {
                view?.onUserProfileLoadingError(Constants.ERROR_UNKNOWN)
            }).addTo(profileDisposable)
    }

    override fun onAddAdClicked() {
        view?.navigateToAdInsertion()
    }

    override fun onBumpAdClicked(advertDetail: AdvertDetail) {
        val param = GetUserBumpsUseCase.Param(null, true, true, true)
        // Errors are only logged at debug level, and no dialog is shown.
        getUserBumpsUseCase.execute(param)
            .subscribe(
                { onBumpsReceived(it, advertDetail) },
                Timber::d
            )
            .addTo(bumpDisposable)
    }

    override fun onAdClicked(position: Int, advertDetail: AdvertDetail) {
        // The click is tracked with the position as a string before navigating.
        appTracker.track(Event.ClickEvent("private_profile_ad_item_click"),
            ClassifiedAdTrackerModelFactory.INSTANCE.createModelFactory(
                ClassifiedAdTrackerModel(advertDetail, null, null,
                        position.toString(),
                        categoriesAgent)))

        view?.navigateToAdDetail(position, advertDetail)
    }

    override fun onBumpConsumeButtonClicked(advertDetail: AdvertDetail) {
        // A failed request shows the same error dialog as a false result.
        consumeUserBumpUseCase.execute(
                ConsumeUserBumpUseCase.Param(advertDetail.uuid))
            .subscribe({ success ->
                onBumpConsumedReceived(success, advertDetail)
            }, {
                view?.showBumpErrorDialog(advertDetail)
            })
            .addTo(bumpDisposable)
    }

    override fun onDestroy() {
        // The banner is destroyed and the view dropped before the subscriptions are cleared.
        topBannerContentItem.value?.bannerBannerView?.onDestroy()
        view = null
        // clear() rather than dispose() keeps all containers usable if the presenter is started
        // again.
        profileDisposable.clear()
        bumpDisposable.clear()
        avatarDisposable.clear()
    }

    override fun onEditButtonClicked() {
        profileEventTracker.onEditPressed()
        view?.openProfileEdit()
    }

    override fun onPause() {
        // The banner is paused before the default onPause runs.
        topBannerContentItem.value?.bannerBannerView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The banner resumes after the default onResume runs.
        topBannerContentItem.value?.bannerBannerView?.onResume()
    }

    override fun onSeeMyPacksButtonClicked() {
        // The remote flag decides which packages screen opens.
        if (houstonConfigs.appBumpsIsEnabled) {
            view?.navigateToMyPacksScreen()
        } else {
            view?.navigateToPaidPackages()
        }
    }

    /**
     * Only delegates to the default implementation.
     */
    override fun onStart() {
        super.onStart()
    }

    /**
     * Only delegates to the default implementation.
     */
    override fun onStop() {
        super.onStop()
    }

    /**
     * Entry point after init: it sets the debug preferences visibility, reloads profile and ads,
     * then subscribes to avatar changes.
     */
    fun start() {
        view?.run {
            // The preferences entry is visible only when the build agent reports a debug build.
            setRocketPreferencesVisibility(buildConfigAgent.isDebug())
        }

        loadProfile()
        subscribePhotoAvatarChange()
    }
}
