package com.oblera.android.rocket.notifications;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class RemoteDataModelKt {
    /**
     * A chat message needs content type "Message", a non-blank ad id and message, and a non-null,
     * non-blank sender name, ad title and conversation id.
     */
    public static final boolean isValidMessagingNotification(@NotNull RemoteDataModel $this$isValidMessagingNotification) {
        // The ad id and message go to isBlank without a null check, so they are expected to be
        // non-null here.
        return Intrinsics.areEqual($this$isValidMessagingNotification.getContentType(), "Message")
                && !StringsKt.isBlank($this$isValidMessagingNotification.getAdId())
                && !StringsKt.isBlank($this$isValidMessagingNotification.getMessage())
                && (($this$isValidMessagingNotification.getSenderName() != null && !StringsKt.isBlank($this$isValidMessagingNotification.getSenderName()))
                && ($this$isValidMessagingNotification.getAdTitle() != null && !StringsKt.isBlank($this$isValidMessagingNotification.getAdTitle()))
                && ($this$isValidMessagingNotification.getConversationId() != null && !StringsKt.isBlank($this$isValidMessagingNotification.getConversationId())));
    }

    // Ad status updates carry no conversation or sender.
    public static final boolean isValidAdStatusUpdateNotification(@NotNull RemoteDataModel $this$isValidAdStatusUpdateNotification) {
        // A blank conversation id or sender name counts as missing, so a sender name of "  " still
        // passes.
        return Intrinsics.areEqual($this$isValidAdStatusUpdateNotification.getContentType(), "Content")
                && !StringsKt.isBlank($this$isValidAdStatusUpdateNotification.getAdId())
                && !StringsKt.isBlank($this$isValidAdStatusUpdateNotification.getMessage())
                && ($this$isValidAdStatusUpdateNotification.getConversationId() == null || StringsKt.isBlank($this$isValidAdStatusUpdateNotification.getConversationId()))
                && ($this$isValidAdStatusUpdateNotification.getSenderName() == null || StringsKt.isBlank($this$isValidAdStatusUpdateNotification.getSenderName()));
    }

    public static final boolean isValidReplyReminderNotification(@NotNull RemoteDataModel $this$isValidReplyReminderNotification) {
        // Unlike a chat message, a reply reminder needs no message text or ad title.
        return Intrinsics.areEqual($this$isValidReplyReminderNotification.getContentType(), "ReplyReminderNotification")
                && !StringsKt.isBlank($this$isValidReplyReminderNotification.getAdId())
                && ($this$isValidReplyReminderNotification.getConversationId() != null && !StringsKt.isBlank($this$isValidReplyReminderNotification.getConversationId()))
                && ($this$isValidReplyReminderNotification.getSenderName() != null && !StringsKt.isBlank($this$isValidReplyReminderNotification.getSenderName()));
    }
}
