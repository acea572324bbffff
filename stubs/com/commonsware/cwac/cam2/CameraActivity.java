// Stands in for com.commonsware.cwac.cam2.CameraActivity of the CWAC-Cam2 camera library, which no
// registry serves. IntentBuilder records the app's choices as extras of an Intent for this
// activity; there is no camera here, so the activity ends at once with RESULT_CANCELED and no
// photo is written.
package com.commonsware.cwac.cam2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;

public class CameraActivity extends Activity {

    public static final String EXTRA_SKIP_CONFIRM = "cwac_cam2_skip_confirm";
    public static final String EXTRA_FACING = "cwac_cam2_facing";
    public static final String EXTRA_ZOOM_STYLE = "cwac_cam2_zoom_style";
    public static final String EXTRA_FOCUS_MODE = "cwac_cam2_focus_mode";
    public static final String EXTRA_FLASH_MODE = "cwac_cam2_flash_mode";
    public static final String EXTRA_UPDATE_MEDIA_STORE = "cwac_cam2_update_media_store";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, CameraActivity.class);
        }

        public IntentBuilder skipConfirm() {
            intent.putExtra(EXTRA_SKIP_CONFIRM, true);
            return this;
        }

        public IntentBuilder facing(Facing facing) {
            intent.putExtra(EXTRA_FACING, facing);
            return this;
        }

        /**
         * The file the photo is to be written to.
         */
        public IntentBuilder to(File file) {
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            return this;
        }

        public IntentBuilder zoomStyle(ZoomStyle zoomStyle) {
            intent.putExtra(EXTRA_ZOOM_STYLE, zoomStyle);
            return this;
        }

        public IntentBuilder focusMode(FocusMode focusMode) {
            intent.putExtra(EXTRA_FOCUS_MODE, focusMode);
            return this;
        }

        public IntentBuilder flashMode(FlashMode flashMode) {
            intent.putExtra(EXTRA_FLASH_MODE, flashMode);
            return this;
        }

        public IntentBuilder updateMediaStore() {
            intent.putExtra(EXTRA_UPDATE_MEDIA_STORE, true);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
