/*
 * Turns each message emitted by a file fetch into true, so FileRepository.fetchFile can report
 * success as Observable<Boolean>; one shared instance serves every call.
 */
package com.oblera.domain.messaging.attachment;

import com.oblera.domain.messaging.model.MessageWithAttachment;

import io.reactivex.functions.Function;

/** Maps any fetched message to a success flag. */
final class FetchFileMapper implements Function<MessageWithAttachment, Boolean> {
    public static final FetchFileMapper INSTANCE = new FetchFileMapper();

    private FetchFileMapper() {
    }

    @Override
    public final Boolean apply(MessageWithAttachment messageWithAttachment) {
        return Boolean.valueOf(true);
    }
}
