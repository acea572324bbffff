/*
 * Holds the settings for the snooze action: a label given either as a string resource id or as
 * literal text, an icon, and a delay in milliseconds. The Builder takes the label up front and
 * sets a five-minute delay and the bundled snooze icon, which withIcon and withTime can replace.
 */
package com.oblera.knocker.android.defaults;

import com.oblera.notification.R;

import java.util.concurrent.TimeUnit;

public class SnoozeParams {

    /**
     * Five minutes, that is 300000 ms.
     */
    public static final long DEFAULT_SNOOZE_TIME = TimeUnit.MINUTES.toMillis(5);

    public int iconSnooze;
    /**
     * Holds -1 when the label was given as literal text.
     */
    public final int resTextSnooze;
    public final long timeToSnooze;
    /**
     * Null when the label was given as a resource id, so exactly one of the two label fields is
     * meaningful.
     */
    public final String textSnooze;

    private SnoozeParams(Builder builder) {
        this.iconSnooze = builder.iconSnooze;
        this.resTextSnooze = builder.resTextSnooze;
        this.textSnooze = builder.textSnooze;
        this.timeToSnooze = builder.timeToSnooze;
    }

    public int getIconSnooze() {
        return iconSnooze;
    }

    public int getResTextSnooze() {
        return resTextSnooze;
    }

    public String getTextSnooze() {
        return textSnooze;
    }

    public long getTimeToSnooze() {
        return timeToSnooze;
    }

    public static class Builder {

        public int iconSnooze;
        public final int resTextSnooze;
        public long timeToSnooze;
        public final String textSnooze;

        /**
         * The argument is a string resource id for the action label.
         */
        public Builder(int resTitleSnooze) {
            this.resTextSnooze = resTitleSnooze;
            this.textSnooze = null;
            setDefaults();
        }

        public Builder(String titleSnooze) {
            // -1 here paired with non-null text marks a text-based label.
            this.resTextSnooze = -1;
            this.textSnooze = titleSnooze;
            setDefaults();
        }

        /**
         * Both constructors call this, so every builder starts with the default delay and icon.
         */
        private void setDefaults(){
            this.timeToSnooze = DEFAULT_SNOOZE_TIME;
            this.iconSnooze = R.drawable.ic_knocker_snooze;
        }

        public SnoozeParams build(){
            return new SnoozeParams(this);
        }

        public Builder withIcon(int icon){
            this.iconSnooze = icon;
            return this;
        }

        /**
         * Taken as milliseconds with no range check; zero or negative values are stored as given.
         */
        public Builder withTime(long time){
            this.timeToSnooze = time;
            return this;
        }

        /**
         * Converts to milliseconds, for example withTime(2, TimeUnit.HOURS) stores 7200000.
         */
        public Builder withTime(long time, TimeUnit unit){
            this.timeToSnooze = unit.toMillis(time);
            return this;
        }
    }
}
