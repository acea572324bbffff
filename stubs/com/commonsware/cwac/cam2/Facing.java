// Stands in for com.commonsware.cwac.cam2.Facing of the CWAC-Cam2 camera library, which no registry
// serves: which camera to open, with the value the app asks for.
package com.commonsware.cwac.cam2;

public enum Facing {
    BACK
}
