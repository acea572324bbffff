/*
 * Wraps a DAO outcome so callers check isSuccess before using getValue; the two factory methods
 * are the only way to build one.
 */
package com.oblera.spt.tracking.sdk.database;

/**
 * Outcome of a database operation: a value on success, the exception on failure.
 */
public class DaoResult<T> {
    private final T value;
    private final Exception exception;

    private DaoResult(T value, Exception exception) {
        this.value = value;
        this.exception = exception;
    }

    public static <T> DaoResult<T> success(T value) {
        return new DaoResult<>(value, null);
    }

    public static <T> DaoResult<T> failure(Exception exception) {
        return new DaoResult<>(null, exception);
    }

    /**
     * Only the exception decides, so success(null) is a success with a null value.
     */
    public boolean isSuccess() {
        return exception == null;
    }

    public T getValue() {
        return value;
    }

    public Exception getException() {
        return exception;
    }
}
