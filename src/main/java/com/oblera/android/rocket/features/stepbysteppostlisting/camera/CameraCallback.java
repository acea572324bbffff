package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

import java.util.List;

public interface CameraCallback {

        /**
         * Open camera roll fragment
         */
        void startCameraRollFragment();

        /**
         * Open camera screen with previously selected images
         * @param imagesPaths previously selected images paths
         */
        void startCameraFragment(List<String> imagesPaths);

        /**
         * Open preview screen for just taken picture
         * @param imagePath path to just taken picture
         */
        void startPreviewFragment(String imagePath);

        /**
         * Open camera screen for a single picture
         * @param imagePath path to the picture
         */
        void startCameraFragment(String imagePath);

        /**
         * Finish fragment and return selected images
         * @param images selected images
         * @param previewImages preview images
         * @param mainImageId id of main image
         */
        void finishStep(List<String> images, List<String> previewImages, String mainImageId);

}
