/*
 * Holds the shared key strings for passing conversation data between screens through Android
 * bundles. It also holds the action and extra names used by notifications and direct replies.
 * Senders and readers must use the same constant, because the stored key is the string value, not
 * the constant's name.
 */
package com.oblera.domain.messaging.ui.utils;

public interface BundleExtras {
    String ENTER_TO_CONVERSATION = "ENTER_TO_CONVERSATION";
    String CREATE_CONVERSATION_DATA = "CREATE_CONVERSATION_DATA";
    String CONVERSATION_ITEM = "CONVERSATION_ITEM";
    String CONVERSATION_ID = "CONVERSATION_ID";
    String LAST_MESSAGE_ID = "LAST_MESSAGE_ID";
    String PARTNER_NAME = "PARTNER_USERNAME";
    String PARTNER_ID = "PARTNER_ID";
    String PARTNER_PROFILE_PICTURE_URL = "PARTNER_PROFILE_PICTURE_URL";
    @Deprecated String ITEM_TYPE = "ITEM_TYPE";
    @Deprecated String ITEM_ID = "ITEM_ID";
    String SUBJECT = "CONVERSATION_SUBJECT";
    String LOCATION_DATA = "LOCATION_DATA";
    String CONVERSATION_EXTRA_TRACKING_DATA = "CONVERSATION_EXTRA_TRACKING_DATA";

    /**
     * These values start with the interface's fully qualified class name. Renaming or moving the
     * interface therefore changes the strings that every sender and receiver sees.
     */
    String REPLY_ACTION = BundleExtras.class.getName() + ".ReplyAction";
    String DISMISS_ACTION = BundleExtras.class.getName() + ".DismissAction";
    String KEY_NOTIFICATION = BundleExtras.class.getName() + ".key_notification";
    String KEY_NOTIFICATION_LIST = BundleExtras.class.getName() + ".key_notification";
    String DIRECT_REPLY_PRESENTER_LIST = BundleExtras.class.getName() + ".direct_reply_presenter_list";
}
