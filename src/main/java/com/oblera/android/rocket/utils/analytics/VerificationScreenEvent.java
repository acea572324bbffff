/*
 * Analytics screen event with id "login" and name "my_account_verification"; it shares that id
 * with RegistrationIntroScreenEvent, so only the name tells the two apart.
 */
package com.oblera.android.rocket.utils.analytics;

public final class VerificationScreenEvent extends ScreenEvent {
    private final String id;
    private final String name;

    public VerificationScreenEvent() {
        super(null);
        this.id = "login";
        this.name = "my_account_verification";
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
