/*
 * Names thirteen auth entry points. The enum holds no data or behavior beyond its constants.
 */
package com.oblera.android.rocket.features.auth;

public enum AuthEntryPoint {
    Default, Inbox, CreateAd, Profile, ProfileAd, SendMessage, Phone, ReportAd, ReportUser,
    Preferences, Registration, EditUser, EditAd
}
