package com.oblera.login.intent;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.oblera.login.internal.util.Preconditions;
import com.oblera.login.network.json.RequestError;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

/**
 * SDK Wrapper Intent class to encapsulate the data needed to build a local broadcast to be received
 * by a BroadCastReceiver
 *
 * @param <T> Data type contained in the intent. Certain restrictions apply.
 */
public final class LocalBroadcastIntent<T> extends Intent {

    /**
     * Every instance shares this action; receivers tell events apart by event name and result.
     */
    public static final String ACTION_NAME = "ACTION_BROADCAST";

    /**
     * User signed in successfully using a legacy flow
     */
     public static final String EVENT_NAME_CLIENT_SIGN_IN = "CLIENT_SIGN_IN";

    /**
     * User signed up (sign up + sign in steps)
     */
    public static final String EVENT_NAME_USER_SIGN_UP = "USER_SIGN_UP";

    /**
     * User signed in (sign in only step)
     */
    public static final String EVENT_NAME_USER_SIGN_IN = "USER_SIGN_IN";

    /**
     * User signed out (destroyed session)
     */
    public static final String EVENT_NAME_USER_SIGN_OUT = "USER_SIGN_OUT";

    /**
     * A code was sent
     */
    public static final String EVENT_NAME_CODE_SEND = "CODE_SEND";

    /**
     * One time code was fetched
     */
    public static final String EVENT_NAME_ONETIME_CODE = "ONETIME_CODE";

    /**
     * Name of the event, see {@link LocalBroadcastIntent.EventName}
     */
    private final String eventName;

    /**
     * An event is a success (Provides data)
     */
    public static final String EVENT_RESULT_SUCCESS = "SUCCESS";
    /**
     * Request failed (Provides RequestError)
     */
    public static final String EVENT_RESULT_FAILURE = "FAILURE";
    /**
     * Event failed with exception (Provides Throwable)
     */
    public static final String EVENT_RESULT_EXCEPTION = "EXCEPTION";

    /**
     * Restores an instance from a parcel.
     *
     * @see Parcelable
     */
    public LocalBroadcastIntent(Parcel in) {
        // The read order must mirror writeToParcel: Intent state, then result string, then
        // payload, then event name.
        Preconditions.validateParcel(in);
        super.readFromParcel(in);
        String eventResult = in.readString();
        // The result is stored before the payload because it decides which payload form follows.
        putEventState(eventResult);
        switch (eventResult) {
            case EVENT_RESULT_SUCCESS:
                Serializable dataObj = null;
                // A success payload is tried as Parcelable first; a null one falls back to
                // Serializable. If both are null, no DATA is set.
                Parcelable dataParcel = in.readParcelable(LocalBroadcastIntent.class.getClassLoader());
                if (dataParcel == null) {
                    dataObj = in.readSerializable();
                    if (dataObj != null) {
                        this.putData((T) dataObj);
                    }
                } else {
                    this.putData((T) dataParcel);
                }
                break;
            case EVENT_RESULT_FAILURE:
                RequestError requestError = in.readParcelable(LocalBroadcastIntent.class.getClassLoader());
                if (requestError != null) {
                    this.putFailure(requestError);
                }
                break;
            case EVENT_RESULT_EXCEPTION:
                Throwable t = (Throwable) in.readSerializable();
                this.putException(t);
                break;
            default:
                // An unknown result string aborts restoring the instance.
                throw new IllegalStateException(
                        String.format(Locale.ENGLISH, "Illegal event result %s", eventResult));
        }
        // The event name is always last in the parcel.
        eventName = in.readString();
    }

    /**
     * Creates a new instance initialized with the data passed in. Certain data types
     * restrictions apply.
     *
     * @param data Content to be introduced in the intent. Valid data types are objects
     *             implementing {@link Parcelable} as well as objects implementing {@link
     *             java.io.Serializable}.
     *
     * @throws IllegalArgumentException If the data type of T is not a valid option.
     * @see LocalBroadcastIntent.EventName
     */
    public LocalBroadcastIntent(@LocalBroadcastIntent.EventName String name, T data) {
        // A null data value gives a SUCCESS event without DATA. getEventData then throws.
        this(name, EVENT_RESULT_SUCCESS, data);
    }

