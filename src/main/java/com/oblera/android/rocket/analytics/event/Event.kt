/*
 * Defines a closed set of analytics events, each exposing the name it is reported under as
 * `eventName`. Screen events add an `id`, fixed for singletons and passed in for data classes.
 * Some screen events also carry mutable string fields that callers fill in before the event is
 * used. `AuthViewEvent` fixes the id, event name and page type for sign-up, login, recovery and
 * migration screens. Each of its objects places itself in a flow by action and step number.
 * `TrackEvent` and `ClickEvent` are open classes that take any name at construction.
 */
package com.oblera.android.rocket.analytics.event

/**
 * Being sealed, direct subclasses of Event can only be declared in this package and module, so a
 * `when` over Event can be exhaustive for them.
 */
sealed class Event {
    abstract val eventName: String

    sealed class ScreenEvent : Event() {
        /**
         * These are plain string constants; none of them is read anywhere in this file.
         */
        companion object {
            const val SCREEN_VIEW_CATEGORY_NAME = "category"
            const val SCREEN_VIEW_DISPLAY_NAME = "display_name"
            const val SCREEN_VIEW_ID = "id"
            const val SCREEN_VIEW_NAME = "name"
            const val SCREEN_VIEW_REGION = "region"
            const val SCREEN_VIEW_SESSION_ID = "session_id"
            const val SCREEN_VIEW_SHOP_NAME = "shop_name"
            const val SCREEN_VIEW_SIGNUP_REFERRER = "signup_referrer"
            const val SCREEN_VIEW_STEP_IDENTIFIER = "step_identifier"
            const val SCREEN_VIEW_SUBCATEGORY_NAME = "subcategory"
            const val SCREEN_VIEW_USER_ID = "user_id"
            const val SCREEN_VIEW_USER_TYPE = "user_type"
        }

        /**
         * Screen events declared as objects hard-code the id, while the data-class events receive
         * it from the caller.
         */
        abstract val id: String

        object AdvertDetailScreenEvent : ScreenEvent() {
            override val id = "advert_detail"
            override val eventName = "advert_detail_received"
        }

        object SourceEvent : ScreenEvent() {
            override val id = "media_source"
            override val eventName = "traffic_source_reported"
        }

        object RegistrationIntroScreenEvent : ScreenEvent() {
            override val id = "login"
            override val eventName = "my_account_registration"
            /**
             * This is an object, so these vars are one shared state for every use in the process:
             * a value set for one screen view stays until it is overwritten.
             */
            var signupReferrer = ""
            var region = ""
        }

        data class UserProfileScreenEvent(
                override val id: String
        ) : ScreenEvent() {
            override val eventName = "user_profile"
            /**
             * Declared in the body rather than the constructor, so displayName is left out of
             * equals, hashCode, toString and copy; copy() gives a new instance with displayName
             * back at "".
             */
            var displayName = ""
        }

        data class ShopProfileScreenEvent(
                override val id: String
        ) : ScreenEvent() {
            override val eventName = "shop_profile"
            /**
             * As with displayName above, shopName and userId are outside the data-class equality
             * and are reset to "" by copy().
             */
            var shopName = ""
            var userId = ""
        }

        /**
         * A plain class without parameters rather than an object or data class, so every instance
         * is separate and two instances are never equal.
         */
        class InboxScreenEvent : ScreenEvent() {
            override val id = "inbox"
            override val eventName = "my_account_mc_inbox"
        }

        data class MessageScreenEvent(
                override val id: String
        ) : ScreenEvent() {
            override val eventName = "my_account_mc_conversation"
        }

        data class AdInsertScreenEvent(
                override val id: String
        ) : ScreenEvent() {
            override val eventName = "ad_insertion"
            /**
             * Both fields sit outside the constructor, so two AdInsertScreenEvent values with the
             * same id are equal even if their step or session differ.
             */
            var stepIdentifier = ""
            var sessionId = ""
        }

        object ContactUsScreenEvent : ScreenEvent() {
            override val id = "contact_us"
            override val eventName = "contact_us"
        }

        /**
         * The constructor stores the id as given; callers that want the default id mapped must
         * pass it through transformId themselves.
         */
        data class HelpScreenEvent(override val id: String) : ScreenEvent() {

            companion object {
                const val DEFAULT_ID = "ROOT"

                /**
                 * Maps the default help centre id to the landing id, any other id is returned unchanged
                 */
                @JvmStatic
                fun transformId(id: String): String = when (id) {
                    // The match is exact and case-sensitive: "ROOT" becomes "landing", while
                    // "root" or "faq" come back unchanged.
                    DEFAULT_ID -> "landing"
                    else -> id
                }
            }

            override val eventName = "help_center"

        }

        object ProfileSettingsScreenEvent : ScreenEvent() {
            override val id = "settings"
            override val eventName = "my_account_settings_landing"
        }

