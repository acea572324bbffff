/*
 * Mirrors the SDK sign-in states in the app's own types: an abstract base with nine singleton
 * subclasses, each exposing a shared INSTANCE. SignInStateKt returns these instances. Callers can
 * branch on the concrete subclass with instanceof or compare against INSTANCE.
 */
package com.oblera.android.rocket.features.auth.models;

public abstract class SignInState {

    /**
     * Public constructors let extra objects be created; such an object matches its INSTANCE under
     * instanceof but not under ==.
     */
    public SignInState() {
    }

    public static final class SmsMFA extends SignInState {
        public static final SignInState.SmsMFA INSTANCE = new SignInState.SmsMFA();
        public SmsMFA() {
        }
    }

    public static final class PasswordVerifier extends SignInState {
        public static final SignInState.PasswordVerifier INSTANCE = new SignInState.PasswordVerifier();
        public PasswordVerifier() {
        }
    }

    public static final class CustomChallenge extends SignInState {
        public static final SignInState.CustomChallenge INSTANCE = new SignInState.CustomChallenge();
        public CustomChallenge() {
        }
    }

    public static final class DeviceSrpAuth extends SignInState {
        public static final SignInState.DeviceSrpAuth INSTANCE = new SignInState.DeviceSrpAuth();
        public DeviceSrpAuth() {
        }
    }

    public static final class DevicePasswordVerifier extends SignInState {
        public static final SignInState.DevicePasswordVerifier INSTANCE = new SignInState.DevicePasswordVerifier();
        public DevicePasswordVerifier() {
        }
    }

    public static final class AdminNoSrpAuth extends SignInState {
        public static final SignInState.AdminNoSrpAuth INSTANCE = new SignInState.AdminNoSrpAuth();
        public AdminNoSrpAuth() {
        }
    }

    public static final class NewPasswordRequired extends SignInState {
        public static final SignInState.NewPasswordRequired INSTANCE = new SignInState.NewPasswordRequired();
        public NewPasswordRequired() {
        }
    }

    /**
     * Returned when the SDK reports DONE.
     */
    public static final class Done extends SignInState {
        public static final SignInState.Done INSTANCE = new SignInState.Done();
        public Done() {
        }
    }

    /**
     * Serves both for the SDK's UNKNOWN constant and for a result with no state at all.
     */
    public static final class Unknown extends SignInState {
        public static final SignInState.Unknown INSTANCE = new SignInState.Unknown();
        public Unknown() {
        }
    }

}
