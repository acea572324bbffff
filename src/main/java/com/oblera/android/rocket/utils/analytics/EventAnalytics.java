/*
 * Collects event and screen name strings as interface constants, which Java makes implicitly
 * public, static and final, so any class can refer to them. Being compile-time constants, their
 * values are copied into each class that uses them, so editing a value needs those classes
 * rebuilt. Most values are sentence-case phrases; a few hold %s placeholders, one is a bare
 * suffix, and a block in the profile section uses camelCase keys.
 */
package com.oblera.android.rocket.utils.analytics;

public interface EventAnalytics {
    /* ONBOARDING */
    String ONBOARDING_REGISTRATION_COUNTRY_CODE_SEARCH = "Registration country code search";
    /**
     * Every value in this registration block starts with the word Registration, followed by
     * lowercase words.
     */
    String ONBOARDING_REGISTRATION_COUNTRY_CODE_SELECTED = "Registration country code selected";
    String ONBOARDING_REGISTRATION_TERMS_ACCEPTED = "Registration terms and conditions accepted";
    String ONBOARDING_REGISTRATION_PRIVACY_ACCEPTED = "Registration privacy accepted";
    String ONBOARDING_REGISTRATION_INTRO_START = "Registration intro screen start clicked";
    String ONBOARDING_REGISTRATION_INTRO_CLOSE = "Registration intro screen close clicked";
    String ONBOARDING_REGISTRATION_OTP_RESEND_CLICKED = "Registration otp resend clicked";
    String ONBOARDING_REGISTRATION_OTP_EDIT_PRIMARY_ID_CLICKED = "Registration otp edit primary id clicked";
    String ONBOARDING_REGISTRATION_ACCEPT_TERMS_FAILED = "Registration accept terms failed";
    /**
     * The constant name and its value differ in wording: searching for the value text "submit
     * clicked" leads here, not to a SUBMIT_CLICKED name.
     */
    String ONBOARDING_REGISTRATION_ID_SUBMITTED = "Registration primary id submit clicked";
    String ONBOARDING_REGISTRATION_ID_FAILED = "Registration primary id failed";
    String ONBOARDING_REGISTRATION_ID_ENTERED = "Registration primary id entered";
    String ONBOARDING_REGISTRATION_OTP_FAILED = "Registration otp failed";
    String ONBOARDING_REGISTRATION_NAME_SUBMITTED = "Registration name submit clicked";
    String ONBOARDING_REGISTRATION_SUCCESSFUL = "Registration successful";


    /* SIGN IN */
    String LOGIN_SUCCESSFULLY_FINISHED = "Login successfully finished";

    /* EDIT USER PROFILE */
    String EDIT_PROFILE_PRESSED = "Private profile edit pressed";
    /**
     * These profile edit values share the "Private profile" prefix with the later edit profile
     * block under a separate heading.
     */
    String EDIT_PROFILE_AVATAR_EDIT_PRESSED = "Private profile photo edit pressed";
    String EDIT_PROFILE_GENDER_EDIT_PRESSED = "Private profile gender edit pressed";
    String EDIT_PROFILE_BIRTHDATE_EDIT_PRESSED = "Private profile date of birth edit pressed";
    String EDIT_PROFILE_SAVED = "Private profile changes saved";

    /**
     * Unlike the events around them, these values are Title Case nouns with no verb, naming a step
     * rather than an action in it.
     */
    String ONBOARDING_REGISTRATION_INTRO = "Registration Intro";
    String ONBOARDING_REGISTRATION_COUNTRY_CODE_SELECTOR = "Registration Country Code Selector";
    String ONBOARDING_REGISTRATION_TERMS_AND_CONDITIONS = "Registration Terms And Conditions";
    String ONBOARDING_REGISTRATION_PRIMARY_ID = "Registration Primary ID";
    String ONBOARDING_REGISTRATION_OTP = "Registration OTP";
    String ONBOARDING_REGISTRATION_NAME = "Registration Enter Name";
    /**
     * The value names a permission primer while the constant says auto read OTP; both refer to the
     * same string.
     */
    String ONBOARDING_REGISTRATION_SMS_AUTO_READ_OTP = "Registration SMS Permission Primer";
    String ONBOARDING_REGISTRATION_SMS_PERMISSION_DIALOG = "Registration SMS Native Dialog";

