/*
 * Presenter for another user's public profile screen. It loads the profile details through a use
 * case and pushes them to the view, and it loads that user's ads in cursor-based pages. It exposes
 * the ads, plus an optional trailing progress item, as one combined LiveData list. Paging state
 * (endCursor, hasNext, trackingInfo) is written in getAdsSingle's success hook and read by
 * loadMoreAds and onAdItemClicked. The view is nullable, so view calls made before init() or after
 * onDestroy() are skipped, and onDestroy() disposes every running subscription.
 */
package com.oblera.android.rocket.features.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.oblera.android.rocket.Constants
import com.oblera.android.rocket.ads.GetAdsUseCase
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.event.Event
import com.oblera.android.rocket.categories.CategoriesAgent
import com.oblera.android.rocket.features.auth.usecases.GetUserIdUseCase
import com.oblera.android.rocket.features.navigation.profile.edit.tracking.ProfileEventTracker
import com.oblera.android.rocket.features.profile.holders.PublicProfileItem
import com.oblera.android.rocket.features.profile.holders.PublicProfileItem.AdContentItem
import com.oblera.android.rocket.features.profile.holders.PublicProfileItem.ProgressContentItem
import com.oblera.android.rocket.houston.HoustonConfigs
import com.oblera.android.rocket.profile.UpdateProfileException
import com.oblera.android.rocket.profile.model.PublicProfile
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.rest.model.ads.Listings
import com.oblera.android.rocket.rest.model.tracking.TrackingInfo
import com.oblera.android.rocket.rest.params.GetAdsRequestParams
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.ParamPropertyException
import com.oblera.android.rocket.utils.ErrorTypeFactory
import com.oblera.android.rocket.utils.analytics.models.factories.general.ClassifiedAdTrackerModel
import com.oblera.android.rocket.utils.analytics.models.factories.general.ClassifiedAdTrackerModelFactory
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

/**
 * userId is the profile being viewed, used for the profile, ads and report calls. userDisplayName
 * is shown before the profile arrives. A non-empty replyTime skips the reply-time request.
 */
