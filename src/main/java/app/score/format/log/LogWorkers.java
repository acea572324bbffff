/*
 * Holds the LogWorker interface, and a constructor that throws on a null worker list but does not
 * keep the list.
 */
package app.score.format.log;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LogWorkers {
    public interface LogWorker {
    }

    public LogWorkers(List<? extends LogWorker> list) {
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(null, "logWorkers");
            throw null;
        }
    }
}
