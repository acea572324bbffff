/*
 * Lists the places a signup can start from; fragments store one in their arguments as a
 * Serializable.
 */
package com.oblera.android.rocket.features.signup;

public enum SignupEntryPoint {
    Default,
    Inbox,
    CreateAd,
    Profile,
    ProfileAd,
    SendMessage,
    Phone,
    ReportAd,
    ReportUser,
    DeepLinkCreatedAd,
    DeepLinkDiscovery,
    DeepLinkPreferences,
    DeepLinkEditUser,
    DeepLinkEditAd
}
