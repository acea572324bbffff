/*
 * Unchecked exception that carries only a message; its overridden fillInStackTrace returns itself,
 * so no stack trace is recorded.
 */
package com.oblera.android.houstonsdk;

public final class HoustonRuntimeException extends RuntimeException {
	public HoustonRuntimeException(String message) {
		super(message);
	}

	@Override
	public synchronized Throwable fillInStackTrace() {
		return this;
	}
}
