// Stand-in for Google Play Core's install progress state (com.google.android.play.core.install),
// which no registry serves: it carries the install status code.
package com.google.android.play.core.install;

public class InstallState {

    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
