// Stands in for com.commonsware.cwac.cam2.ZoomStyle of the CWAC-Cam2 camera library, which no registry
// serves: how the user zooms, with the value the app asks for.
package com.commonsware.cwac.cam2;

public enum ZoomStyle {
    PINCH
}
