/*
 * Shared presenter for post-listing screens that finds the user's location and routes category
 * picks. initLocation or preFillLocationIfPossible creates a RocketLocationListener with this
 * presenter as its callback. When the service connects, onConnectedToLocationService calls
 * getLocation, which uses the last known fix or asks for updates that arrive through
 * onLocationChanged. Every fix then goes to requestAddress, which subclasses implement.
 * onCategorySelectionShown subscribes to a category stream and passes each pick to
 * categorySelected, and stop clears those subscriptions and stops the listener.
 */
package com.oblera.android.rocket.features.postlisting;

import android.location.Location;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import com.oblera.android.rocket.Constants;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.utils.Utils;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

public abstract class BasePostListingPresenter implements BasePostListingContract.Presenter,
    LocationCallback {

  protected BasePostListingContract.View mView;
  private final AnalyticUtils analyticUtils;
  private RocketLocationListener mLocationListener;
  /**
   * Defaults to true, so a connected location service starts a lookup unless
   * setShouldInitWithCurrentLocation turns it off.
   */
  private boolean mShouldInitWithCurrentLocation = true;
  /**
   * Set only by initLocation, so a missing permission prompts the view only on that path and not
   * after a prefill.
   */
  private boolean mRequestPermission;
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();

  private Location mLastLocation;

  @Override
  public void start() {

  }

  public BasePostListingPresenter(AnalyticUtils analyticUtils) {
    this.analyticUtils = analyticUtils;
  }

  @Override
  public void preFillLocationIfPossible() {
    if (Constants.LOCATION_ENABLED && Utils.getInstance().isLocationPermissionGranted()) {
      mLocationListener = new RocketLocationListener(this);
      analyticUtils.sendLocationSearchAttemptedEvent("initGPS");
      mLocationListener.initGoogleAPIClient();
    }
  }

  @Override
  public void initLocation() {
    if (!Constants.LOCATION_ENABLED) {
      return;
    }
    mRequestPermission = true;

    // Just initiate the Google API Client every time we don't have it.
    if (mLocationListener == null) {
      mLocationListener = new RocketLocationListener(this);
      mLocationListener.initGoogleAPIClient();
    }
  }


  @Override
  public void stop() {
    Timber.d("location stop presenter");
    // Unlike dispose, clear ends the current subscriptions but leaves the container open for
    // subscriptions added after a restart.
    compositeDisposable.clear();
    if (mLocationListener != null) {
      mLocationListener.stop();
    }
  }

  @Override
  public void onConnectedToLocationService() {
    // wait until location service is available.
    if (mShouldInitWithCurrentLocation) {
      mView.showLocationProgressBar(true);
      getLocation();
    }
  }

  void setShouldInitWithCurrentLocation(boolean mShouldInitWithCurrentLocation) {
    this.mShouldInitWithCurrentLocation = mShouldInitWithCurrentLocation;
  }

  @Override
  public void onConnectionFailed() {

    mView.showLocationProgressBar(false);
  }

  @Override
  public void onLocationChanged(final Location location) {
    mLastLocation = location;
    requestAddress(mLastLocation.getLatitude(), mLastLocation.getLongitude());
    analyticUtils.sendLocationSearchAttemptedEvent("initGPS");
  }

  @Override
  public void getLocation() {
    // Without permission, the view is asked to request it only once initLocation has run; either
    // way the method stops here.
    if (!Utils.getInstance().isLocationPermissionGranted()) {
      if (mRequestPermission) {
        mView.requestPositionLocationPermission();
      }
      return;
    }

    // Needs a listener created by initLocation or preFillLocationIfPossible. A null last fix falls
    // back to live updates, which arrive later through onLocationChanged.
    mLastLocation = mLocationListener.getLastLocation();

    if (mLastLocation != null) {
      requestAddress(mLastLocation.getLatitude(), mLastLocation.getLongitude());
    } else {
      mLocationListener.getLocationUpdates();
      analyticUtils.sendLocationSearchAttemptedEvent("initGPS");
    }
  }

  @Override public final void onCategorySelectionShown(Observable<Category> observable) {
    // Subscription happens on the io scheduler and picks are handled on the main thread; errors
    // are only logged.
    final Disposable disposable = observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::categorySelected, Timber::e);

    compositeDisposable.add(disposable);
  }

  abstract void categorySelected(Category category);
}
