/*
 * Describes the registration intro screen for analytics with a fixed id "login" and name
 * "my_account_registration". It also holds two mutable strings, signup referrer and region, which
 * callers fill in before the event is turned into properties. toProperties writes them under the
 * "signup_referrer" and "region" keys. The static transformSignupReferrer turns a SignupEntryPoint
 * into a snake_case label that can be stored with setSignupReferrer.
 */
package com.oblera.android.rocket.utils.analytics;

import com.oblera.android.rocket.features.signup.SignupEntryPoint;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen event for the registration intro.
 * <ul>
 * <li>ScreenName = {@link #name}</li>
 * <li>ScreenId = {@link #id}</li>
 * </ul>
 * Properties:
 * <ul>
 * <li>{@link #getSignupReferrer()}</li>
 * <li>{@link #getRegion()}</li>
 * </ul>
 */
public final class RegistrationIntroScreenEvent extends ScreenEvent {

    /**
     * Holds the referrer mapping; the outer static transformSignupReferrer forwards to it, so
     * callers can use either form.
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    private final String id;
    private final String name;
    private String signupReferrer;
    private String region;

    public RegistrationIntroScreenEvent() {
        super(null);
        this.id = "login";
        this.name = "my_account_registration";
        // Both properties start as an empty string rather than null, so toProperties reads a
        // non-null value even when nothing was set.
        this.signupReferrer = "";
        this.region = "";
    }


    public final String getRegion() {
        return this.region;
    }

    public final String getSignupReferrer() {
        return this.signupReferrer;
    }

    public final void setRegion(String region) {
        // Throws on null, so the region stays non-null for toProperties; the same holds for
        // setSignupReferrer.
        Intrinsics.checkParameterIsNotNull(region, "<set-?>");
        this.region = region;
    }

    public final void setSignupReferrer(String signupReferrer) {
        Intrinsics.checkParameterIsNotNull(signupReferrer, "<set-?>");
        this.signupReferrer = signupReferrer;
    }

    /**
     * Static entry point so Java callers need not go through the Companion instance.
     */
    public static final String transformSignupReferrer(SignupEntryPoint signupEntryPoint) {
        return Companion.transformSignupReferrer(signupEntryPoint);
    }


    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns "" for a null argument and for any entry point the switch does not list. For
         * example, CreateAd maps to "created_ad" and DeepLinkEditAd maps to "deeplink_edit_ad".
         */
        public final String transformSignupReferrer(SignupEntryPoint signupEntryPoint) {
            if (signupEntryPoint != null) {
                switch (signupEntryPoint) {
                    case Profile:
                        return "profile";
                    case CreateAd:
                        return "created_ad";
                    case SendMessage:
                        return "send_message";
                    case ReportAd:
                        return "report_ad";
                    case ReportUser:
                        return "report_user";
                    case Phone:
                        return "phone";
                    case DeepLinkDiscovery:
                        return "deeplink_discovery";
                    case DeepLinkPreferences:
                        return "deeplink_preferences";
                    case DeepLinkEditUser:
                        return "deeplink_edit_user";
                    case DeepLinkEditAd:
                        return "deeplink_edit_ad";
                    case Default:
                        return "default";
                    case Inbox:
                        return "inbox";
                    default:
                        break;
                }
            }
            // Reached both for a null entry point and when the switch falls to default.
            return "";
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


}
