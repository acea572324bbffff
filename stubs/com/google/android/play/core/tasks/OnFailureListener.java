// Stand-in for Google Play Core's task failure callback (com.google.android.play.core.tasks),
// which no registry serves.
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
