/*
 * Immutable bundle of eighteen notification settings, created only through the nested Builder,
 * which gathers values in nullable fields and checks them in build(). The fourteen int and boolean
 * properties are required. The two Strings, the Uri and the AudioAttributes may stay null, and
 * equals, hashCode and toString each handle null for those four. Equality accepts any
 * MessagingNotificationResourceProvider and reads it through its getters, so objects of other
 * implementations compare by value as well.
 */
package com.oblera.domain.messaging.ui.notification;

import android.media.AudioAttributes;
import android.net.Uri;

public final class AutoValue_MessagingNotificationResourceProvider extends MessagingNotificationResourceProvider {

    /**
     * Primitive fields keep the value exactly as given: nothing checks ranges or whether an int
     * refers to a real resource, so zero or negative values pass through unchanged.
     */
    public final int notificationLargeIcon;
    public final int notificationSmallIcon;
    public final int notificationInlineReplyHint;
    /**
     * The channel name and id are the only String fields, and build() does not check either one,
     * so both may be null in a built instance.
     */
    public final String notificationChannelName;
    public final String notificationChannelId;
    public final int notificationColor;
    public final int notificationChannelColor;
    /**
     * These flags are primitives, so a built object always holds true or false; the unset state
     * exists only in the Builder's Boolean fields.
     */
    public final boolean vibrationChannelEnable;
    public final boolean lightsChannelEnable;
    public final int lightsColor;
    public final int notificationChannelImportance;
    /**
     * The Uri and AudioAttributes may also be null. They are compared and hashed with their own
     * equals and hashCode only when non-null.
     */
    public final Uri notificationChannelSound;
    public final AudioAttributes notificationChannelAudioAttributes;
    public final int notificationDefaultTitle;
    public final int notificationFailedMessage;
    public final int notificationIdErrorSuffix;
    public final int notificationErrorContent;
    public final int notificationPriority;

    /**
     * Private, so the only way in is Builder.build(), which has already confirmed that every
     * primitive property was set. The Builder's Integer and Boolean values are unboxed at that
     * call, which cannot throw because build() rejected nulls first. The constructor itself only
     * copies values and validates nothing.
     */
    private AutoValue_MessagingNotificationResourceProvider(
            int notificationLargeIcon,
            int notificationSmallIcon,
            int notificationInlineReplyHint,
            String notificationChannelName,
            String notificationChannelId,
            int notificationColor,
            int notificationChannelColor,
            boolean vibrationChannelEnable,
            boolean lightsChannelEnable,
            int lightsColor,
            int notificationChannelImportance,
            Uri notificationChannelSound,
            AudioAttributes notificationChannelAudioAttributes,
            int notificationDefaultTitle,
            int notificationFailedMessage,
            int notificationIdErrorSuffix,
            int notificationErrorContent,
            int notificationPriority) {
        this.notificationLargeIcon = notificationLargeIcon;
        this.notificationSmallIcon = notificationSmallIcon;
        this.notificationInlineReplyHint = notificationInlineReplyHint;
        this.notificationChannelName = notificationChannelName;
        this.notificationChannelId = notificationChannelId;
        this.notificationColor = notificationColor;
        this.notificationChannelColor = notificationChannelColor;
        this.vibrationChannelEnable = vibrationChannelEnable;
        this.lightsChannelEnable = lightsChannelEnable;
        this.lightsColor = lightsColor;
        this.notificationChannelImportance = notificationChannelImportance;
        this.notificationChannelSound = notificationChannelSound;
        this.notificationChannelAudioAttributes = notificationChannelAudioAttributes;
        this.notificationDefaultTitle = notificationDefaultTitle;
        this.notificationFailedMessage = notificationFailedMessage;
        this.notificationIdErrorSuffix = notificationIdErrorSuffix;
        this.notificationErrorContent = notificationErrorContent;
        this.notificationPriority = notificationPriority;
    }

