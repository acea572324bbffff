/*
 * Holds the string keys used for data in intent extras and bundles, plus action and key names for
 * notifications. Most keys are fixed literals. The notification ones are built by appending a
 * suffix to a shared PACKAGE prefix.
 */
package com.oblera.domain.messaging.ui.utils;

/**
 * List of constants related to [Bundle] data usually passed by
 * intent (that is put to intent extras).
 */
@SuppressWarnings("WeakerAccess")
public final class BundleExtrasKt {


    /**
     * Readers and writers must use these constants rather than the names: several values differ
     * from their constant, for example SUBJECT is stored under "CONVERSATION_SUBJECT" and
     * PARTNER_NAME under "PARTNER_USERNAME".
     */
    public static final String CONVERSATION_ID = "CONVERSATION_ID";
    public static final String SUBJECT = "CONVERSATION_SUBJECT";
    public static final String PARTNER_NAME = "PARTNER_USERNAME";
    public static final String PARTNER_PROFILE_PICTURE_URL = "PARTNER_PROFILE_PICTURE_URL";
    public static final String PARTNER_ID = "PARTNER_ID";
    public static final String LOCATION_DATA = "LOCATION_DATA";
    public static final String CREATE_CONVERSATION_DATA = "CREATE_CONVERSATION_DATA";
    public static final String ENTER_TO_CONVERSATION = "ENTER_TO_CONVERSATION";

    public static final String BULK_CONVERSATION_DELETE_ALL_SELECTED = "BULK_CONVERSATION_DELETE_ALL_SELECTED";
    public static final String DIALOG_FRAGMENT_TITLE = "DIALOG_FRAGMENT_TITLE";
    public static final String DIALOG_FRAGMENT_MESSAGE = "DIALOG_FRAGMENT_MESSAGE";
    public static final String DIALOG_FRAGMENT_BUTTON_TEXT = "DIALOG_FRAGMENT_BUTTON_TEXT";

    public static final String CONVERSATION_EXTRA_TRACKING_DATA = "CONVERSATION_EXTRA_TRACKING_DATA";

    public static final String INTEGRATION_NAME = "INTEGRATION_NAME";
    public static final String INTEGRATION_DISPLAY_NAME = "INTEGRATION_DISPLAY_NAME";
    public static final String INTEGRATION_CALLBACK_URL = "INTEGRATION_CALLBACK_URL";
    public static final String INTEGRATION_FLOW_URL = "INTEGRATION_FLOW_URL";

    /**
     * A producer and its consumer must both use these same key strings.
     */
    public static final String ATTACHMENT_PREVIEW_DATA_INTENT = "ATTACHMENT_PREVIEW_DATA_INTENT";
    public static final String ATTACHMENT_PROVIDER_PREVIEW_REQUEST_CODE = "ATTACHMENT_PROVIDER_PREVIEW_REQUEST_CODE";

    /**
     * A fixed literal, not read from this class's package, so moving the class leaves every
     * derived key unchanged.
     */
    public static final String PACKAGE = "com.oblera.domain.messaging.getUi.utils";
    /**
     * The notification keys are built from the PACKAGE prefix. For example, REPLY_ACTION is
     * "com.oblera.domain.messaging.getUi.utils.ReplyAction", so editing PACKAGE changes every
     * key below.
     */
    public static final String KEY_NOTIFICATION_LIST = PACKAGE + ".key_notification";
    public static final String KEY_NOTIFICATION = PACKAGE + ".key_notification";
    public static final String DISMISS_ACTION = PACKAGE + ".DismissAction";
    public static final String REPLY_ACTION = PACKAGE + ".ReplyAction";
    public static final String DIRECT_REPLY_PRESENTER_LIST = PACKAGE + ".direct_reply_presenter_list";
}
