/*
 * Holds shared bitmap defaults: a mutable size of 200 and the RGB_565 pixel format.
 */
package app.ui.widget;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class BitmapDefaults {

    public static float defaultSize = 200.0F;

    @NonNull
    public static final Bitmap.Config defaultConfig = Bitmap.Config.RGB_565;

}
