/*
 * Sorts a RemoteDataModel payload into one of three notification kinds by its content type string
 * and by which fields are present or blank. The predicates are mutually exclusive because each one
 * requires a different content type.
 */
package com.oblera.android.rocket.notifications;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class RemoteDataModelKt {
    /**
     * A message needs a non-blank ad id and message text, plus a sender, ad title and conversation
     * id that are each non-null and non-blank. For example, a conversation id of a single space
     * makes the result false.
     */
    public static final boolean isValidMessagingNotification(@NotNull RemoteDataModel data) {
        return Intrinsics.areEqual(data.getContentType(), "Message")
                && !StringsKt.isBlank(data.getAdId())
                && !StringsKt.isBlank(data.getMessage())
                && ((data.getSenderName() != null && !StringsKt.isBlank(data.getSenderName()))
                && (data.getAdTitle() != null && !StringsKt.isBlank(data.getAdTitle()))
                && (data.getConversationId() != null && !StringsKt.isBlank(data.getConversationId())));
    }

    // Ad status updates carry no conversation or sender.
    public static final boolean isValidAdStatusUpdateNotification(@NotNull RemoteDataModel data) {
        return Intrinsics.areEqual(data.getContentType(), "Content")
                && !StringsKt.isBlank(data.getAdId())
                && !StringsKt.isBlank(data.getMessage())
                && (data.getConversationId() == null || StringsKt.isBlank(data.getConversationId()))
                && (data.getSenderName() == null || StringsKt.isBlank(data.getSenderName()));
    }

    public static final boolean isValidReplyReminderNotification(@NotNull RemoteDataModel data) {
        // Unlike a message, a reply reminder checks neither the message text nor the ad title.
        return Intrinsics.areEqual(data.getContentType(), "ReplyReminderNotification")
                && !StringsKt.isBlank(data.getAdId())
                && (data.getConversationId() != null && !StringsKt.isBlank(data.getConversationId()))
                && (data.getSenderName() != null && !StringsKt.isBlank(data.getSenderName()));
    }
}
