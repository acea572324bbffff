/*
 * Drives the post-listing form. It fills the view from an existing ad, appends uploaded image URLs
 * to the ad, suggests a category from image recognition results, resolves the ad's location to an
 * address, and decides when the preview button may show. Bus events reach the @Subscribe methods
 * only after start() registers the presenter. close() unregisters it and disposes pending address
 * lookups. Shared state is the ad being edited, the recognition results keyed by image URL, the
 * main image URL, the suggested and selected categories, and the last known location. A
 * recognition result is shown only once the view reports that its recognition animation has
 * finished.
 */
package com.oblera.android.rocket.features.postlisting;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.oblera.android.rocket.Constants;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.eventbus.EventCategoriesRecognized;
import com.oblera.android.rocket.eventbus.EventImageSelected;
import com.oblera.android.rocket.eventbus.EventListingCreated;
import com.oblera.android.rocket.eventbus.EventSubCategorySelectionChanged;
import com.oblera.android.rocket.eventbus.EventUploadedPictureUrlReceived;
import com.oblera.android.rocket.eventbus.RocketEventBus;
import com.oblera.android.rocket.features.data.DataManager;
import com.oblera.android.rocket.location.LocationAgent;
import com.oblera.android.rocket.rest.model.RecognizedCategory;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.ads.Images;
import com.oblera.android.rocket.rest.model.ads.PinLocation;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class PostListingPresenter extends BasePostListingPresenter implements
    PostListingContract.Presenter {
  private final AnalyticUtils analyticUtils;
  private final DataManager mDataManager;
  private final CategoriesAgent categoriesAgent;
  private final LocationAgent locationAgent;

  /**
   * Starts as an empty ad until setAd replaces it. Uploaded image URLs and the preview fields are
   * written into this object.
   */
  private AdvertDetail mAd = new AdvertDetail();
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  /**
   * Stays null until the first non-empty recognition event arrives. Its null state decides whether
   * onImageDeleted recalculates the suggestion.
   */
  private Map<String, List<RecognizedCategory>> mRecognizedCategoriesImagesUrls;
  /**
   * Recognition results for the image with this URL get the boost coefficient in
   * calculateBestSuggestionCategory.
   */
  private String mMainImageUrl = null;
  private Category mSuggestedCategory = null;
  private double mSuggestedCategoryProbability = 0.0;
  /**
   * While this is true, new recognition results no longer clear the category field or start the
   * animation.
   */
  private boolean mCategoryChoosenByUser = false;

  private Category mSelectedCategory;
  /**
   * Preferred over the ad's own location when opening the map, and copied into the ad by
   * previewAd.
   */
  private PinLocation mLastLocation;

  public PostListingPresenter(PostListingContract.View view, DataManager dataManager,
      CategoriesAgent categoriesAgent, AnalyticUtils analyticUtils, LocationAgent locationAgent) {
    super(analyticUtils);
    this.analyticUtils = analyticUtils;

    mView = view;
    mDataManager = dataManager;
    this.categoriesAgent = categoriesAgent;
    this.locationAgent = locationAgent;
  }

  /**
   * Must run after construction so the view holds a reference back to this presenter.
   */
  void setupListeners() {
    mView.setPresenter(this);
  }

  @Override
  public void start() {
    RocketEventBus.register(this);
  }

  @Override
  public void setAd(AdvertDetail ad) {
    mAd = ad;

    // Image URLs are pushed to the view only when the ad has at least one image.
    if (mAd.getImages() != null && mAd.getImages().size() > 0) {
      ArrayList<String> images = new ArrayList<>(mAd.getImages().size());

      for (Images image : mAd.getImages()) {
        images.add(image.getUrl());
      }

      ((PostListingContract.View) mView).addImages(images);
    }

    ((PostListingContract.View) mView).showTitle(mAd.getTitle());
    ((PostListingContract.View) mView).showDesc(mAd.getDescription());
    ((PostListingContract.View) mView).showPrice(mAd.getPrice());

    // A null lookup result leaves the category field untouched and the selection empty.
    mSelectedCategory = categoriesAgent.getCategoryByIdOffline(mAd.getCategoryId());

    if (mSelectedCategory != null) {
      ((PostListingContract.View) mView).showCategory(mSelectedCategory.getName());
    }

    // When the ad carries a location, its address is resolved asynchronously and the view is told
    // not to start from the current location. Otherwise the view is told that it should.
    if (Constants.LOCATION_ENABLED && ad.getLocation() != null) {
      mLastLocation = ad.getLocation();
      requestAddress(ad.getLocation().getLat(), ad.getLocation().getLon());
      setShouldInitWithCurrentLocation(false);
    } else {
      setShouldInitWithCurrentLocation(true);
    }
  }

  public List<Category> getCategories() {
    return categoriesAgent.getCategoriesOffline();
  }

  /**
   * clear() disposes pending address requests, so setLastLocation is not called after the
   * presenter closes, and the container stays usable.
   */
  public void close() {
    RocketEventBus.unregister(this);
    compositeDisposable.clear();
  }

  @Override
  public void postAd(AdvertDetail ad) {
    // The outcome arrives later as EventListingCreated and is handled by onAdPosted.
    mDataManager.createAd(ad);
  }

  @Subscribe
  public void onAdPosted(EventListingCreated mEvent) {
    if (mEvent.hasError()) {
      ((PostListingContract.View) mView).onError(mEvent.getError());
    } else {
      ((PostListingContract.View) mView).onAdPosted(mEvent.getAd());
    }
  }

  /**
   * A direct choice hides any suggested subcategories. The analytics flag reports whether a
   * suggestion existed at that moment.
   */
  @Override
  void categorySelected(Category category) {
    mSelectedCategory = category;
    ((PostListingContract.View) mView).hideSubcategories();
    ((PostListingContract.View) mView).showCategory(mSelectedCategory.getName());

    mCategoryChoosenByUser = true;
    analyticUtils.sendCategoryChosenEvent(mSelectedCategory, mSuggestedCategory != null, "form");
  }

  @Subscribe
  public void onSelectedCategoryEvent(EventSubCategorySelectionChanged event) {
    // A null category from the event clears the selection and marks the category as not chosen by
    // the user, so later recognition results may reset the UI again.
    mSelectedCategory = event.getSelectedCategory();
    updatePreviewButtonVisibility();
    mCategoryChoosenByUser = (mSelectedCategory != null);
    analyticUtils.sendCategoryChosenEvent(mSelectedCategory, false, "form");
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUploadedPictureUrlReceived(EventUploadedPictureUrlReceived event) {
    // New URLs are appended to the ad's existing list, or to a new list if the ad had none.
    List<Images> images = mAd.getImages();

    if (images == null) {
      images = new ArrayList<>();
    }

    for (String url : event.getUrls()) {
      Images image = new Images();
      image.setUrl(url);

      images.add(image);
    }

    mAd.setImages(images);

    // Only the first image ever uploaded becomes the main image here. For example, with uploads A
    // then B, the main image stays A.
    if (mMainImageUrl == null && !images.isEmpty()) {
      this.mMainImageUrl = images.get(0).getUrl();
    }

    ((PostListingContract.View) mView).addImages(event.getLocalPaths());

    updatePreviewButtonVisibility();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCategoriesRecognized(EventCategoriesRecognized event) {
    // Null or empty results count as a failed suggestion and leave all recognition state
    // untouched.
    if (categoryRecognitionFailed(event)) {
      analyticUtils.sendCategorySuggestionFailedEvent("form");
      return;
    }

    if (event.getCategories() == null || event.getCategories().isEmpty()) {
      analyticUtils.sendCategorySuggestionFailedEvent("form");
      return;
    }

    if (mRecognizedCategoriesImagesUrls == null) {
      mRecognizedCategoriesImagesUrls = new android.support.v4.util.ArrayMap<>();
    }

    // putAll replaces the results of any URL already present, so recognizing the same image again
    // does not count it twice.
    mRecognizedCategoriesImagesUrls.putAll(event.getCategories());

    // The suggestion is recomputed over every image recognized so far, not only over this event's
    // images.
    calculateSuggestedCategory();

    if (mSuggestedCategory != null) {
      analyticUtils.sendCategorySuggestedEvent(
          mSuggestedCategory,
          mSuggestedCategoryProbability,
          !mCategoryChoosenByUser,
          "form"
      );
    }

    // The number of image entries in this event is passed to the view's recognition animation.
    int categoriesSize = event.getCategories() == null ? 0 : event.getCategories().size();
    resetCategoriesUI(categoriesSize);
  }

  /**
   * A null pair clears the suggestion and resets its probability to zero.
   */
  private void calculateSuggestedCategory() {
    android.support.v4.util.Pair<Category, Double> categoryDoublePair = getRefreshedSuggestedCategories();
    mSuggestedCategory = categoryDoublePair == null ? null : categoryDoublePair.first;
    mSuggestedCategoryProbability = categoryDoublePair == null ? 0.0 : categoryDoublePair.second;
  }

  /**
   * Clears the category field and starts the animation. onImageRecognitionAnimationFinished later
   * shows the suggestion.
   */
  private void resetCategoriesUI(int imagesCount) {
    // If user already choosed a category, we're not going to suggest him anything
    if (!mCategoryChoosenByUser) {
      ((PostListingContract.View) mView).showCategory("");
      ((PostListingContract.View) mView).hideSubcategories();
      ((PostListingContract.View) mView).showImageRecognitionAnimation(imagesCount);
    }
  }

  private boolean categoryRecognitionFailed(EventCategoriesRecognized event) {
    return event.getCategories() == null || event.getCategories().isEmpty();
  }

  /**
   * Returns null when no category clears the threshold. If the winning id is unknown offline, the
   * pair's category is null, so the suggestion ends up null as well.
   */
  private android.support.v4.util.Pair<Category, Double> getRefreshedSuggestedCategories() {
    RecognizedCategory recognizedCategory = calculateBestSuggestionCategory(
        mRecognizedCategoriesImagesUrls,
        mMainImageUrl
    );

    if (recognizedCategory == null) {
      return null;
    }

    timber.log.Timber.d(
        "recognizedCategory = %s, prob = %s",
        recognizedCategory.getId(),
        recognizedCategory.getProbability()
    );

    Category suggestedCategory =
        categoriesAgent.getCategoryByIdOffline(String.valueOf(recognizedCategory.getId()));

    double probability = recognizedCategory.getProbability();
    timber.log.Timber.d("mSuggestedCategory = %s", mSuggestedCategory);

    return new android.support.v4.util.Pair<>(suggestedCategory, probability);
  }

  /**
   * Each image's category probability is multiplied by the coefficient when the image is the main
   * one and the probability exceeds the minimum. Per category id, the results are summed and
   * counted, and the highest average wins if it exceeds the minimum. For example, with two
   * non-main images, A gives category 5 at 0.6, and B gives 5 at 0.8 and 7 at 0.9. Category 5
   * averages 0.7 and category 7 averages 0.9, so 7 is returned if 0.9 exceeds the minimum.
   */
  RecognizedCategory calculateBestSuggestionCategory(
      Map<String, List<RecognizedCategory>> recognizedCategoriesImagesUrls,
      String mainImageUrl
  ) {
    Map<Integer, CategoryProbability> categoriesIdsWithProbabilities =
        new android.support.v4.util.ArrayMap<>();

    for (Map.Entry<String, List<RecognizedCategory>> entry : recognizedCategoriesImagesUrls
        .entrySet()) {
      String key = entry.getKey();
      List<RecognizedCategory> recognizedCategories = entry.getValue();

      for (RecognizedCategory recognizedCategory : recognizedCategories) {
        // The boost applies only to the main image's results that already exceed the minimum. All
        // other results use a factor of 1.0.
        double probCoef =
            (mainImageUrl != null
                && mainImageUrl.equals(key)
                && recognizedCategory.getProbability()
                > Constants.AUTO_CATEGORY_IMAGE_RECOGNITION_MINIMUM_PROBABILITY) ?
                Constants.AUTO_CATEGORY_IMAGE_RECOGNITION_MULTIPLYING_COEFFICIENT : 1.0;

        Double probability = recognizedCategory.getProbability() * probCoef;
        timber.log.Timber.d(
            "category  = %s, Probability for it is %s",
            recognizedCategory.getId(),
            probability
        );

        CategoryProbability categoryProbability;

        // An existing CategoryProbability is updated in place, and put stores that same object
        // again.
        if (categoriesIdsWithProbabilities.containsKey(recognizedCategory.getId())) {
          timber.log.Timber
              .d("categoriesIdsWithProbabilities.containsKey %s", recognizedCategory.getId());
          CategoryProbability oldCategoryProbability =
              categoriesIdsWithProbabilities.get(recognizedCategory.getId());
          probability = probability + oldCategoryProbability.getAggregatedProbability();

          timber.log.Timber
              .d("going to set a new probability %s", probability);
          categoryProbability = oldCategoryProbability;
        } else {
          timber.log.Timber.d(
              "categoriesIdsWithProbabilities does not contain %s",
              recognizedCategory.getId()
          );
          categoryProbability = new CategoryProbability();
        }

        categoryProbability.incrementNumberOfProbabilityInstances();
        categoryProbability.setAggregatedProbability(probability);
        categoriesIdsWithProbabilities.put(recognizedCategory.getId(), categoryProbability);

        timber.log.Timber.d(
            "CHECK categoriesIdsWithProbabilities does not contain %s",
            categoriesIdsWithProbabilities.get(recognizedCategory.getId())
                .getAggregatedProbability()
        );
      }
    }

    // Because the comparison starts from 0 and is strict, a zero average never wins, and a tie
    // keeps whichever entry the map yields first.
    int categoryId = -1;
    double highestProb = 0;

    for (Map.Entry<Integer, CategoryProbability> entry : categoriesIdsWithProbabilities.entrySet()) {
      int currentCategoryId = entry.getKey();
      CategoryProbability currentCategoryProbability = entry.getValue();
      double averageProb = currentCategoryProbability.getAverageProbability();

      timber.log.Timber.d(
          "SUMMARISING categoryId  = %s, Probability for it is %s",
          currentCategoryId,
          averageProb
      );

      // Find the category with the highest average probability
      if (highestProb < averageProb) {
        highestProb = averageProb;
        categoryId = currentCategoryId;
      }
    }

    // The average, which may include boosted values, must exceed the minimum. Otherwise null means
    // there is no suggestion.
    if (highestProb > Constants.AUTO_CATEGORY_IMAGE_RECOGNITION_MINIMUM_PROBABILITY) {
      return new RecognizedCategory(categoryId, highestProb);
    } else {
      return null;
    }
  }

  /**
   * With no suggestion, the field cleared by resetCategoriesUI stays empty.
   */
  @Override
  public void onImageRecognitionAnimationFinished() {
    if (mSuggestedCategory == null) {
      return;
    }

    ((PostListingContract.View) mView).showCategory(mSuggestedCategory.getName());

    // A category with subcategories needs the user to pick one, which arrives as
    // EventSubCategorySelectionChanged. A category without them becomes the selection directly.
    if (mSuggestedCategory.hasSubCategories()) {
      ((PostListingContract.View) mView).showSubcategories(mSuggestedCategory.getSubCategories());
    } else {
      mSelectedCategory = mSuggestedCategory;
      updatePreviewButtonVisibility();
    }

    analyticUtils.sendCategorySuggestionDisplayedEvent(
        mSuggestedCategory,
        mSuggestedCategoryProbability,
        "form"
    );
  }

  /**
   * Requires a selected category, a non-empty title and price, and at least one image. The
   * location text is also required when location is enabled.
   */
  boolean isPreviewButtonShouldBeVisibile() {
    boolean conditionsForPreviewTurnedOn =
        mSelectedCategory != null
            && !((PostListingContract.View) mView).getTitleText().isEmpty()
            && !((PostListingContract.View) mView).getPriceText().isEmpty()
            && ((PostListingContract.View) mView).getImagesCount() > 0;

    if (Constants.LOCATION_ENABLED) {
      conditionsForPreviewTurnedOn =
          conditionsForPreviewTurnedOn
              && !((PostListingContract.View) mView).getLocationText().isEmpty();
    }

    return conditionsForPreviewTurnedOn;
  }

  /**
   * Returns true if any single field has content, unlike the preview rule, which needs all of
   * them.
   */
  @Override
  public boolean hasDataBeenEntered() {
    boolean hasDataBeenEntered =
        (mSelectedCategory != null)
            || !((PostListingContract.View) mView).getTitleText().isEmpty()
            || !((PostListingContract.View) mView).getPriceText().isEmpty()
            || !((PostListingContract.View) mView).getDescText().isEmpty()
            || ((PostListingContract.View) mView).getImagesCount() > 0;

    if (Constants.LOCATION_ENABLED) {
      hasDataBeenEntered = hasDataBeenEntered
          || !((PostListingContract.View) mView).getLocationText().isEmpty();
    }

    return hasDataBeenEntered;
  }

  /**
   * Falls back to the ad's stored location, which may be null.
   */
  private void openMap() {
    ((PostListingContract.View) mView).openMap(mLastLocation != null ? mLastLocation : mAd.getLocation());
  }

  @Override
  public void updatePreviewButtonVisibility() {
    ((PostListingContract.View) mView).showPreviewButton(isPreviewButtonShouldBeVisibile());
  }

  /**
   * The position indexes the ad's image list, so that list must exist and the position must be in
   * range, or remove throws.
   */
  @Override
  public void onImageDeleted(int position) {
    List<Images> images = mAd.getImages();
    Images image = images.remove(position);
    mAd.setImages(images);

    if (image != null) {
      String imageUrl = image.getUrl();
      if (mRecognizedCategoriesImagesUrls != null) {
        mRecognizedCategoriesImagesUrls.remove(imageUrl);
      }

      // When the main image is removed, the new first image takes its place. For example, deleting
      // A from [A, B, C] makes B the main image.
      if (mMainImageUrl != null && mMainImageUrl.equals(imageUrl)) {
        if (!images.isEmpty()) {
          mMainImageUrl = images.get(0).getUrl();
        } else {
          // url was deleted and there are no more image urls
          mMainImageUrl = null;
        }
      }

      // Suggestions only need recalculating once some categories were recognized
      if (mRecognizedCategoriesImagesUrls != null) {
        calculateSuggestedCategory();

        if (mSuggestedCategory != null) {
          analyticUtils.sendCategorySuggestedEvent(
              mSuggestedCategory,
              mSuggestedCategoryProbability,
              !mCategoryChoosenByUser,
              "form"
          );
        }

        // Passing 0 restarts the animation with no images, but only if the user has not chosen a
        // category.
        resetCategoriesUI(0);
      }
    }

    updatePreviewButtonVisibility();
  }

  /**
   * Requires a non-null selected category, which also supplies the ad's currency.
   */
  @Override
  public void previewAd(String title, String desc, String price) {
    mAd.setTitle(title);
    mAd.setDescription(desc);
    mAd.setCategoryId(mSelectedCategory.getId());
    mAd.setPrice(price);
    mAd.setCurrency(mSelectedCategory.getCurrency());
    mAd.setLocation(mLastLocation);

    ((PostListingContract.View) mView).showPreview(mAd, true);
  }

  /**
   * Without location permissions the map opens directly. With them, it opens only if the view did
   * not show a location primer.
   */
  @Override
  public void onUserClickedLocation() {
    if (!((PostListingContract.View) mView).hasLocationPermissions()) {
      openMap();
    } else {
      boolean locationPrimerShown = ((PostListingContract.View) mView).checkAndShowLocationPrimer();
      if (!locationPrimerShown) {
        openMap();
      }
    }
  }

  /**
   * A null location clears the location text and leaves the map unchanged. The progress bar is
   * hidden in either case.
   */
  @Override
  public void setLastLocation(PinLocation lastLocation) {
    mLastLocation = lastLocation;

    if (lastLocation != null) {
      ((PostListingContract.View) mView).showMap(lastLocation);
    }

    ((PostListingContract.View) mView)
        .setLocationText(lastLocation != null ? lastLocation.getAddress() : "");
    updatePreviewButtonVisibility();

    mView.showLocationProgressBar(false);
  }

  /**
   * If permission is denied, the user can still place a pin on the map.
   */
  @Override
  public void onLocationPermissionsRequested(boolean permissionGranted) {
    if (permissionGranted) {
      preFillLocationIfPossible();
    } else {
      openMap();
    }
  }

  /**
   * Skipped once a location is known, so an ad's existing location is not replaced by the current
   * one.
   */
  @Override
  public void preFillLocationIfPossible() {
    if (mLastLocation == null) {
      super.preFillLocationIfPossible();
    }
  }

  /**
   * The lookup runs on the IO scheduler and delivers its result to setLastLocation on the main
   * thread. Errors are only logged and leave the location unchanged.
   */
  @Override
  public void requestAddress(double latitude, double longitude) {
    Disposable disposable = locationAgent.requestPinLocation(latitude, longitude)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe((Consumer<PinLocation>) this::setLastLocation,
            e -> timber.log.Timber.e(e, "Error while getting addresses"));

    compositeDisposable.add(disposable);
  }

  /**
   * Only the "add new image" cell opens the gallery.
   */
  @Subscribe
  public void onOpenGalleryClick(EventImageSelected event) {
    if (event.isAddNewImage()) {
      ((PostListingContract.View) mView).openPhotoGallery();
    }
  }

  public void setSelectedCategory(Category mSelectedCategory) {
    this.mSelectedCategory = mSelectedCategory;
  }

  /**
   * Holds a running sum of possibly boosted probabilities for one category id and the number of
   * values added, so their average can be taken.
   */
  private static class CategoryProbability {
    double aggregatedProbability = 0.0;
    int numberOfProbabilityInstances = 0;

    double getAggregatedProbability() {
      return aggregatedProbability;
    }

    void incrementNumberOfProbabilityInstances() {
      numberOfProbabilityInstances++;
    }

    void setAggregatedProbability(double aggregatedProbability) {
      this.aggregatedProbability = aggregatedProbability;
    }

    double getAverageProbability() {
      // Guards against division by zero. Entries stored by calculateBestSuggestionCategory always
      // have a count of at least one.
      if (numberOfProbabilityInstances == 0) {
        return 0.0;
      }

      return aggregatedProbability / numberOfProbabilityInstances;
    }
  }
}
