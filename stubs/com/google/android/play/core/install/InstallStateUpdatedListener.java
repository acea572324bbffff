// Stand-in for Google Play Core's install progress listener (com.google.android.play.core.install),
// which no registry serves.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