class PublicUserProfilePresenter(
        private val getPublicProfileUseCase: GetPublicProfileUseCase,
        private val getAdsUseCase: GetAdsUseCase,
        private val profileEventTracker: ProfileEventTracker,
        private val getUserIdUseCase: GetUserIdUseCase,
        private val appTracker: AppTracker,
        private val categoriesAgent: CategoriesAgent,
        private val houstonConfigs: HoustonConfigs,
        private val userId: String,
        private val userDisplayName: String,
        private val replyTime: String,
        private val getReplyTimeUseCase: GetReplyTimeUseCase) : PublicProfileContract.Presenter {

    /**
     * Runs only after init() has set the view. The constructor name shown here is replaced later
     * by onProfileLoaded with the name from the server.
     */
    override fun initUI() {
        view?.run {
            initAdsRV()
            initUserProfileAvatar()
            initToolbar()
            showUserName(userDisplayName)
            sendScreenViewEvent()
        }
    }

    /**
     * Resets paging state and empties the list so the first batch is appended onto nothing. The
     * cursor is cleared before getAdsSingle() builds the request parameters, so the first page is
     * requested.
     */
    override fun loadAds() {
        endCursor = ""
        // Setting hasNext to false on subscribe makes loadMoreAds a no-op until this first page's
        // pageInfo comes back. doOnEvent hides the loader on both success and error.
        getAdsSingle().doOnSubscribe {
            hasNext = false
            adContentItemList.value = emptyList()
            view?.showInitialLoading()
        }.doOnEvent { _ , _ ->
            view?.hideInitialLoading()
        }
        .map {
            // A page with null items appends nothing, but its pageInfo has already updated the
            // cursor.
            it.items.orEmpty()
        }
        .subscribe(this::updateAdContentList, this::onAdsError).addTo(compositeDisposable)
    }

    override fun loadMoreAds() {
        // hasNext is false before any page arrives and after the last page, so the call then does
        // nothing.
        if (hasNext) {
            getAdsSingle().doOnSubscribe {
                // Emitting the progress item makes the mediator rebuild the list with a loader at
                // the end. doOnEvent clears it on success or failure, so the loader is removed
                // either way.
                progressContentItemMutable.value = ProgressContentItem
            }.doOnEvent { _, _ ->
                progressContentItemMutable.value = null
            }
            .map {listings ->
                listings.items.orEmpty()
            }
            .subscribe(this::updateAdContentList, this::onAdsError).addTo(compositeDisposable)
        }
    }

    override fun loadProfile() {
        // The profile request runs independently of the ads requests; either may finish first.
        getPublicProfileUseCase.execute(userId)
                .subscribe(this::onProfileLoaded, this::onProfileLoadError)
                .addTo(compositeDisposable)
    }

    override fun init(view: PublicProfileContract.View) {
        this.view = view
    }

    override fun onAdItemClicked(position: Int, ad: AdvertDetail) {
        // The click event carries the list position as a string and the trackingInfo of the most
        // recently loaded page, which is null if no page has set it.
        appTracker.track(
                Event.ClickEvent(
                "public_profile_ad_item_click"),
                ClassifiedAdTrackerModelFactory.INSTANCE.createModelFactory(ClassifiedAdTrackerModel(ad, trackingInfo, null, position.toString(), categoriesAgent))
        )
        view?.navigateToAdvertDetailActivity(position, ad, trackingInfo)
    }

    override fun onDestroy() {
        this.view = null
        // clear() disposes pending profile, ads and reply-time requests but keeps the container
        // usable, so later subscriptions can still be added.
        compositeDisposable.clear()
    }

    override fun onReportUserMenuClick() {
        view?.run {
            goToReportUserScreen(
                getUserIdUseCase.executeSync() ?: "",
                userId
            )
        }
    }

    var hasNext = false
    private var endCursor = ""
    var trackingInfo: TrackingInfo? = null

    private val compositeDisposable = CompositeDisposable()
    private var view : PublicProfileContract.View? = null

    /**
     * The page size comes from the remote pagination setting and results are sorted newest first.
     * endCursor must be updated before the next call so the following page is requested.
     */
    private fun getAdsSingle(): Single<Listings> {
        val params = GetAdsRequestParams.Builder()
            .setCount(houstonConfigs.paginationLength.toInt())
            .setAfterEndCursor(endCursor)
            .setUserId(userId)
            .setSortOrder("CREATED_DESC")
        return getAdsUseCase.execute(params).doOnSuccess {
            // Remember where the next page starts and whether there is one
            it?.pageInfo?.run {
                // If pageInfo is null, neither field changes, so after loadAds hasNext stays at
                // the false set on subscribe.
                this@PublicUserProfilePresenter.endCursor = endCursor.orEmpty()
                this@PublicUserProfilePresenter.hasNext = hasNextPage ?: false
            }
            // Overwritten by every page, including with null.
            this@PublicUserProfilePresenter.trackingInfo = it.trackingInfo
        }
    }

    val progressContentItem: LiveData<ProgressContentItem> get() {
        return progressContentItemMutable
    }
    private val progressContentItemMutable =
        MutableLiveData<ProgressContentItem>()

    /**
     * Not exposed directly; consumers see it only through the mediator.
     */
    private val adContentItemList = MutableLiveData<List<AdContentItem>>()
    val publicProfileItemList: LiveData<List<PublicProfileItem>>
        get() {
            return publicProfileItemListMutable
        }
    private val publicProfileItemListMutable = MediatorLiveData<List<PublicProfileItem>>()

    /**
     * This block must stay below the three LiveData properties because Kotlin runs initializers in
     * textual order. Moving it above them would call addSource with uninitialized fields.
     */
    init {
        // Rebuild the combined list whenever the ads or the progress item change
        publicProfileItemListMutable.run {
            addSource(adContentItemList) {
                value = recreatePublicProfileItemList()
            }
            addSource(progressContentItemMutable) {
                value = recreatePublicProfileItemList()
            }
        }
    }

    /**
     * With 3 ads and the progress item present, the result is 4 items with the loader last; with
     * no progress item, only the 3 ads.
     */
    private fun recreatePublicProfileItemList() =
            adContentItemList.value.orEmpty().plus(listOfNotNull(progressContentItemMutable.value))

    private fun updateAdContentList(ads: List<AdvertDetail>) {
        // New items are appended to the current list. For example, 20 shown plus a page of 20
        // gives 40. loadAds empties the list on subscribe, so a refresh starts from nothing.
        val adContentList = adContentItemList.value.orEmpty().plus(ads.map { AdContentItem(it) })
        adContentItemList.value = adContentList
    }

    private fun onProfileLoaded(profile: PublicProfile) {
        view?.run {
            // A null display name from the server shows as empty text, replacing the constructor
            // name. The avatar call receives the raw, possibly null, name.
            showUserName(profile.displayName.orEmpty())
            showUserAvatar(profile.displayName, profile.avatar?.url.orEmpty())
            showUserMemberSince(profile.memberSince.orEmpty())
            setProfileLoaded()
        }

        // Reply time is shown only when the remote flag is on, and it is looked up by the
        // profile's uuid, not by the constructor userId.
        if (houstonConfigs.appProfileShowReplyTimeText)
            getReplyTime(profile.uuid)

        profileEventTracker.profileScreen (
            "Public Profile"
        )
    }

    private fun getReplyTime(profileId: String) {
        // A reply time passed in at construction is shown as is, with no request.
        if (replyTime.isNotEmpty()) {
            view?.showReplyText(replyTime)
        } else {
            getReplyTimeUseCase.execute(profileId)
                .subscribe(this::onReplyTimeSuccess, this::onReplyTimeError)
                .addTo(compositeDisposable)
        }
    }

    private fun onProfileLoadError(t: Throwable) {
        // An EMPTY_PROFILE failure shows no error. Null-param and param-property failures are
        // logged at error level and then shown. Any other failure shows the same generic error.
        when(t) {
            is UpdateProfileException -> {
                if (t.type != UpdateProfileException.Type.EMPTY_PROFILE) {
                    view?.showError(Constants.ERROR_UNKNOWN)
                }
            }
            is NullParamException -> {
                Timber.e(t)
                view?.showError(Constants.ERROR_UNKNOWN)
            }
            is ParamPropertyException -> {
                Timber.e(t)
                view?.showError(Constants.ERROR_UNKNOWN)
            }
            else -> {
                view?.showError(Constants.ERROR_UNKNOWN)
            }
        }
    }

    private fun onAdsError(t: Throwable) {
        // Unlike profile failures, which always show the unknown-error constant, ads failures are
        // mapped to an error type from the throwable.
        view?.showError(ErrorTypeFactory.create(t))
    }

    private fun onReplyTimeSuccess(replyTime: String) {
        view?.showReplyText(replyTime)
    }

    private fun onReplyTimeError(t: Throwable) {
        // Every branch only logs at debug level, so on failure the reply text is simply not shown.
        when(t) {
            is ReplyTimeNotFoundException -> {
                Timber.d(t)
            }
            is TrustUserNotFoundException -> {
                Timber.d(t)
            }
            else -> {
                Timber.d(t)
            }
        }
    }

    private fun sendScreenViewEvent() {
        // The screen event carries the viewed userId and the constructor display name, not the
        // name loaded later.
        appTracker.track(Event.ScreenEvent.UserProfileScreenEvent(userId).apply {
            displayName = userDisplayName
        })
    }
}
