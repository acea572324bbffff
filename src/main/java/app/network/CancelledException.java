/*
 * Marks a call whose failure message contained "Canceled", so callers can tell cancellation apart
 * from other I/O errors.
 */
package app.network;

import java.io.IOException;

public final class CancelledException extends IOException {
}