    /**
     * Getters return the stored fields unchanged. equals reads the other object only through these
     * getters, so a different subclass's getter overrides decide how it compares.
     */
    @Override
    public int getNotificationLargeIcon() {
        return notificationLargeIcon;
    }

    @Override
    public int getNotificationSmallIcon() {
        return notificationSmallIcon;
    }

    @Override
    public int getNotificationInlineReplyHint() {
        return notificationInlineReplyHint;
    }

    @Override
    public String getNotificationChannelName() {
        return notificationChannelName;
    }

    @Override
    public String getNotificationChannelId() {
        return notificationChannelId;
    }

    @Override
    public int getNotificationColor() {
        return notificationColor;
    }

    @Override
    public int getNotificationChannelColor() {
        return notificationChannelColor;
    }

    @Override
    public boolean getVibrationChannelEnable() {
        return vibrationChannelEnable;
    }

    @Override
    public boolean getLightsChannelEnable() {
        return lightsChannelEnable;
    }

    @Override
    public int getLightsColor() {
        return lightsColor;
    }

    @Override
    public int getNotificationChannelImportance() {
        return notificationChannelImportance;
    }

    @Override
    public Uri getNotificationChannelSound() {
        return notificationChannelSound;
    }

    @Override
    public AudioAttributes getNotificationChannelAudioAttributes() {
        return notificationChannelAudioAttributes;
    }

    @Override
    public int getNotificationDefaultTitle() {
        return notificationDefaultTitle;
    }

    @Override
    public int getNotificationFailedMessage() {
        return notificationFailedMessage;
    }

    @Override
    public int getNotificationIdErrorSuffix() {
        return notificationIdErrorSuffix;
    }

    @Override
    public int getNotificationErrorContent() {
        return notificationErrorContent;
    }

    @Override
    public int getNotificationPriority() {
        return notificationPriority;
    }

