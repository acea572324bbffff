/*
 * Report-flow callbacks: submitted and canceled carry an Intent, ended carries nothing.
 */
package com.oblera.android.rocket.report;

import android.content.Intent;

public interface ReportListener {

    void reportSubmitted(Intent extras);

    void reportCanceled(Intent extras);

    void reportEnded();
}
