/*
 * Analytics screen event with the fixed id "settings" and name "my_account_settings_landing"; it
 * has no extra fields, so toProperties emits only its id and name.
 */
package com.oblera.android.rocket.utils.analytics;

public final class ProfileSettingsScreenEvent extends ScreenEvent {
    private final String id;
    private final String name;

    public ProfileSettingsScreenEvent() {
        super(null);
        this.id = "settings";
        this.name = "my_account_settings_landing";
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