    /**
     * Accepted and declined outcomes for the two SMS steps named just above, in sentence case.
     */
    String ONBOARDING_REGISTRATION_SMS_AUTO_READ_OTP_DECLINED = "Registration sms permission primer declined";
    String ONBOARDING_REGISTRATION_SMS_AUTO_READ_OTP_ACCEPTED = "Registration sms permission primer accepted";
    String ONBOARDING_REGISTRATION_SMS_PERMISSION_DIALOG_ACCEPTED = "Registration sms native dialog accepted";
    String ONBOARDING_REGISTRATION_SMS_PERMISSION_DIALOG_DECLINED = "Registration sms native dialog declined";

    String REPUTATION_REPORT_AD = "Report Ad";

    /* SIGN UP */
    String SIGNUP_INPUT_NAME_VIEWED = "Login input name viewed";
    /**
     * The sign up constants are spelled both SIGNUP_ and SIGN_UP_, and every value in this block
     * starts with Login.
     */
    String SIGN_UP_PASSWORD_VIEWED = "Login sign up password viewed";
    String SIGN_UP_CODE_VIEWED = "Login sign up code viewed";
    String SIGNUP_FINISHED = "Login sign up finished";

    /* MISC */
    String LOGOUT_SUCCESSFUL = "Logout successful";

    /* PASSWORD CHANGING */
    String PASSWORD_CHANGE_SUCCESS_VIEWED = "Password changed successfully viewed";
    String CHANGE_PASSWORD_VIEWED = "Change password viewed";

    /* LOGIN LOGOUT */
    String LOGIN_ENTER_PASSWORD_VIEWED = "Login enter password viewed";
    /**
     * The name says screen while the value says email.
     */
    String LOGIN_ENTER_SCREEN_VIEWED = "Login enter email viewed";
    String LOGIN_SETUP_NEW_PASSWORD_VIEWED = "Login set up new password viewed";
    String LOGIN_SETUP_NEW_PASSWORD_FINISHED = "Login set up new password finished";
    String LOGIN_PASSWORD_RECOVERY_ENTER_CODE_VIEWED = "Login enter code viewed";

    /* LOGIN MIGRATION */
    String LOGIN_MIGRATION_SETUP_PASSWORD_VIEWED = "Login migration set up password viewed";
    String LOGIN_MIGRATION_SETUP_PASSWORD_COMPLETE = "Login migration set up password finished";
    String LOGIN_MIGRATION_CODE_VIEWED = "Login migration enter code viewed";

    /* AD INSERTION */
    String CLASSIFIED_AD_INSERTION_SCREEN_DISPLAYED = "Ad insertion %s screen displayed";
    String CLASSIFIED_AD_INSERTION_CAMERA_LIBRARY_ISSUE = "Ad insertion cameraView library support issue";
    String CLASSIFIED_AD_INSERTION_SESSION_ID_CREATED = "Ad insertion new draft started";
    String CLASSIFIED_AD_INSERTION_SUBMITTED = "Ad insertion submitted";
    String CLASSIFIED_AD_INSERTION_ERROR = "Ad insertion failed";
    String CLASSIFIED_AD_INSERTION_IMAGE_UPLOAD_OK = "Ad insertion images uploaded";
    String CLASSIFIED_AD_INSERTION_IMAGE_UPLOAD_ERROR = "Ad insertion images failed";
    String CLASSIFIED_AD_INSERTION_START_CLICKED = "Ad insertion start clicked";
    String CLASSIFIED_AD_INSERTION_CATEGORY_SUGGESTION_FAILED = "Ad insertion category suggestion failed";
    String CLASSIFIED_AD_INSERTION_CATEGORY_SUGGESTION_DISPLAYED = "Ad insertion category suggestion displayed";
    /**
     * Also takes one %s argument, placed between insertion and field.
     */
    String CLASSIFIED_AD_INSERTION_FIELD_DISPLAYED = "Ad insertion %s field displayed";
    String CLASSIFIED_AD_INSERTION_CATEGORY_SUGGESTION_RETURNED_SUCCESSFULLY = "Ad insertion category suggestion returned";
    String CLASSIFIED_AD_INSERTION_CATEGORY_CHOSEN = "Ad insertion category chosen";
    String CLASSIFIED_AD_INSERTION_STYLE_SWITCH = "Ad insertion style switched";
    String CLASSIFIED_AD_INSERTION_COMPLETION_SCREEN_DISPLAYED = "Ad insertion completion screen displayed";
    String CLASSIFIED_AD_INSERTION_COMPLETION_SCREEN_PHONE_EDIT_BUTTON_CLICKED = "Ad insertion completion screen phone number edited";
    String CLASSIFIED_AD_INSERTION_FREE_ADS_LIMIT_REACHED_MESSAGE_SHOWN = "Ad insertion limit free ads message displayed";
    String CLASSIFIED_AD_INSERTION_FREE_ADS_LIMIT_REACHED_UPGRADE_SELECTED = "Ad insertion limit free ads upgrade account selected";
    String CLASSIFIED_AD_INSERTION_IMAGES_UPLOAD_ATTEMPTED = "Ad insertion images upload attempted";
    /**
     * Begins with a space and has no subject, so it only reads as a phrase after another string:
     * "Price" plus this gives "Price entry attempted".
     */
    String CLASSIFIED_AD_INSERTION_FIELD_INPUT_STARTED = " entry attempted";
    /**
     * These two values are Title Case screen-style names, unlike the sentence-case events in this
     * block.
     */
    String CLASSIFIED_AD_INSERTION_CAMERA_SCREEN = "Ad Insertion Camera";
    String CLASSIFIED_AD_INSERTION_CAMERA_ROLL_SCREEN = "Ad Insertion Camera Roll";
    /**
     * These two values do not start with "Ad insertion" as the rest of the block does.
     */
    String CLASSIFIED_AD_INSERTION_CAMERA_IMAGE_CAPTURED_AND_APPROVED = "Camera image used";
    String CLASSIFIED_AD_INSERTION_CAMERA_ROLL_IMAGES_SELECTED = "Gallery images selected";

