/*
 * Declares the injector that supplies an EditAdFragment's dependencies, scoped per activity.
 */
package com.oblera.android.rocket.features.editing;

import com.oblera.android.rocket.mvp.PerActivity;

@PerActivity
public interface EditAdComponent {
    void inject(EditAdFragment fragment);
}
