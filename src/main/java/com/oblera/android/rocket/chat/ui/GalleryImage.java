/*
 * Holds one gallery image's path, an optional preview path and a changeable selection flag.
 */
package com.oblera.android.rocket.chat.ui;

public class GalleryImage {
    public String path;
    public String mPreviewPath;
    /**
     * False until set or toggled; the one-argument constructor leaves the preview path null.
     */
    public boolean mSelected;

    public GalleryImage(String path) {
        this.path = path;
    }

    public GalleryImage(String path, String mPreviewPath) {
        this.path = path;
        this.mPreviewPath = mPreviewPath;
    }

    public String getPath() {
        return path;
    }

    public String getPreviewPath() {
        return mPreviewPath;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }
    public void toggleSelected() {
        mSelected = !mSelected;
    }
}