    String CLASSIFIED_AD_INSERTION_ABANDONED = "Ad Insertion Abandoned";

    /* NAVIGATION FLOWS */
    String ONBOARDING_DISCOVERY_WELCOME_DISPLAYED = "Onboarding welcome displayed";
    /**
     * Each of the three onboarding steps has a displayed, an advance and a closed value.
     */
    String ONBOARDING_DISCOVERY_WELCOME_START_CLICKED = "Onboarding welcome start clicked";
    String ONBOARDING_DISCOVERY_WELCOME_CLOSED = "Onboarding welcome closed";

    String ONBOARDING_DISCOVERY_FILTERS_DISPLAYED = "Onboarding filters displayed";
    String ONBOARDING_DISCOVERY_FILTERS_NEXT_CLICKED = "Onboarding filters next clicked";
    String ONBOARDING_DISCOVERY_FILTERS_CLOSED = "Onboarding filters closed";

    String ONBOARDING_DISCOVERY_LOCATION_DISPLAYED = "Onboarding location displayed";
    String ONBOARDING_DISCOVERY_LOCATION_COMPLETE = "Onboarding location complete";
    String ONBOARDING_DISCOVERY_LOCATION_CLOSED = "Onboarding location closed";

    /**
     * The primer shown value is Title Case while its accepted and declined partners are sentence
     * case; the native dialog group below uses displayed instead.
     */
    String ROCKET_LOCATION_PERMISSION_PRIMER_SHOWN = "Location Permission Primer";
    String ROCKET_LOCATION_PERMISSION_PRIMER_ACCEPTED = "Location permission primer accepted";
    String ROCKET_LOCATION_PERMISSION_PRIMER_DECLINED = "Location permission primer declined";

    String NATIVE_LOCATION_PERMISSION_DIALOG_DISPLAYED = "Location permission native dialog displayed";
    String NATIVE_LOCATION_PERMISSION_ACCEPTED = "Location permission native dialog accepted";
    String NATIVE_LOCATION_PERMISSION_DECLINED = "Location permission native dialog declined";

    String CAMERA_PERMISSION_NATIVE_DIALOG_DISPLAYED = "Camera permission native dialog displayed";
    String CAMERA_PERMISSION_NATIVE_DIALOG_ACCEPTED = "Camera permission native dialog accepted";
    String CAMERA_PERMISSION_NATIVE_DIALOG_DECLINED = "Camera permission native dialog declined";

    /**
     * The CAMERA_ROLL constants carry values that say Gallery.
     */
    String CAMERA_ROLL_PERMISSION_NATIVE_DIALOG_DISPLAYED = "Gallery permission native dialog displayed";
    String CAMERA_ROLL_PERMISSION_NATIVE_DIALOG_ACCEPTED = "Gallery permission native dialog accepted";
    String CAMERA_ROLL_PERMISSION_NATIVE_DIALOG_DECLINED = "Gallery permission native dialog declined";

    /* INBOX */
    String MESSAGING_INBOX = "Viewed Inbox Screen";
    /**
     * The inbox value follows the "Viewed ... Screen" pattern also used for the listing, chat,
     * classified ad and ad insertion values.
     */
    String MESSAGING_REPLY = "Classified ad reply successful";
    String MESSAGING_SENT = "Message sent";