    /**
     * Private internal constructor to make sure all states can be handled by a single point
     * (DataOrException).
     */
    private LocalBroadcastIntent(@LocalBroadcastIntent.EventName String name,
            @LocalBroadcastIntent.EventResult String eventResult, Object dataOrException) {
        super(ACTION_NAME);
        // Arguments are validated before any extra is written.
        Preconditions.validateEventArgs(name, eventResult);
        eventName = name;
        putEventState(eventResult);
        switch (eventResult) {
            case EVENT_RESULT_SUCCESS:
                // A null payload leaves DATA unset instead of failing putData's null check.
                if (dataOrException != null) {
                    this.putData((T) dataOrException);
                }
                break;
            case EVENT_RESULT_FAILURE:
                if (dataOrException != null) {
                    this.putFailure((RequestError) dataOrException);
                }
                break;
            case EVENT_RESULT_EXCEPTION:
                this.putException((Throwable) dataOrException);
                break;
            default:
                throw new IllegalArgumentException(
                        String.format(Locale.ENGLISH, "Illegal result %s", eventResult));
        }
    }

    /**
     * Creates a new failure instance without a RequestError attached.
     *
     * @see LocalBroadcastIntent.EventName
     */
    public LocalBroadcastIntent(@LocalBroadcastIntent.EventName String name) {
        // The cast picks the RequestError constructor, so this builds a FAILURE event.
        this(name, (RequestError) null);
    }

    /**
     * Creates a new instance with the given failure.
     *
     * @see LocalBroadcastIntent.EventName
     */
    public LocalBroadcastIntent(@LocalBroadcastIntent.EventName String name,
            RequestError mRequestError) {
        this(name, EVENT_RESULT_FAILURE, mRequestError);
    }

    /**
     * Creates a new Wrapper instance initialized with a Throwable instance.
     *
     * @param exception The Throwable this broadcast was originated around.
     *
     * @see LocalBroadcastIntent.EventName
     */
    public LocalBroadcastIntent(@LocalBroadcastIntent.EventName String name, Throwable exception) {
        this(name, EVENT_RESULT_EXCEPTION, exception);
    }

    private void throwUnsupportedDataAccess() {
        // IllegalAccessError is an Error, so callers catching Exception will not catch it.
        throw new IllegalAccessError("Unsupported data retrieval in this event type.");
    }

    private void putFailure(RequestError mRequestError) {
        Preconditions.validateNotNull(mRequestError);
        putExtra(EVENT_RESULT_FAILURE, mRequestError);
    }

    /**
     * Only Parcelable or Serializable values can travel in Intent extras; anything else is
     * rejected.
     */
    private void putData(T t) {
        Preconditions.validateNotNull(t);

        // Parcelable is checked first, so a type implementing both is stored as Parcelable.
        if (t instanceof Parcelable) {
            putExtra("DATA", (Parcelable) t);
        } else if (t instanceof Serializable) {
            putExtra("DATA", (Serializable) t);
        } else {
            throw new IllegalArgumentException(
                    "Data must be Parcelable or Serializable");
        }
    }

    private void putEventState(@EventResult String eventResult) {
        // The result lives in the extras under "EVENT_STATE", and getEventResult reads it back
        // from there.
        putExtra("EVENT_STATE", eventResult);
    }

