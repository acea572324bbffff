/*
 * Unchecked exception for HAL lookup and templating errors; the message must be non-null.
 */
package app.hal;

import kotlin.jvm.internal.Intrinsics;

public class HalException extends RuntimeException {
    public HalException(String msg) {
        super(msg);
        if (msg == null) {
            Intrinsics.checkParameterIsNotNull(null, "msg");
            throw null;
        }
    }
}
