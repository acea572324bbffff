/*
 * Models a Knocker push message as named fields plus the remaining key-value pairs. fromData reads
 * the reserved keys out of a flat string map into the Builder and also passes the whole map to
 * withData. withData copies it, strips those reserved keys and wraps the copy as unmodifiable.
 * build() throws NonValidNotificationException when the notification, service or request id is
 * missing or empty. It fills defaults for the other blank fields and normalises the site name.
 * equals and hashCode cover all eleven instance fields, including the extra data.
 */
package com.oblera.knocker.android.model;

import com.oblera.knocker.android.exceptions.NonValidNotificationException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class KnockerNotification {

    // region Data properties
    public static final String NOTIFICATION_ID = "&notification_id";
    public static final String NOTIFICATION_USER_ID = "&notification_user_id";
    public static final String NOTIFICATION_SERVICE_ID = "&notification_service_id";
    public static final String NOTIFICATION_REQUEST_ID = "&notification_request_id";
    public static final String NOTIFICATION_EVENT_ID = "&event_id";
    public static final String NOTIFICATION_SITE_NAME = "&notification_site_name";
    public static final String NOTIFICATION_CONTENT_TYPE = "&notification_content_type";
    public static final String NOTIFICATION_CONTENT_ID = "&notification_content_id";
    /**
     * Unlike the other reserved keys, the content key has no leading ampersand.
     */
    public static final String NOTIFICATION_CONTENT = "content";
    public static final String NOTIFICATION_PRODUCT = "&notification_product";
    // endregion Data properties

    // region Properties
    public final String notificationId;
    public final String userId;
    public final String serviceId;
    public final String requestId;
    public final String eventId;
    public final String siteName;
    public final String contentType;
    public final String contentId;
    /**
     * build() gives no default for content or userId, so both may be null.
     */
    public final String content;
    public final String product;
    /**
     * Holds only entries whose keys are not reserved; build() sets it to an empty map when
     * withData was never called, so it is never null.
     */
    public final Map<String, String> data;
    // endregion Properties

    // region Constructors

    private KnockerNotification(Builder builder) {
        this.notificationId = builder.notificationId;
        this.userId         = builder.userId;
        this.serviceId      = builder.serviceId;
        this.requestId      = builder.requestId;
        this.eventId        = builder.eventId;
        this.siteName       = builder.siteName;
        this.contentType    = builder.contentType;
        this.contentId      = builder.contentId;
        this.content        = builder.content;
        this.product        = builder.product;
        this.data           = builder.data;
    }

    // endregion Constructors

    // region Builder
    public static class Builder {
        /**
         * The three required ids are fixed by the constructor; build() validates them.
         */
        public final String notificationId;
        public final String serviceId;
        public final String requestId;

        public String userId;
        public String eventId;
        public String siteName;
        public String contentType;
        public String contentId;
        public String content;
        public String product;
        public Map<String, String> data;

        public Builder(String notificationId, String serviceId, String requestId) {
            this.notificationId = notificationId;
            this.serviceId      = serviceId;
            this.requestId      = requestId;
        }

        public KnockerNotification build() {
            // isEmpty treats null and "" alike, so an empty-string id is rejected just like a
            // missing one.
            if (!KnockerNotification.isEmpty(notificationId) && !KnockerNotification.isEmpty(serviceId) && !KnockerNotification.isEmpty(requestId)) {

                // Defaults give every optional field except content and userId a non-null value:
                // eventId "", siteName "nosite", contentType "content", contentId "noid", product
                // "knocker".
                if (KnockerNotification.isEmpty(eventId)) {
                    eventId = "";
                }

                if (KnockerNotification.isEmpty(siteName)) {
                    siteName = "nosite";
                } else {
                    // Lowercases the name, then replaces each character outside the class with a
                    // dot. For example "My Site_01!" becomes "my site_01!", then "my.site.01.".
                    siteName = siteName.toLowerCase(Locale.ENGLISH).replaceAll("[^a-z0-9-.]", ".");
                }

                if (KnockerNotification.isEmpty(contentType)) {
                    contentType = "content";
                }

                if (KnockerNotification.isEmpty(contentId)) {
                    contentId = "noid";
                }

                if(KnockerNotification.isEmpty(product)){
                    product = "knocker";
                }

                if(data == null){
                    data = Collections.emptyMap();
                }

                return new KnockerNotification(this);
            }else{
                // Reached when any of notificationId, serviceId or requestId is null or empty.
                throw new NonValidNotificationException();
            }
        }

        public Builder withContent(String content) {
            this.content = content;
            return this;
        }

        public Builder withContentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        public Builder withContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder withData(Map<String, String> data) {
            // Copying leaves the caller's map untouched. A null argument makes the HashMap
            // constructor throw NullPointerException.
            HashMap<String, String> map = new HashMap<>(data);
            // Removing every reserved key keeps the extra data to entries that have no dedicated
            // field. For example {"&event_id":"e1","color":"red"} keeps only "color".
            map.remove(KnockerNotification.NOTIFICATION_ID);
            map.remove(KnockerNotification.NOTIFICATION_USER_ID);
            map.remove(KnockerNotification.NOTIFICATION_SERVICE_ID);
            map.remove(KnockerNotification.NOTIFICATION_REQUEST_ID);
            map.remove(KnockerNotification.NOTIFICATION_EVENT_ID);
            map.remove(KnockerNotification.NOTIFICATION_SITE_NAME);
            map.remove(KnockerNotification.NOTIFICATION_CONTENT_TYPE);
            map.remove(KnockerNotification.NOTIFICATION_CONTENT_ID);
            map.remove(KnockerNotification.NOTIFICATION_CONTENT);
            map.remove(KnockerNotification.NOTIFICATION_PRODUCT);
            // The unmodifiable view wraps a private copy, so neither the caller nor users of
            // getData can change it.
            this.data = Collections.unmodifiableMap(map);
            return this;
        }

        public Builder withEventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder withProduct(String product){
            this.product = product;
            return this;
        }

        public Builder withSiteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        public Builder withUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
    // endregion Builder

    // region Static Methods
    public static KnockerNotification fromData(Map<String, String> data) {
        // Keys absent from the map come back as null. The three required ids then make build()
        // throw, and the other fields get their defaults.
        KnockerNotification knockerNotification = new KnockerNotification.Builder(data.get(NOTIFICATION_ID), data.get(NOTIFICATION_SERVICE_ID), data.get(NOTIFICATION_REQUEST_ID))
                .withUserId(data.get(NOTIFICATION_USER_ID))
                .withEventId(data.get(NOTIFICATION_EVENT_ID))
                .withSiteName(data.get(NOTIFICATION_SITE_NAME))
                .withContentType(data.get(NOTIFICATION_CONTENT_TYPE))
                .withContentId(data.get(NOTIFICATION_CONTENT_ID))
                .withContent(data.get(NOTIFICATION_CONTENT))
                .withProduct(data.get(NOTIFICATION_PRODUCT))
                .withData(data)
                .build();

        return knockerNotification;


    }

    /**
     * Only null or zero length counts as empty; a whitespace-only string such as " " does not.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    // endregion Static Methods

    // region Instance Methods

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * The map cannot be modified through this getter: it is either the unmodifiable copy from
     * withData or Collections.emptyMap().
     */
    public Map<String, String> getData() {
        return data;
    }

    public String getEventId() {
        return eventId;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getProduct() {
        return product;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getUserId() {
        return userId;
    }

    // endregion Instance Methods

    // region Overrides
    @Override
    public boolean equals(Object o) {
        //Fast case
        if(this == o) return true;

        // The exact-class check means an instance of a subclass never equals a plain
        // KnockerNotification.
        if (o == null || KnockerNotification.class != o.getClass()) return false;

        KnockerNotification obj = (KnockerNotification) o;

        // Each field is compared null-safely in declaration order, and the first mismatch returns
        // false.
        if (notificationId != null ? !notificationId.equals(obj.notificationId) : obj.notificationId != null) {
            return false;
        } else if (userId != null ? !userId.equals(obj.userId) : obj.userId != null) {
            return false;
        } else if (serviceId != null ? !serviceId.equals(obj.serviceId) : obj.serviceId != null) {
            return false;
        } else if (requestId != null ? !requestId.equals(obj.requestId) : obj.requestId != null) {
            return false;
        } else if (eventId != null ? !eventId.equals(obj.eventId) : obj.eventId != null) {
            return false;
        } else if (siteName != null ? !siteName.equals(obj.siteName) : obj.siteName != null) {
            return false;
        } else if (contentType != null ? !contentType.equals(obj.contentType) : obj.contentType != null) {
            return false;
        } else if (contentId != null ? !contentId.equals(obj.contentId) : obj.contentId != null) {
            return false;
        } else if (content != null ? !content.equals(obj.content) : obj.content != null) {
            return false;
        } else if (product != null ? !product.equals(obj.product) : obj.product != null) {
            return false;
        } else if (data != null ? !data.equals(obj.data) : obj.data != null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the same eleven fields as equals with the usual 31 multiplier, so equal objects
        // yield equal hashes; null fields add 0.
        int result = notificationId != null ? notificationId.hashCode() : 0;
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (serviceId != null ? serviceId.hashCode() : 0);
        result = 31 * result + (requestId != null ? requestId.hashCode() : 0);
        result = 31 * result + (eventId != null ? eventId.hashCode() : 0);
        result = 31 * result + (siteName != null ? siteName.hashCode() : 0);
        result = 31 * result + (contentType != null ? contentType.hashCode() : 0);
        result = 31 * result + (contentId != null ? contentId.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (product != null ? product.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }
    // endregion Overrides
}
