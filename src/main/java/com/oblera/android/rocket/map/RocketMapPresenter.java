/*
 * Drives a map screen where the user picks a location and search radius and sees the address and
 * an ad count for it. A pick goes through updateLocationAndFindAddressForLocation, which records
 * the coordinates and looks up an address in the background; the reply is shown only if it still
 * matches the current pick, and for buyers the view is then asked to load the ad count.
 * getNumberOfAds saves the location with radius as a filter before counting. setView must be
 * called before any method that uses the view.
 */
package com.oblera.android.rocket.map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.oblera.android.rocket.ads.GetNumberOfAdsUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.ReadFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveFilterUseCase;
import com.oblera.android.rocket.location.LocationAgent;
import com.oblera.android.rocket.rest.model.ads.LocationWithRadius;
import com.oblera.android.rocket.rest.model.ads.PinLocation;
import com.oblera.android.rocket.utils.NullView;

class RocketMapPresenter {
  private static final RocketMapPresenter.View NULL_VIEW = NullView.createFor(RocketMapPresenter.View.class);

  private View view;
  private final LocationAgent locationAgent;
  /**
   * Mutated in place; its coordinates identify the latest pick and are compared against lookup
   * replies.
   */
  private PinLocation selectedLocation = new PinLocation();
  private CompositeDisposable compositeDisposable = new CompositeDisposable();
  private final GetNumberOfAdsUseCase getNumberOfAdsUseCase;
  /**
   * Zero until setCircleRadiusAndAdjustZoom runs; adjustZoom and getNumberOfAds use the last
   * value.
   */
  private double radiusInKms;
  private final SaveFilterUseCase saveFilterUseCase;
  private final ReadFilterUseCase readFilterUseCase;
  private boolean isBuyer;

  RocketMapPresenter(LocationAgent locationAgent,
                     GetNumberOfAdsUseCase getNumberOfAdsUseCase,
                     SaveFilterUseCase saveFilterUseCase,
                     ReadFilterUseCase readFilterUseCase) {
    this.locationAgent = locationAgent;
    this.getNumberOfAdsUseCase = getNumberOfAdsUseCase;
    this.saveFilterUseCase = saveFilterUseCase;
    this.readFilterUseCase = readFilterUseCase;
  }

  public void setView(View view) {
    this.view = view;
  }

  void destroy() {
    compositeDisposable.dispose();
    // A disposed CompositeDisposable disposes anything added later at once, and NULL_VIEW receives
    // late callbacks, so calls after destroy do not reach the old view.
    view = NULL_VIEW;
  }

  void loadLocation() {
    LocationWithRadius location = readFilterUseCase.readLocation();
    view.showLocation(location);
  }

  void updateLocationAndFindAddressForLocation(double lat, double lon) {
    setSelectedLocation(lat, lon, null);

    Disposable call = locationAgent.getAddressByLocation(lat, lon)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe((Consumer<PinLocation>) this::updateAddress, (Consumer<Throwable>) throwable -> {
              throwable.printStackTrace();
              // Even without an address a buyer still gets the ad count, but only if this failure
              // belongs to the latest pick.
              if (isBuyer && selectedLocation.getLat() == lat && selectedLocation.getLon() == lon)
                view.loadNumberOfAds();
            });

    compositeDisposable.add(call);
  }

  void setCircleRadiusAndAdjustZoom(double radiusKms) {
    radiusInKms = radiusKms;
    // Doubles the radius into a span with a 10% margin; for example 5 km gives a span of 11 and a
    // zoom of about 11.54.
    float radius = (float)(2 * radiusKms * 1.1f);
    float zoom = getZoomLevel(radius);
    view.setCircleRadiusAndAdjustZoom(radiusKms, zoom);
  }

  void adjustZoom() {
    float radius = (float)(radiusInKms * 2 * 1.1f);
    float zoom = getZoomLevel(radius);
    view.setCircleRadiusAndAdjustZoom(radiusInKms, zoom);
  }

  void getNumberOfAds() {
    LocationWithRadius location = new LocationWithRadius(
            selectedLocation.getLat(),
            selectedLocation.getLon(),
            radiusInKms
    );
    saveFilterUseCase.saveLocationWithRadius(location);
    Disposable call = getNumberOfAdsUseCase.getNumberOfAds()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe((Consumer<Integer>) numberOfAds -> view.showNumberOfItems(numberOfAds), (Consumer<Throwable>) throwable -> {
              throwable.printStackTrace();
              view.showNumberOfItemsError();
            });
    // Results come through the main-thread scheduler, so when called on the main thread this state
    // is shown before either callback can replace it.
    view.setInfoBarToCalculating();
    compositeDisposable.add(call);
  }

  private void setSelectedLocation(double lat, double lon, String address) {
    selectedLocation.setAddress(address);
    selectedLocation.setLat(lat);
    selectedLocation.setLon(lon);
  }

  // Each doubling of the visible span lowers the zoom level by one.
  private float getZoomLevel(float radius) {
    // A span of 1 gives zoom 15; a zero span yields infinity and a negative span NaN.
    return (float) (15 - Math.log(radius) / Math.log(2));
  }

  private void updateAddress(PinLocation pinLocation) {
    // Drops replies for an earlier pick, since the pin may move before a lookup finishes.
    if (selectedLocation != null && selectedLocation.getLat() == pinLocation.getLat() && selectedLocation.getLon() == pinLocation.getLon()) {
      String address = pinLocation.getAddress();
      view.showAddress(address);
      if(isBuyer)
        view.loadNumberOfAds();
    }
  }

  void setIsBuyer(boolean isBuyer) {
    this.isBuyer = isBuyer;
  }

  void saveLocation(LocationWithRadius location) {
    saveFilterUseCase.saveLocationWithRadius(location);
  }

  void openSettings() {
    view.openSettings();
  }

  interface View {
    void showLocation(LocationWithRadius location);
    void showAddress(String address);
    void setCircleRadiusAndAdjustZoom(double radiusKms, float zoom);
    void showNumberOfItems(int numberOfItems);
    void showNumberOfItemsError();
    void setInfoBarToCalculating();
    void loadNumberOfAds();
    void openSettings();
  }
}
