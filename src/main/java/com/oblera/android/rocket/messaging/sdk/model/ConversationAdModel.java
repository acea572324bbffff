/*
 * Ad entry for a conversation list that holds an id and a type string and can travel through an
 * Android Parcel. writeToParcel and the private Parcel constructor form a matched pair.
 */
package com.oblera.android.rocket.messaging.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblera.domain.messaging.model.ConversationItem;

public class ConversationAdModel extends ConversationItem {

    /**
     * Android uses this creator to rebuild instances from a Parcel and to size typed arrays.
     */
    public static final Parcelable.Creator<ConversationAdModel> CREATOR = new Parcelable.Creator<ConversationAdModel>() {
        @Override
        public ConversationAdModel createFromParcel(Parcel in) {
            return new ConversationAdModel(in);
        }

        @Override
        public ConversationAdModel[] newArray(int size) {
            return new ConversationAdModel[size];
        }
    };

    private final String id;
    private final String type;

    public ConversationAdModel(String id, String type) {
        this.id = id;
        this.type = type;
    }

    /**
     * The reads must follow the order writeToParcel uses, id then type, or the two values swap.
     */
    private ConversationAdModel(Parcel in) {
        id = in.readString();
        type = in.readString();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
    }
}
