/*
 * LogWorker implementation with no members and no behaviour.
 */
package app.score.format.log;

public final class NoopLogWorker implements LogWorkers.LogWorker {
}
