/*
 * Writes a notification message to an Android Parcel and reads it back, using the same layout as
 * the notification type plus a direction int and a mark-as-read flag. Nullable strings are
 * preceded by a marker int, 0 when a string follows and 1 for null. Booleans travel as 1 or 0, and
 * direction and attachment count travel as bare ints. The reads in CREATOR must follow
 * writeToParcel field by field, or every later value shifts into the wrong argument.
 */
package com.oblera.domain.messaging.ui.notification.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NotificationMessage extends $AutoValue_NotificationMessage {

    /**
     * Android finds this creator through the public static field named CREATOR.
     */
    public static final Parcelable.Creator<AutoValue_NotificationMessage> CREATOR = new Parcelable.Creator<AutoValue_NotificationMessage>() {
        @Override
        public AutoValue_NotificationMessage createFromParcel(Parcel in) {
            // Direction is read as a bare int between the ad subject and the attachment flag, and
            // markAsRead is read last. This order mirrors writeToParcel.
            return new AutoValue_NotificationMessage(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt(),
                    (in.readInt() == 1),
                    in.readInt(),
                    in.readInt() == 0 ? in.readString() : null,
                    (in.readInt() == 1)
            );
        }

        @Override
        public AutoValue_NotificationMessage[] newArray(int size) {
            return new AutoValue_NotificationMessage[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (getMessage() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(getMessage());
        }
        if (getFromUserName() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(getFromUserName());
        }
        if (getToUserId() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(getToUserId());
        }
        if (getLastMessageUri() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(getLastMessageUri());
        }
        if (getConversationId() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(getConversationId());
        }
        if (getAdSubject() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(getAdSubject());
        }
        // Direction has no null marker, so it takes exactly one int slot in the parcel.
        parcel.writeInt(getDirection());
        parcel.writeInt(getHasAttachments() ? 1 : 0);
        parcel.writeInt(getNumberOfAttachments());
        if (getNotificationId() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(getNotificationId());
        }
        // Any new field has to go at the same position here and in createFromParcel.
        parcel.writeInt(getMarkAsRead() ? 1 : 0);
    }

    /**
     * The parameter order matches the order CREATOR passes the values it reads.
     */
    AutoValue_NotificationMessage(String message, String fromUserName, String toUserId, String lastMessageUri, String conversationId, String adSubject, int direction, boolean hasAttachments, int numberOfAttachments, String notificationId, boolean markAsRead) {
        super(message, fromUserName, toUserId, lastMessageUri, conversationId, adSubject, direction, hasAttachments, numberOfAttachments, notificationId, markAsRead);
    }
}
