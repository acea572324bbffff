/*
 * Analytics screen event with the fixed id "profile" and name "my_account_setting"; toProperties
 * reports it with just those two keys, nothing extra.
 */
package com.oblera.android.rocket.utils.analytics;

public final class ProfileEditScreenEvent extends ScreenEvent {
    private final String id;
    private final String name;

    public ProfileEditScreenEvent() {
        super(null);
        this.id = "profile";
        this.name = "my_account_setting";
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