        object ProfileEditScreenEvent : ScreenEvent() {
            override val id = "profile"
            override val eventName = "my_account_setting"
        }

        object ChangePasswordProfileScreenEvent : ScreenEvent() {
            /**
             * Unlike most screen events here, id and event name are both the generic page_viewed,
             * and the screen is told apart only by pageName and pageType.
             */
            override val id = "page_viewed"
            override val eventName = "page_viewed"
            /**
             * These are ordinary vals, not overrides, since ScreenEvent itself declares no page
             * fields; this object is not an AuthViewEvent.
             */
            val pageName = "account_page"
            val pageType = "my_account"
        }

        object UserPreferencesScreenEvent : ScreenEvent() {
            override val id = "my_account_preferences"
            override val eventName = "my_account_preferences"
        }

        /**
         * All four constructor values take part in equality, while id and eventName are the same
         * for every instance.
         */
        data class FreeLimitAdsScreenEvent(
                val category: String,
                val subcategory: String,
                val userId: String,
                val userType: String
        ) : ScreenEvent() {
            override val id = "free_limit_reached"
            override val eventName = "free_limit_reached"
        }

        object MyPacksScreenEvent : ScreenEvent() {
            override val id = "my_packs"
            override val eventName = "my_packs"
        }

        object MyPacksEmptyScreenEvent : ScreenEvent() {
            override val id = "my_packs_empty"
            override val eventName = "my_packs_empty"
        }

        data class PackDetailScreenEvent(
                override val id: String
        ) : ScreenEvent() {
            override val eventName = "package_detail"
        }

        // Login and Signup events

        object PhoneVerificationInsertOTCScreenEvent : ScreenEvent() {
            override val id = "phone_verification_insert_otc"
            override val eventName = "phone_verification_insert_otc"
        }

        object PhoneVerificationInsertPhoneNumberScreenEvent : ScreenEvent() {
            override val id = "phone_verification_insert_phonenumber"
            override val eventName = "phone_verification_insert_phonenumber"
        }

        /**
         * Every subclass inherits the same id and event name unless it overrides them, and only
         * the two change-password objects do.
         */
        sealed class AuthViewEvent(): ScreenEvent() {
            companion object {
                /**
                 * These keys are camelCase strings, unlike the snake_case values in ScreenEvent's
                 * companion.
                 */
                const val OBJECT_STEP_NUMBER = "stepNumber"
                const val OBJECT_STEP_NAME = "stepName"
                const val OBJECT_ACTION = "action"

                const val ORIGIN_ID = "originId"
                const val PAGE_TYPE = "pageType"
                const val PAGE_NAME = "pageName"
            }

            override val id = "signup_login_form_viewed"
            override val eventName = "signup_login_form_viewed"
            /**
             * Open so the change-password objects below can replace the default with my_account.
             */
            open val pageType = "signup_login"

            abstract val pageName: String
            /**
             * Steps are counted within one objectAction, not globally: email sign-up runs 0
             * (insert_email, signup_login) then 1 to 4 under signup, and mobile sign-up runs 0
             * (insert_phone_number) then 1 to 3.
             */
            abstract val objectStepNumber: Int
            abstract val objectStepName: String
            abstract val objectAction: String

            object AuthIdentityEmailScreenEvent : AuthViewEvent() {
                override val pageName = "insert_email"
                override val objectStepNumber = 0
                /**
                 * This relies on pageName being declared above: object properties are initialised
                 * top to bottom, so moving this line first would read pageName before its field is
                 * set.
                 */
                override val objectStepName = pageName
                override val objectAction = "signup_login"
            }

            object AuthSignupEmailScreenEvent : AuthViewEvent() {
                override val pageName = "insert_password"
                override val objectStepNumber = 1
                override val objectStepName = pageName
                override val objectAction = "signup"
            }

            object AuthSignupEmailVerifyCodeScreenEvent : AuthViewEvent() {
                override val pageName = "insert_verification_code"
                override val objectStepNumber = 2
                override val objectStepName = pageName
                override val objectAction = "signup"
            }

            object AuthIdentityInsertNameForEmailSignupScreenEvent : AuthViewEvent() {
                override val pageName = "insert_name"
                override val objectStepNumber = 3
                override val objectStepName = pageName
                override val objectAction = "signup"
            }

            object AuthEmailSignupCompleteScreenEvent : AuthViewEvent() {
                override val pageName = "signup_completed"
                override val objectStepNumber = 4
                override val objectStepName = pageName
                override val objectAction = "signup"
            }

            object AuthLoginEmailScreenEvent : AuthViewEvent() {
                /**
                 * Page names repeat across flows, so only the action and step together tell
                 * screens apart: insert_password is step 1 for both login and signup, which differ
                 * only in objectAction, and step 2 for recover_password.
                 */
                override val pageName = "insert_password"
                override val objectStepNumber = 1
                override val objectStepName = pageName
                override val objectAction = "login"
            }

