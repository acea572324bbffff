/*
 * Activity-scoped Dagger component that injects StepFragment, CameraFragment and PreviewFragment.
 * CameraFragment builds it from the application's component, and injection must happen before the
 * fragment uses its presenter and screen utilities.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraFragment;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.PreviewFragment;
import com.oblera.android.rocket.mvp.PerActivity;

@PerActivity
public interface StepFragmentComponent {
    void inject(StepFragment stepFragment);

    void inject(CameraFragment cameraFragment);

    void inject(PreviewFragment previewFragment);
}
