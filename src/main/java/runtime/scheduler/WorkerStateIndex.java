package runtime.scheduler;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

/** Maps each worker state to the case number used when switching on it. */
public final class WorkerStateIndex {
    /**
     * Indexed by ordinal; states not assigned below stay 0 and match no case.
     */
    public static final int[] STATE_INDEX = new int[CoroutineScheduler.WorkerState.values().length];

    static {
        STATE_INDEX[CoroutineScheduler.WorkerState.PARKING.ordinal()] = 1;
        STATE_INDEX[CoroutineScheduler.WorkerState.BLOCKING.ordinal()] = 2;
        STATE_INDEX[CoroutineScheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
        STATE_INDEX[CoroutineScheduler.WorkerState.RETIRING.ordinal()] = 4;
        STATE_INDEX[CoroutineScheduler.WorkerState.TERMINATED.ordinal()] = 5;
    }
}