    private void putException(Throwable t) {
        Preconditions.validateNotNull(t);
        putExtra(EVENT_RESULT_EXCEPTION, t);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    /**
     * Gets the data contained in a LocalBroadcastIntent instance
     *
     * @return The data contained. Parcelable object or Serializable Object. Must be validated before
     * usage of type T.
     *
     * @throws IllegalAccessError If accessed in an EXCEPTION | FAILURE event or no data is attached
     */
    public T getEventData() {
        //event type validation
        if (!getEventResult().contentEquals(EVENT_RESULT_SUCCESS)) {
            throwUnsupportedDataAccess();
        }
        Object dat = getExtras().get("DATA");
        if (dat == null) {
            throwUnsupportedDataAccess();
        }
        return (T) dat;
    }

    /**
     * Gets the Throwable attached to a LocalBroadcastIntent instance
     *
     * @return The java.lang.Throwable attached to this event.
     *
     * @throws IllegalAccessError If accessed in a SUCCESS | FAILURE event
     */
    public Throwable getEventException() {
        if (!getEventResult().contentEquals(EVENT_RESULT_EXCEPTION)) {
            throwUnsupportedDataAccess();
        }
        // The key "EXCEPTION" equals EVENT_RESULT_EXCEPTION, the key putException used.
        return (Throwable) getSerializableExtra("EXCEPTION");
    }

    /**
     * Gets the payload attached to a FAILURE event instance
     *
     * @return The RequestError Instance. For further exception reasoning, see {@link RequestError}
     *
     * @throws IllegalAccessError If accessed in a SUCCESS | EXCEPTION event
     */
    public RequestError getEventFailure() {
        if (!getEventResult().contentEquals(EVENT_RESULT_FAILURE)) {
            throwUnsupportedDataAccess();
        }
        return getParcelableExtra(EVENT_RESULT_FAILURE);
    }

    /**
     * Gets the event name attached to this instance
     *
     * @return The event name instance that clients can use to reason the type of event received
     * @see LocalBroadcastIntent.EventName
     */
    public String getEventName() {
        return eventName;
    }

    /**
     * Gets the result of the request associated with this event instance
     *
     * @return The event result.
     */
    public String getEventResult() {
        return getStringExtra("EVENT_STATE");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Preconditions.validateParcel(dest);
        // Both typed lookups use the same "DATA" key. The Parcelable one wins below, matching
        // putData's order.
        Object objData = getSerializableExtra("DATA");
        Object parcelData = getParcelableExtra("DATA");

        String currentEventState = getEventResult();

        // The write order must match the Parcel constructor's reads exactly.
        super.writeToParcel(dest, flags);
        dest.writeString(getStringExtra("EVENT_STATE"));
        switch (currentEventState) {
            case EVENT_RESULT_SUCCESS:
                dest.writeParcelable((Parcelable) parcelData, 0);
                if (parcelData == null) {
                    dest.writeSerializable((Serializable) objData);
                }
                break;
            case EVENT_RESULT_FAILURE:
                dest.writeParcelable(getParcelableExtra(EVENT_RESULT_FAILURE), 0);
                break;
            case EVENT_RESULT_EXCEPTION:
                dest.writeSerializable(getSerializableExtra(EVENT_RESULT_EXCEPTION));
                break;
            default:
                throw new IllegalStateException(
                        String.format(Locale.ENGLISH, "Illegal event result %s", currentEventState));
        }
        // The event name is kept last to match the constructor's final readString.
        dest.writeString(eventName);
    }

    /**
     * Required by Parcelable. It rebuilds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<LocalBroadcastIntent> CREATOR =
            new Parcelable.Creator<LocalBroadcastIntent>() {
                public LocalBroadcastIntent createFromParcel(Parcel in) {
                    Preconditions.validateParcel(in);
                    return new LocalBroadcastIntent<>(in);
                }

                public LocalBroadcastIntent[] newArray(int size) {
                    return new LocalBroadcastIntent[size];
                }
            };

    /**
     * With SOURCE retention this marker is not kept at runtime. It has no members, so it checks
     * nothing; callers must still pass one of the EVENT_NAME constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventName {

    }

    /**
     * Likewise, this is only a marker for the EVENT_RESULT values; the switches enforce them at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface EventResult {

    }
}
