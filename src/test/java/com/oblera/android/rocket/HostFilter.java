package com.oblera.android.rocket;

import android.widget.Filter;
import org.robolectric.annotation.Implements;

/**
 * Android's own Filter, the host's part: it filters on a worker thread and publishes the results on
 * the UI thread, where Robolectric's shadow filters on the calling thread. A test that types into a
 * search whose filtering waits for a server (Tasks.await refuses the main thread) puts it in place.
 */
@Implements(Filter.class)
public class HostFilter {
}
