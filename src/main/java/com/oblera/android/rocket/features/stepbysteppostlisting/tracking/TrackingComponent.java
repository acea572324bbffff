/*
 * Declares the injection entry points of the tracking graph, one overload per target type.
 * DaggerTrackingComponent implements them, and there Field is accepted but receives nothing.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.tracking;

import com.oblera.android.rocket.features.stepbysteppostlisting.DiscardableActivity;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.ImagesStepActivity;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.Field;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.FieldBuilder;
import com.oblera.android.rocket.mvp.PerActivity;

@PerActivity
public interface TrackingComponent {

  void inject(Field field);

  void inject(FieldBuilder fieldBuilder);

  void inject(ImagesStepActivity imagesStepActivity);

  void inject(DiscardableActivity discardableActivity);
}
