// Stands in for com.commonsware.cwac.cam2.FocusMode of the CWAC-Cam2 camera library, which no registry
// serves: the focus setting, with the value the app asks for.
package com.commonsware.cwac.cam2;

public enum FocusMode {
    CONTINUOUS
}
