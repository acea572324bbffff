/*
 * Checked exception with no added fields, messages or constructors.
 */
package com.oblera.android.rocket.features.navigation.profile.edit;

public class UserNotLoggedException extends Exception {
}
