/*
 * Checked exception that carries a message and an optional cause.
 */
package com.oblera.android.houstonsdk;

public class HoustonException extends Exception {
	public HoustonException(String message) {
		super(message);
	}

	public HoustonException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Returning itself skips stack capture, so instances carry no stack trace.
	 */
	@Override
	public synchronized Throwable fillInStackTrace() {
		return this;
	}
}