    /**
     * Lists every property in declaration order as name=value pairs. Null references print as
     * "null" through string concatenation, and ints print as raw numbers.
     */
    @Override
    public String toString() {
        return "MessagingNotificationResourceProvider{"
                + "notificationLargeIcon=" + notificationLargeIcon + ", "
                + "notificationSmallIcon=" + notificationSmallIcon + ", "
                + "notificationInlineReplyHint=" + notificationInlineReplyHint + ", "
                + "notificationChannelName=" + notificationChannelName + ", "
                + "notificationChannelId=" + notificationChannelId + ", "
                + "notificationColor=" + notificationColor + ", "
                + "notificationChannelColor=" + notificationChannelColor + ", "
                + "vibrationChannelEnable=" + vibrationChannelEnable + ", "
                + "lightsChannelEnable=" + lightsChannelEnable + ", "
                + "lightsColor=" + lightsColor + ", "
                + "notificationChannelImportance=" + notificationChannelImportance + ", "
                + "notificationChannelSound=" + notificationChannelSound + ", "
                + "notificationChannelAudioAttributes=" + notificationChannelAudioAttributes + ", "
                + "notificationDefaultTitle=" + notificationDefaultTitle + ", "
                + "notificationFailedMessage=" + notificationFailedMessage + ", "
                + "notificationIdErrorSuffix=" + notificationIdErrorSuffix + ", "
                + "notificationErrorContent=" + notificationErrorContent + ", "
                + "notificationPriority=" + notificationPriority
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any MessagingNotificationResourceProvider, not only this class, so the
        // comparison reads the other side's getters rather than its fields.
        if (o instanceof MessagingNotificationResourceProvider) {
            MessagingNotificationResourceProvider that = (MessagingNotificationResourceProvider) o;
            // Primitive properties compare with ==. The four reference properties use the
            // null-safe form, where two nulls are equal and null never equals a non-null value.
            // The && chain stops at the first mismatch.
            return this.notificationLargeIcon == that.getNotificationLargeIcon()
                    && this.notificationSmallIcon == that.getNotificationSmallIcon()
                    && this.notificationInlineReplyHint == that.getNotificationInlineReplyHint()
                    && (this.notificationChannelName == null ? that.getNotificationChannelName() == null : this.notificationChannelName.equals(that.getNotificationChannelName()))
                    && (this.notificationChannelId == null ? that.getNotificationChannelId() == null : this.notificationChannelId.equals(that.getNotificationChannelId()))
                    && this.notificationColor == that.getNotificationColor()
                    && this.notificationChannelColor == that.getNotificationChannelColor()
                    && this.vibrationChannelEnable == that.getVibrationChannelEnable()
                    && this.lightsChannelEnable == that.getLightsChannelEnable()
                    && this.lightsColor == that.getLightsColor()
                    && this.notificationChannelImportance == that.getNotificationChannelImportance()
                    && (this.notificationChannelSound == null ? that.getNotificationChannelSound() == null : this.notificationChannelSound.equals(that.getNotificationChannelSound()))
                    && (this.notificationChannelAudioAttributes == null ? that.getNotificationChannelAudioAttributes() == null : this.notificationChannelAudioAttributes.equals(that.getNotificationChannelAudioAttributes()))
                    && this.notificationDefaultTitle == that.getNotificationDefaultTitle()
                    && this.notificationFailedMessage == that.getNotificationFailedMessage()
                    && this.notificationIdErrorSuffix == that.getNotificationIdErrorSuffix()
                    && this.notificationErrorContent == that.getNotificationErrorContent()
                    && this.notificationPriority == that.getNotificationPriority();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For each property the running hash is multiplied by 1000003 and then XOR-ed with that
        // property's hash, so equal values in different fields give different results.
        // Multiplication overflow wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= this.notificationLargeIcon;
        h *= 1000003;
        h ^= this.notificationSmallIcon;
        h *= 1000003;
        h ^= this.notificationInlineReplyHint;
        h *= 1000003;
        // A null reference contributes 0, which keeps hashCode consistent with the null-safe
        // comparison in equals.
        h ^= (this.notificationChannelName == null) ? 0 : this.notificationChannelName.hashCode();
        h *= 1000003;
        h ^= (this.notificationChannelId == null) ? 0 : this.notificationChannelId.hashCode();
        h *= 1000003;
        h ^= this.notificationColor;
        h *= 1000003;
        h ^= this.notificationChannelColor;
        h *= 1000003;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses. For example, with h = 5 at this point, true gives 5 ^ 1231 = 1226 and false gives
        // 5 ^ 1237 = 1232.
        h ^= this.vibrationChannelEnable ? 1231 : 1237;
        h *= 1000003;
        h ^= this.lightsChannelEnable ? 1231 : 1237;
        h *= 1000003;
        h ^= this.lightsColor;
        h *= 1000003;
        h ^= this.notificationChannelImportance;
        h *= 1000003;
        h ^= (this.notificationChannelSound == null) ? 0 : this.notificationChannelSound.hashCode();
        h *= 1000003;
        h ^= (this.notificationChannelAudioAttributes == null) ? 0 : this.notificationChannelAudioAttributes.hashCode();
        h *= 1000003;
        h ^= this.notificationDefaultTitle;
        h *= 1000003;
        h ^= this.notificationFailedMessage;
        h *= 1000003;
        h ^= this.notificationIdErrorSuffix;
        h *= 1000003;
        h ^= this.notificationErrorContent;
        h *= 1000003;
        h ^= this.notificationPriority;
        return h;
    }

    /**
     * Mutable collector whose fields stay null until set. The boxed Integer and Boolean types let
     * build() tell an unset property apart from one set to 0 or false. Setters may be called in
     * any order and more than once, the last call wins, and each returns this for chaining.
     */
    public static final class Builder extends MessagingNotificationResourceProvider.Builder {
        /**
         * The fields are public, so they can be written directly without the setters; build()
         * checks them the same way either way.
         */
        public Integer notificationLargeIcon;
        public Integer notificationSmallIcon;
        public Integer notificationInlineReplyHint;
        /**
         * These four reference fields have no required check in build(), so leaving them unset
         * gives null in the built object.
         */
        public String notificationChannelName;
        public String notificationChannelId;
        public Integer notificationColor;
        public Integer notificationChannelColor;
        public Boolean vibrationChannelEnable;
        public Boolean lightsChannelEnable;
        public Integer lightsColor;
        public Integer notificationChannelImportance;
        public Uri notificationChannelSound;
        public AudioAttributes notificationChannelAudioAttributes;
        public Integer notificationDefaultTitle;
        public Integer notificationFailedMessage;
        public Integer notificationIdErrorSuffix;
        public Integer notificationErrorContent;
        public Integer notificationPriority;
        /**
         * Starts with every property unset and applies no defaults, so a Builder used without any
         * setter calls fails in build().
         */
        public Builder() {
        }
        @Override
        public MessagingNotificationResourceProvider.Builder setNotificationLargeIcon(int notificationLargeIcon) {
            // The int is autoboxed into the Integer field, which makes the property count as set
            // from here on, even when the value is 0.
            this.notificationLargeIcon = notificationLargeIcon;
            return this;
        }
        @Override
        public MessagingNotificationResourceProvider.Builder setNotificationSmallIcon(int notificationSmallIcon) {
            this.notificationSmallIcon = notificationSmallIcon;
            return this;
        }
        @Override
        public MessagingNotificationResourceProvider.Builder setNotificationInlineReplyHint(int notificationInlineReplyHint) {
            this.notificationInlineReplyHint = notificationInlineReplyHint;
            return this;
        }
        @Override
        public MessagingNotificationResourceProvider.Builder setNotificationChannelName(String notificationChannelName) {
            // Passing null is accepted here, and build() cannot tell it apart from never calling
            // this setter.
            this.notificationChannelName = notificationChannelName;
            return this;
        }
        @Override
        public MessagingNotificationResourceProvider.Builder setNotificationChannelId(String notificationChannelId) {
            this.notificationChannelId = notificationChannelId;
            return this;
        }
        @Override
        public MessagingNotificationResourceProvider.Builder setNotificationColor(int notificationColor) {
            this.notificationColor = notificationColor;
            return this;
        }
        @Override
        public MessagingNotificationResourceProvider.Builder setNotificationChannelColor(int notificationChannelColor) {
            this.notificationChannelColor = notificationChannelColor;
            return this;
        }
        @Override
        public MessagingNotificationResourceProvider.Builder setVibrationChannelEnable(boolean vibrationChannelEnable) {
            // After autoboxing, false counts as set, so build() treats this property as present.
            this.vibrationChannelEnable = vibrationChannelEnable;
            return this;
        }
        @Override
        public MessagingNotificationResourceProvider.Builder setLightsChannelEnable(boolean lightsChannelEnable) {
            this.lightsChannelEnable = lightsChannelEnable;
            return this;
        }
        @Override
        public MessagingNotificationResourceProvider.Builder setLightsColor(int lightsColor) {
            this.lightsColor = lightsColor;
            return this;
        }
        @Override
        public MessagingNotificationResourceProvider.Builder setNotificationChannelImportance(int notificationChannelImportance) {
            this.notificationChannelImportance = notificationChannelImportance;
            return this;
        }
        @Override
        public MessagingNotificationResourceProvider.Builder setNotificationChannelSound(Uri notificationChannelSound) {
            this.notificationChannelSound = notificationChannelSound;
            return this;
        }
        @Override
        public MessagingNotificationResourceProvider.Builder setNotificationChannelAudioAttributes(AudioAttributes notificationChannelAudioAttributes) {
            this.notificationChannelAudioAttributes = notificationChannelAudioAttributes;
            return this;
        }
        @Override
        public MessagingNotificationResourceProvider.Builder setNotificationDefaultTitle(int notificationDefaultTitle) {
            this.notificationDefaultTitle = notificationDefaultTitle;
            return this;
        }
        @Override
        public MessagingNotificationResourceProvider.Builder setNotificationFailedMessage(int notificationFailedMessage) {
            this.notificationFailedMessage = notificationFailedMessage;
            return this;
        }
        @Override
        public MessagingNotificationResourceProvider.Builder setNotificationIdErrorSuffix(int notificationIdErrorSuffix) {
            this.notificationIdErrorSuffix = notificationIdErrorSuffix;
            return this;
        }
        @Override
        public MessagingNotificationResourceProvider.Builder setNotificationErrorContent(int notificationErrorContent) {
            this.notificationErrorContent = notificationErrorContent;
            return this;
        }
        @Override
        public MessagingNotificationResourceProvider.Builder setNotificationPriority(int notificationPriority) {
            this.notificationPriority = notificationPriority;
            return this;
        }
        @Override
        public MessagingNotificationResourceProvider build() {
            // Collects the names of every unset required property before failing, so one exception
            // reports all of them rather than only the first.
            String missing = "";
            // Example: if only notificationColor and lightsColor were never set, missing becomes "
            // notificationColor lightsColor" and the message reads "Missing required properties:
            // notificationColor lightsColor".
            if (this.notificationLargeIcon == null) {
                missing += " notificationLargeIcon";
            }
            if (this.notificationSmallIcon == null) {
                missing += " notificationSmallIcon";
            }
            if (this.notificationInlineReplyHint == null) {
                missing += " notificationInlineReplyHint";
            }
            if (this.notificationColor == null) {
                missing += " notificationColor";
            }
            if (this.notificationChannelColor == null) {
                missing += " notificationChannelColor";
            }
            if (this.vibrationChannelEnable == null) {
                missing += " vibrationChannelEnable";
            }
            if (this.lightsChannelEnable == null) {
                missing += " lightsChannelEnable";
            }
            if (this.lightsColor == null) {
                missing += " lightsColor";
            }
            if (this.notificationChannelImportance == null) {
                missing += " notificationChannelImportance";
            }
            if (this.notificationDefaultTitle == null) {
                missing += " notificationDefaultTitle";
            }
            if (this.notificationFailedMessage == null) {
                missing += " notificationFailedMessage";
            }
            if (this.notificationIdErrorSuffix == null) {
                missing += " notificationIdErrorSuffix";
            }
            if (this.notificationErrorContent == null) {
                missing += " notificationErrorContent";
            }
            if (this.notificationPriority == null) {
                missing += " notificationPriority";
            }
            // An empty string here means every required property was set, which is what keeps the
            // unboxing in the constructor call below from throwing.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Arguments must follow the constructor's parameter order exactly. Because many of
            // them are int, swapping two would still compile and quietly store values under the
            // wrong properties. Each build() call creates a new instance, and later setter calls
            // on this Builder leave instances already built unchanged.
            return new AutoValue_MessagingNotificationResourceProvider(
                    this.notificationLargeIcon,
                    this.notificationSmallIcon,
                    this.notificationInlineReplyHint,
                    this.notificationChannelName,
                    this.notificationChannelId,
                    this.notificationColor,
                    this.notificationChannelColor,
                    this.vibrationChannelEnable,
                    this.lightsChannelEnable,
                    this.lightsColor,
                    this.notificationChannelImportance,
                    this.notificationChannelSound,
                    this.notificationChannelAudioAttributes,
                    this.notificationDefaultTitle,
                    this.notificationFailedMessage,
                    this.notificationIdErrorSuffix,
                    this.notificationErrorContent,
                    this.notificationPriority);
        }
    }

}
