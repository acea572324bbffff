/*
 * Holds a title, description, URL and id for a notification; they are set once in a constructor
 * and exposed only through getters.
 */
package com.oblera.android.rocket.notifications;

public class RocketInternalNotification {

    private String mTitle;
    private String mDescription;
    private String mUrl;
    private String mId;

    public RocketInternalNotification(String title, String description, String url, String id) {
        this.mTitle = title;
        this.mDescription = description;
        this.mUrl = url;
        this.mId = id;
    }

    /**
     * Maps sender name to title, message to description, ad image URL to url and conversation id
     * to id. A null remoteDataModel throws NullPointerException.
     */
    public RocketInternalNotification(RemoteDataModel remoteDataModel) {
        this(remoteDataModel.getSenderName(),
                remoteDataModel.getMessage(),
                remoteDataModel.getAdImageUrl(),
                remoteDataModel.getConversationId());
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getId() {
        return mId;
    }
}
