/*
 * Immutable campaign notification that opens NavigationActivity, carrying its message and a
 * redirect URL as extras, and can be passed between components as a Parcelable. Building the
 * pending intent is delegated to OnClickNotification's default implementation, which receives this
 * object. The request code is the same fixed constant for every instance.
 */
package com.oblera.android.rocket.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.oblera.android.rocket.features.navigation.NavigationActivity;

public final class FirebaseCampaignNotification extends BaseNotification implements OnClickNotification, Parcelable {
    public final String notificationId;
    public final String info;
    public final String message;
    public final String title;
    public final String imageUrl;
    public final String urlToRedirect;

    /**
     * Static, so every campaign notification reports the same request code regardless of its
     * content.
     */
    public static final int REQUEST_CODE = 777;
    public static final Companion Companion = new Companion();

    public FirebaseCampaignNotification(String notificationId, String info, String message, String title, String imageUrl, String urlToRedirect) {
        this.notificationId = notificationId;
        this.info = info;
        this.message = message;
        this.title = title;
        this.imageUrl = imageUrl;
        this.urlToRedirect = urlToRedirect;
    }

    @Override
    public String getNotificationId() {
        return this.notificationId;
    }

    @Override
    public String getInfo() {
        return this.info;
    }

    @Override
    public Intent getIntent(Context context) {
        Intent intent = new Intent(context, NavigationActivity.class);
        // Marks the launch as coming from a notification; the extra's value simply repeats its
        // key.
        intent.putExtra("opened_from_notification", "opened_from_notification");
        intent.putExtra("message", getMessage());
        intent.putExtra("url_to_redirect", urlToRedirect);
        return intent;
    }

    @Override
    public PendingIntent getPendingIntent(Context context, int flags) {
        return OnClickNotification.DefaultImpls.getPendingIntent(this, context, flags);
    }

    @Override
    public int getRequestCode() {
        return REQUEST_CODE;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    public final String getUrlToRedirect() {
        return this.urlToRedirect;
    }


    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the parcel needs special handling such as a file
        // descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order is the contract with createFromParcel: id, info, message, title,
        // imageUrl, urlToRedirect. Changing the order on only one side silently swaps fields
        // instead of failing.
        parcel.writeString(this.notificationId);
        parcel.writeString(this.info);
        parcel.writeString(this.message);
        parcel.writeString(this.title);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.urlToRedirect);
    }

    /**
     * Android locates this static field by the name CREATOR when it recreates the object from a
     * Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public FirebaseCampaignNotification createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so each readString lines up with the
            // matching writeString in writeToParcel.
            return new FirebaseCampaignNotification(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new FirebaseCampaignNotification[size];
        }
    }


    /**
     * Empty holder with no members; it is reached only through the static Companion field.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
