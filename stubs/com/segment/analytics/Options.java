// Stand-in for Segment's analytics-android Options (com.segment.analytics.Options): per-call
// options; the app always passes null.
package com.segment.analytics;

public class Options {
}
