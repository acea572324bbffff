/*
 * Checked exception that carries an integer code alongside the usual message. Constructors that
 * take no code set it to UNDEFINED_CODE, so getCode then returns -1.
 */
package com.oblera.domain.messaging.exceptions;

public class ServerException extends Exception {

	//region constants

	public static final int UNDEFINED_CODE = -1;

	//endregion

	//region fields

	public final int code;

	//endregion

	//region constructors

	public ServerException() {
		this.code = UNDEFINED_CODE;
	}

	public ServerException(String message) {
		super(message);
		this.code = UNDEFINED_CODE;
	}

    public ServerException(String message, int code) {
        super(message);
        this.code = code;
    }

	public ServerException(int code) {
		this.code = code;
	}

	//endregion

	//region getters

	public int getCode() {
		return code;
	}

	//endregion
}