    /* SEARCH */
    String CLASSIFIED_AD_SEARCH_ATTEMPTED = "Ad search attempted";
    /**
     * The name spells CANCELED and the value cancelled.
     */
    String CLASSIFIED_AD_SEARCH_CANCELED = "Ad search cancelled";
    String CLASSIFIED_AD_SEARCH_RESULT = "Viewed Listing Screen";
    String CLASSIFIED_AD_SEARCH_FAILED = "Ad search failed";
    String CLASSIFIED_AD_SEARCH_LISTING_MORE_LOADED = "Listing more loaded";

    /* LOCATION SEARCH */
    String LOCATION_SEARCH_ATTEMPTED = "Location search attempted";
    String LOCATION_SEARCH_FAILED = "Location search failed";

    /* CHAT */
    String MESSAGING_CHAT = "Viewed Chat Screen";

    /* PROFILE */
    String PROFILE_VIEWED = "Profile viewed";
    /**
     * Title Case values naming private and public profiles, next to the sentence-case profile
     * viewed event.
     */
    String PROFILE_PRIVATE = "Private Profile";
    String PROFILE_PUBLIC = "Public Profile";

    /* EDIT PROFILE */
    String EDIT_PROFILE_DISPLAYED = "Private profile screen displayed";
    String EDIT_PROFILE_NAME_CHANGE_SELECTED = "Private profile name change selected";
    String EDIT_PROFILE_PHONE_CHANGE_SELECTED = "Private profile phone change selected";
    String EDIT_PROFILE_AVATAR_SAVED = "Private profile photo changed";

    /**
     * These values are camelCase keys rather than phrases with spaces, unlike the phrase values
     * elsewhere in this interface.
     */
    String EDIT_PROFILE_NAME_CHANGED = "nameChanged";
    String EDIT_PROFILE_PHONE_CHANGED = "phoneChanged";
    String EDIT_PROFILE_PHONE_NUMBER_DISPLAYED = "phoneNumberDisplayed";
    String EDIT_PROFILE_GENDER_CHANGED = "genderChanged";
    String EDIT_PROFILE_BIRTHDATE_CHANGED = "dateOfBirthChanged";

    /* AD PREVIEW */
    String PROFILE_DELETE_AD = "Classified ad deleted";

    /* SYSTEM EVENTS */
    String SYSTEM_APP_FIRST_OPEN = "App first open";
    String SYSTEM_APP_ACTIVE = "App active";

    String CLASSIFIED_AD = "Viewed Classified Ad Screen";
    String CLASSIFIED_AD_INSERTION = "Viewed Ad Insertion Screen";
    /**
     * The only value in this group naming a pressed button; its constant name ends with EVENT,
     * unlike the rest.
     */
    String CLASSIFIED_AD_PHONE_BUTTON_PRESSED_EVENT = "Classified ad phone button pressed";

    /**
     * Notification values use Title Case and the words Received and Tapped.
     */
    String NOTIFICATION_RECEIVED = "Push Notification Received";
    String NOTIFICATION_CLICKED = "Push Notification Tapped";

    String SIMILAR_ADS_CAROUSEL_TAPPED = "Similar ads carousel tapped";

    /**
     * Relevance preference outcomes in sentence case; the last constant in this group holds the
     * Title Case screen name.
     */
    String USER_RELEVANCE_PREFERENCES_SCREEN_SUBCATEGORY_SELECTED = "Relevance preferences selected";
    String USER_RELEVANCE_PREFERENCES_SCREEN_SUBCATEGORY_DESELECTED = "Relevance preferences unselected";
    String USER_RELEVANCE_PREFERENCES_UPDATE_SUBMITTED = "Relevance preferences submitted";
    String USER_RELEVANCE_PREFERENCES_UPDATE_FAILED = "Relevance preferences save failed";
    String USER_RELEVANCE_PREFERENCES_SCREEN_CELL_EXPANDED = "Relevance preferences cell expanded";
    String USER_RELEVANCE_PREFERENCES_SCREEN_SKIPPED = "Relevance preferences skipped";
    String USER_RELEVANCE_PREFERENCES_SCREEN_NAME = "Relevance Preferences";

    /**
     * The value is fixed text with no placeholder, so the string itself does not say which
     * experiment was seen.
     */
    String EXPERIMENT_TOOK_PLACE = "Experiment viewed";
}
