/*
 * Pairs the listing form's view and presenter interfaces, both extending the shared base
 * post-listing contract. The presenter reads entered values through the View getters and pushes
 * results back through the show methods, map calls and addImages. The view forwards clicks,
 * permission outcomes, text changes and image removals through the Presenter methods.
 */
package com.oblera.android.rocket.features.postlisting;

import android.support.annotation.StringRes;

import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.ads.PinLocation;

import java.util.ArrayList;
import java.util.List;

public class PostListingContract {

    interface View extends BasePostListingContract.View {

        String getTitleText();

        String getDescText();

        int getImagesCount();

        String getCategoryText();

        String getPriceText();

        ArrayList<String> getImagesList();

        String getLocationText();

        void addImages(List<String> filePathList);

        void onError(@StringRes int errorStringId);

        boolean hasLocationPermissions();

        boolean checkAndShowLocationPrimer();

        void onAdPosted(AdvertDetail ad);

        void openMap(PinLocation pinLocation);

        void showMap(PinLocation pinLocation);

        void setLocationText(String location);

        void openPhotoGallery();

        /**
         * Shows progress on the given number of images, then later calls back
         * onImageRecognitionAnimationFinished.
         */
        void showImageRecognitionAnimation(int imageCount);

        void showTitle(String title);

        void showDesc(String desc);

        void showPrice(String price);

        void showCategory(String category);

        void showSubcategories(List<Category> subcategories);

        void hideSubcategories();

        void showPreviewButton(boolean show);

        void showPreview(AdvertDetail advertDetail, boolean isPosting);
    }

    public interface Presenter extends BasePostListingContract.Presenter {

        void postAd(AdvertDetail adInfo);

        void updatePreviewButtonVisibility();

        void onUserClickedLocation();

        void setLastLocation(PinLocation lastLocation);

        void onLocationPermissionsRequested(boolean isAtLeastOnePermissionGranted);

        /**
         * Receives title, description and price already trimmed by the view.
         */
        void previewAd(String title, String desc, String price);

        void onImageRecognitionAnimationFinished();

        void setAd(AdvertDetail mAd);

        /**
         * The activity reads this on back press to decide whether to ask before discarding.
         */
        boolean hasDataBeenEntered();

        /**
         * Position of the removed image in the view's image list.
         */
        void onImageDeleted(int imageIndex);
    }
}
