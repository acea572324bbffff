package com.oblera.login.network.json;

import com.google.gson.annotations.SerializedName;

/**
 * Utility class, only used internally so as to be able to parse the response errors.
 */
public class TokenRequestError implements IRequestError {

    @SerializedName("error")
    private final String error;

    @SerializedName("type")
    private final String type;

    @SerializedName("error_code")
    private final String errorCode;

    public TokenRequestError(final String error, final String type, final String errorCode) {
        this.error = error;
        this.type = type;
        this.errorCode = errorCode;
    }

    @Override
    public RequestError toRequestError() {
        // Only the leading word of "error_code" is used; for example, "401 Unauthorized" gives
        // 401. A non-numeric leading word throws NumberFormatException; without "error_code" this
        // shape yields no error.
        if (errorCode == null) {
            return null;
        }
        final String[] split = errorCode.split(" ");
        return new RequestError(error, type, Integer.parseInt(split[0]));
    }
}
