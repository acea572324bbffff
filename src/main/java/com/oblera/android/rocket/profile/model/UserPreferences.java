/*
 * Immutable user preferences holding category ids and a three-state contact-phone choice, created
 * only through the nested Builder because the constructor is private. Builder.build() replaces a
 * missing choice with NOT_SET, so a built instance never holds a null showContactPhone.
 */
package com.oblera.android.rocket.profile.model;

import java.util.List;

public class UserPreferences {

    public final List<String> categories;
    public final ShowContactPhone showContactPhone;

    public List<String> getCategoryIds() {
        return categories;
    }

    public ShowContactPhone shouldShowContactPhone() {
        return showContactPhone;
    }

    /**
     * NOT_SET separates "never chosen" from an explicit NO.
     */
    public enum ShowContactPhone {
        YES,
        NO,
        NOT_SET
    }

    private UserPreferences(List<String> categories,
                            ShowContactPhone showContactPhone) {
        this.categories = categories;
        this.showContactPhone = showContactPhone;
    }

    public static class Builder {

        public List<String> categories;
        public ShowContactPhone showContactPhone;

        public UserPreferences build() {
            final ShowContactPhone phone = showContactPhone == null ? ShowContactPhone.NOT_SET : showContactPhone;

            return new UserPreferences(
                    categories,
                    phone);
        }

        /**
         * Returns a new Builder rather than filling this one; a null argument gives an empty
         * builder, which builds with null categories and NOT_SET.
         */
        public Builder from(UserPreferences preferences) {
            final Builder builder = new Builder();

            if (preferences != null) {
                builder.setCategories(preferences.getCategoryIds());
                builder.showContactPhone = preferences.shouldShowContactPhone();
            }

            return builder;
        }

        public Builder setCategories(List<String> categories) {
            this.categories = categories;

            return this;
        }

        /**
         * Maps a nullable Boolean to the enum: true gives YES, false gives NO, null gives NOT_SET.
         */
        public Builder setShowContactPhone(Boolean shouldShowContactPhone) {
            if (shouldShowContactPhone != null) {
                this.showContactPhone = shouldShowContactPhone ? ShowContactPhone.YES : ShowContactPhone.NO;
            } else {
                this.showContactPhone = ShowContactPhone.NOT_SET;
            }
            return this;
        }
    }
}
