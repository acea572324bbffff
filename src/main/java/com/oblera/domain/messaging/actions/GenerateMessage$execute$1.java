/*
 * First step of GenerateMessage.execute: it captures the message text, the file and the owning
 * GenerateMessage, and receives the Optional conversation emitted by the conversation extractor.
 * It hands that Optional to flatMapOptionalSingleIfPresent together with the insert step, so the
 * insert runs on the contained conversation and its Single becomes the result.
 */
package com.oblera.domain.messaging.actions;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.MessageModel;

import java.io.File;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class GenerateMessage$execute$1<T, R> implements Function {
    /**
     * May be null, which means a text-only message.
     */
    public final File $file;
    public final String $messageText;
    public final GenerateMessage this$0;

    public GenerateMessage$execute$1(GenerateMessage generateMessage, String messageText, File file) {
        this.this$0 = generateMessage;
        this.$messageText = messageText;
        this.$file = file;
    }

    @Override
    public Object apply(Object o) {
        return apply((Optional) o);
    }

    public final Single<Optional<MessageModel>> apply(Optional<ConversationModel> optional) {
        if (optional != null) {
            return optional.flatMapOptionalSingleIfPresent(new GenerateMessage$execute$1$1(this));
        }
        Intrinsics.checkParameterIsNotNull(optional, "optional");
        throw null;
    }
}
