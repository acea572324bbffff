/*
 * Common entry point for views that render label to value maps.
 */
package com.oblera.android.rocket.northstarui.components.list;

import androidx.annotation.NonNull;

import java.util.Map;

public interface NorthstarListInterface {

    void setContent(@NonNull Map<String, String> content);
}
