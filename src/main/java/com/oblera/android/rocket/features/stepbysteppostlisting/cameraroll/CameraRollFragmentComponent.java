/*
 * Declares the single injection method that fills a CameraRollFragment's dependencies.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll;

import com.oblera.android.rocket.mvp.PerActivity;

@PerActivity
interface CameraRollFragmentComponent {

	void inject(CameraRollFragment cameraRollFragment);
}
