/*
 * Event carrying two lists of strings, the uploaded picture URLs and the local paths, held by
 * reference as passed and with no error code.
 */
package com.oblera.android.rocket.eventbus;

import java.util.List;

public class EventUploadedPictureUrlReceived {

    private final List<String> mUrls;
    private List<String> mLocalPaths;

    public EventUploadedPictureUrlReceived(List<String> urls, List<String> localPaths) {
        mUrls = urls;
        mLocalPaths = localPaths;
    }

    public List<String> getUrls() {
        return mUrls;
    }

    public List<String> getLocalPaths() {
        return mLocalPaths;
    }
}
