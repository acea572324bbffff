/*
 * Analytics screen event whose id and name are both "my_account_preferences"; it has no extra
 * fields, so toProperties emits only those two entries.
 */
package com.oblera.android.rocket.utils.analytics;

public final class UserPreferencesScreenEvent extends ScreenEvent {
    private final String id;
    private final String name;

    public UserPreferencesScreenEvent() {
        super(null);
        this.id = "my_account_preferences";
        this.name = "my_account_preferences";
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
