// Stand-in for Google Play Core's in-app update info (com.google.android.play.core.appupdate),
// which no registry serves: what the store reports about a newer version of the app.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {

    private final int updateAvailability;
    private final int availableVersionCode;

    public AppUpdateInfo(int updateAvailability, int availableVersionCode) {
        this.updateAvailability = updateAvailability;
        this.availableVersionCode = availableVersionCode;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int availableVersionCode() {
        return availableVersionCode;
    }

    /**
     * No update flow (0 flexible, 1 immediate) can be started without a store.
     */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return false;
    }
}