            object AuthLoginEmailForgotPasswordScreenEvent : AuthViewEvent() {
                override val pageName = "insert_verification_code"
                /**
                 * Password recovery has no step 0 of its own here; its first screen is already
                 * numbered 1.
                 */
                override val objectStepNumber = 1
                override val objectStepName = pageName
                override val objectAction = "recover_password"
            }

            object AuthLoginEmailNewPasswordScreenEvent : AuthViewEvent() {
                override val pageName = "insert_password"
                override val objectStepNumber = 2
                override val objectStepName = pageName
                override val objectAction = "recover_password"
            }

            object AuthLoginEmailPasswordRecoveredScreenEvent : AuthViewEvent() {
                override val pageName = "password_recovered"
                override val objectStepNumber = 3
                override val objectStepName = pageName
                override val objectAction = "recover_password"
            }

            object AuthMigrationVerifyCodeScreenEvent : AuthViewEvent() {
                /**
                 * Account migration follows the same numbering as recovery: verification code 1,
                 * new password 2, completion 3.
                 */
                override val pageName = "insert_verification_code"
                override val objectStepNumber = 1
                override val objectStepName = pageName
                override val objectAction = "migrate_account"
            }

            object AuthMigrationSetNewPasswordScreenEvent : AuthViewEvent() {
                override val pageName = "insert_password"
                override val objectStepNumber = 2
                override val objectStepName = pageName
                override val objectAction = "migrate_account"
            }

            object AuthMigrationCompleteScreenEvent : AuthViewEvent() {
                override val pageName = "account_migrated"
                override val objectStepNumber = 3
                override val objectStepName = pageName
                override val objectAction = "migrate_account"
            }

            object AuthIdentityMobileScreenEvent : AuthViewEvent() {
                override val pageName = "insert_phone_number"
                override val objectStepNumber = 0
                override val objectStepName = pageName
                override val objectAction = "signup_login"
            }

            object AuthIdentityMobileVerifyCodeForSignupScreenEvent : AuthViewEvent() {
                override val pageName = "insert_verification_code"
                override val objectStepNumber = 1
                override val objectStepName = pageName
                override val objectAction = "signup"
            }

            /**
             * Differs from the sign-up variant above only in objectAction, so the same code-entry
             * page is reported separately for login and signup.
             */
            object AuthIdentityMobileVerifyCodeForLoginScreenEvent : AuthViewEvent() {
                override val pageName = "insert_verification_code"
                override val objectStepNumber = 1
                override val objectStepName = pageName
                override val objectAction = "login"
            }

            object AuthIdentityMobileSignupInsertNameScreenEvent : AuthViewEvent() {
                override val pageName = "insert_name"
                override val objectStepNumber = 2
                override val objectStepName = pageName
                override val objectAction = "signup"
            }

            object AuthIdentityMobileSignupCompleteScreenEvent : AuthViewEvent() {
                override val pageName = "signup_completed"
                override val objectStepNumber = 3
                override val objectStepName = pageName
                override val objectAction = "signup"
            }

            object AuthIdentityMobileLoginCompleteScreenEvent : AuthViewEvent() {
                override val pageName = "login_completed"
                /**
                 * Mobile login completes at step 2, straight after code entry, while mobile
                 * sign-up first asks for a name and completes at step 3.
                 */
                override val objectStepNumber = 2
                override val objectStepName = pageName
                override val objectAction = "login"
            }

            object ChangePasswordScreenEvent : AuthViewEvent() {
                override val objectStepNumber = 0
                /**
                 * One of only two objects that replace the inherited id, event name and page type.
                 */
                override val id = "change_password_form_viewed"
                override val eventName = "change_password_form_viewed"
                override val pageType = "my_account"
                override val pageName = "change_password_form"
                override val objectAction = "change_password"
                /**
                 * The step name copies objectAction, giving change_password; objectAction is
                 * declared above, so it is already set when this initialiser runs.
                 */
                override val objectStepName = objectAction
            }

            /**
             * Shares id, event name, page type and page name with ChangePasswordScreenEvent; step
             * number 1 and the step name mark the completed form.
             */
            object ChangePasswordCompletedScreenEvent : AuthViewEvent() {
                override val id = "change_password_form_viewed"
                override val eventName = "change_password_form_viewed"
                override val objectStepNumber = 1
                override val pageType = "my_account"
                override val pageName = "change_password_form"
                override val objectAction = "change_password"
                override val objectStepName = "change_password_completed"
            }
        }
    }
    /**
     * Both are open and take their name at construction, so they can be used directly or
     * subclassed, and neither carries an id.
     */
    open class TrackEvent(override val eventName: String): Event()
    open class ClickEvent(override val eventName: String): Event()
}
