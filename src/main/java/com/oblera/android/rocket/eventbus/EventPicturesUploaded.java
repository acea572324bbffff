/*
 * Event carrying the URL strings of uploaded pictures, or an error code with a null list.
 */
package com.oblera.android.rocket.eventbus;

import java.util.List;

public class EventPicturesUploaded extends EventSupportingErrors {

    private List<String> mUrls;

    public EventPicturesUploaded(List<String> urls) {
        super();
        mUrls = urls;
    }

    public EventPicturesUploaded(int errorResponseCode) {
        super(errorResponseCode);
    }

    public List<String> getUrls() {
        return mUrls;
    }
}
