/*
 * Declares the single injection method that fills an AdPublishedDialogFragment's dependencies.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.completion;

import com.oblera.android.rocket.mvp.PerActivity;

@PerActivity
interface AdPublishedDialogFragmentComponent {

	void inject(AdPublishedDialogFragment adPublishedDialogFragment);
}
