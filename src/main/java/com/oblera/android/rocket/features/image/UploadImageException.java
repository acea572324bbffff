/*
 * Marks an upload reply that was parsed but carried errors or had no results.
 */
package com.oblera.android.rocket.features.image;

import java.io.IOException;

public class UploadImageException extends IOException {
}
