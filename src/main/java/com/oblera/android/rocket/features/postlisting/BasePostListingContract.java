/*
 * Presenter and view interfaces for post-listing location and category handling. The presenter
 * looks up location, requests addresses and takes category picks, and it calls the view back to
 * toggle a progress bar or to ask for location permission.
 */
package com.oblera.android.rocket.features.postlisting;

import com.oblera.android.rocket.categories.Category;

import io.reactivex.Observable;

public class BasePostListingContract {

  public interface Presenter {
    void initLocation();

    void getLocation();

    void preFillLocationIfPossible();

    void requestAddress(double latitude, double longitude);

    void onCategorySelectionShown(Observable<Category> observable);

    void start();

    void stop();
  }

  public interface View {
    void setPresenter(Presenter presenter);

    void showLocationProgressBar(boolean show);

    void requestPositionLocationPermission();
  }
}
