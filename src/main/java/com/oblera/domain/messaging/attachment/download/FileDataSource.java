package com.oblera.domain.messaging.attachment.download;

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.model.MessageWithAttachment;

import io.reactivex.Observable;

/**
 * A place attachments come from: fetchFile emits the message with its file set, or nothing when
 * this source does not have it; populate stores a file another source fetched.
 */
public interface FileDataSource {

    Observable<MessageWithAttachment> fetchFile(String userId, MessageWithAttachment message, boolean skipCache);

    void populate(MessageWithAttachment message);

    Observable<MessageModel> uploadFile(CredentialsDTO credentialsDTO, MessageModel message);

    final class DefaultImpls {

        /**
         * A source that cannot upload emits nothing, so the repository goes on to the next one.
         */
        public static Observable<MessageModel> uploadFile(FileDataSource dataSource,
                                                          CredentialsDTO credentialsDTO,
                                                          MessageModel message) {
            return Observable.empty();
        }
    }
}
