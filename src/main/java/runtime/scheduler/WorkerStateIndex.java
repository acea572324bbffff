package runtime.scheduler;

/** Maps each worker state to the case number used when switching on it. */
public final class WorkerStateIndex {
    /**
     * Indexed by ordinal; states not assigned below stay 0 and match no case.
     */
    public static final int[] STATE_INDEX = new int[Scheduler.WorkerState.values().length];

    static {
        STATE_INDEX[Scheduler.WorkerState.PARKING.ordinal()] = 1;
        STATE_INDEX[Scheduler.WorkerState.BLOCKING.ordinal()] = 2;
        STATE_INDEX[Scheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
        STATE_INDEX[Scheduler.WorkerState.RETIRING.ordinal()] = 4;
        STATE_INDEX[Scheduler.WorkerState.TERMINATED.ordinal()] = 5;
    }
}
