/*
 * Wraps the MessageModel produced by a reply query in the messaging Optional type via
 * MessagingExtensionsKt.optional, which gives replyMessage its Single<Optional<MessageModel>>
 * result; one stateless INSTANCE is shared.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import io.reactivex.functions.Function;

public final class MessagesRepository$replyMessage$3 implements Function<MessageModel, Optional<MessageModel>> {
    public static final MessagesRepository$replyMessage$3 INSTANCE = new MessagesRepository$replyMessage$3();

    @Override
    public final Optional<MessageModel> apply(MessageModel messageModel) {
        return MessagingExtensionsKt.optional(messageModel);
    }
}
