/*
 * Represents a request error as description, type and numeric code, which can be put in a Parcel
 * or parsed from JSON. from tries three JSON shapes, each implementing IRequestError, through one
 * shared Gson instance. It returns the first non-null error that a shape's toRequestError yields.
 * parse turns a syntax error into a logged null, so the next shape can be tried. Equality and
 * hashing cover all three fields.
 */
package com.oblera.login.network.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.oblera.login.internal.logging.Logger;
import com.oblera.login.internal.util.Preconditions;

public class RequestError implements Parcelable, IRequestError {

    private static final Gson gson = new Gson();

    /**
     * Returns null when Gson throws JsonSyntaxException, which also covers a type mismatch such as
     * text where an int is expected; the exception is logged, not rethrown.
     */
    private static <T extends IRequestError> T parse(String json, Class<T> type) {
        Preconditions.checkNotNull(json, type);

        T t = null;
        try {
            t = gson.fromJson(json, type);
        } catch (JsonSyntaxException ex) {
            Logger.getInstance().logException(ex);
        }

        return t;
    }

    public static RequestError from(String json) {
        Preconditions.checkNotNull(json);
        // Order matters: the first shape that yields an error wins. A non-numeric "error_code" such
        // as "401 Unauthorized" fails the int field of RequestError and falls through to
        // TokenRequestError.
        final Class[] clazzes = new Class[]{
                RORequestError.class,
                RequestError.class,
                TokenRequestError.class
        };

        // A JSON object with none of RequestError's keys still parses into a RequestError with
        // null strings and code 0, so the third shape is reached only when the RequestError parse
        // yields null.
        for (Class cls : clazzes) {
            final IRequestError parsed = parse(json, cls);
            if (parsed != null) {
                final RequestError error = parsed.toRequestError();
                if (error != null) {
                    return error;
                }
            }
        }
        // Null only when none of the three shapes yields an error.
        return null;
    }

    /**
     * Filled from either "description" or "error_description"; the code field below likewise reads
     * "code" or "error_code".
     */
    @SerializedName(
            value = "description",
            alternate = "error_description"
    )
    private final String description;

    @SerializedName("type")
    private final String type;

    /**
     * Stays 0 when the JSON has neither code key.
     */
    @SerializedName(
            value = "code",
            alternate = "error_code"
    )
    private final int code;

    public RequestError(final String description, final String type, final int code) {
        this.description = description;
        this.type = type;
        this.code = code;
    }

    public RequestError(final Parcel parcel) {
        this.description = parcel.readString();
        this.type = parcel.readString();
        this.code = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a subclass instance never equals a RequestError.
        if (o == null || RequestError.class != o.getClass()) return false;

        RequestError that = (RequestError) o;

        if (code != that.code) return false;
        if (description != null ? !description.equals(that.description) : that.description != null) return false;
        return type != null ? type.equals(that.type) : that.type == null;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with a multiplier of 31, so equal errors get
        // equal hashes.
        int result = description != null ? description.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + code;
        return result;
    }

    @Override
    public RequestError toRequestError() {
        // Lets a directly parsed RequestError serve as one of the shapes that from tries.
        return this;
    }

    @Override
    public String toString() {
        return "RequestError{" +
                "description='" + description + '\'' +
                ", type='" + type + '\'' +
                ", code=" + code +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Preconditions.checkNotNull(dest);

        // The write order must match the Parcel constructor's reads: description, type, code.
        dest.writeString(description);
        dest.writeString(type);
        dest.writeInt(code);
    }

    public static final Parcelable.Creator<RequestError> CREATOR = new Parcelable.Creator<RequestError>() {
        @Override
        public RequestError createFromParcel(Parcel source) {
            Preconditions.checkNotNull(source);
            return new RequestError(source);
        }

        @Override
        public RequestError[] newArray(int size) {
            return new RequestError[size];
        }
    };
}
