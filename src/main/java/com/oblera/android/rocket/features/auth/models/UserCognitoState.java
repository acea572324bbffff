/*
 * Describes where a user stands in the Cognito account flow as seven singleton subclasses of an
 * abstract base. The states are code verification starting, already signed in, exists, not
 * confirmed, reset required, not exists and unknown. None of these classes carries data. Each
 * subclass only offers a shared INSTANCE, so producers can return the singleton and callers can
 * branch with instanceof.
 */
package com.oblera.android.rocket.features.auth.models;

public abstract class UserCognitoState {

    /**
     * Constructors are public, so == against INSTANCE holds only for objects taken from INSTANCE,
     * while instanceof works for any of them.
     */
    public UserCognitoState() {
    }

    /**
     * Each nested class follows the same pattern: a public no-argument constructor plus a static
     * INSTANCE created when the class is first loaded.
     */
    public static final class UserCognitoStartsCodeVerification extends UserCognitoState {
        public static final UserCognitoState.UserCognitoStartsCodeVerification
                INSTANCE = new UserCognitoState.UserCognitoStartsCodeVerification();
        public UserCognitoStartsCodeVerification() {
        }
    }

    public static final class UserCognitoAlreadySignedIn extends UserCognitoState {
        public static final UserCognitoState.UserCognitoAlreadySignedIn INSTANCE =
                new UserCognitoState.UserCognitoAlreadySignedIn();
        public UserCognitoAlreadySignedIn() {
        }
    }

    public static final class UserCognitoExists extends UserCognitoState {
        public static final UserCognitoState.UserCognitoExists INSTANCE = new UserCognitoState.UserCognitoExists();
        public UserCognitoExists() {
        }
    }

    public static final class UserCognitoNotConfirmed extends UserCognitoState {
        public static final UserCognitoState.UserCognitoNotConfirmed INSTANCE =
                new UserCognitoState.UserCognitoNotConfirmed();
        public UserCognitoNotConfirmed() {
        }
    }

    public static final class UserCognitoResetRequired extends UserCognitoState {
        public static final UserCognitoState.UserCognitoResetRequired INSTANCE =
                new UserCognitoState.UserCognitoResetRequired();
        public UserCognitoResetRequired() {
        }
    }

    public static final class UserCognitoNotExists extends UserCognitoState {
        public static final UserCognitoState.UserCognitoNotExists INSTANCE =
                new UserCognitoState.UserCognitoNotExists();
        public UserCognitoNotExists() {
        }
    }

    public static final class UserCognitoUnknown extends UserCognitoState {
        public static final UserCognitoState.UserCognitoUnknown INSTANCE =
                new UserCognitoState.UserCognitoUnknown();
        public UserCognitoUnknown() {
        }
    }

}
