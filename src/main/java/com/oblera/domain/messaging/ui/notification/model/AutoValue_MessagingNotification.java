/*
 * Copies a messaging notification's fields into an Android Parcel and rebuilds an equal object
 * from one, so it can be passed in an Intent or bundle. Each nullable string is written as an int
 * marker: 0 followed by the string, or 1 alone for null. The attachment flag is written as 1 or 0,
 * and the attachment count as a bare int. createFromParcel reads in exactly the order
 * writeToParcel writes: message, sender name, recipient id, last message URI, conversation id, ad
 * subject, attachment flag, count and notification id.
 */
package com.oblera.domain.messaging.ui.notification.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MessagingNotification extends $AutoValue_MessagingNotification {

    AutoValue_MessagingNotification(
            String message,
            String fromUserName,
            String toUserId,
            String lastMessageUri,
            String conversationId,
            String adSubject,
            boolean hasAttachments,
            int numberOfAttachments,
            String notificationId) {
        super(message, fromUserName, toUserId, lastMessageUri, conversationId, adSubject, hasAttachments, numberOfAttachments, notificationId);
    }

    /**
     * Android looks this field up by the name CREATOR when it unparcels the class, so it must stay
     * public and static.
     */
    public static final Parcelable.Creator<AutoValue_MessagingNotification> CREATOR = new Parcelable.Creator<AutoValue_MessagingNotification>() {
        @Override
        public AutoValue_MessagingNotification createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the reads follow the write order. For a
            // null message the marker is 1, so readString is skipped and null is passed, and the
            // next int read is the sender name's marker.
            return new AutoValue_MessagingNotification(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    (in.readInt() == 1),
                    in.readInt(),
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_MessagingNotification[] newArray(int size) {
            return new AutoValue_MessagingNotification[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The reader only tests for 0, so any marker other than 0 reads back as null.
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
        // The reader restores true only from exactly 1.
        parcel.writeInt(getHasAttachments() ? 1 : 0);
        // An int cannot be null, so it needs no marker and is read back with a single readInt.
        parcel.writeInt(getNumberOfAttachments());
        if (getNotificationId() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(getNotificationId());
        }
    }
}
