/*
 * Upload counterpart of FetchFilePopulator: lets MessagingRepositoryPattern hand an uploaded
 * MessageModel to a FileDataSource's populate method, and FileRepository.uploadFile uses this
 * shared instance.
 */
package com.oblera.domain.messaging.attachment;

import com.oblera.domain.messaging.attachment.download.FileDataSource;
import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.database.model.MessageModel;

final class UploadFilePopulator implements MessagingRepositoryPattern.QueryPopulator<FileDataSource, MessageModel> {
    public static final UploadFilePopulator INSTANCE = new UploadFilePopulator();

    private UploadFilePopulator() {
    }

    @Override
    public final void populate(FileDataSource fileDataSource, MessageModel message) {
        fileDataSource.populate(message);
    }
}
