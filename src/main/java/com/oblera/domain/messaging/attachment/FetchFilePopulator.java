/*
 * Lets MessagingRepositoryPattern hand a fetched MessageWithAttachment back to a FileDataSource by
 * calling its populate method; FileRepository.fetchFile passes this shared instance as the
 * populator for its query.
 */
package com.oblera.domain.messaging.attachment;

import com.oblera.domain.messaging.attachment.download.FileDataSource;
import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.model.MessageWithAttachment;

final class FetchFilePopulator implements MessagingRepositoryPattern.QueryPopulator<FileDataSource, MessageWithAttachment> {
    public static final FetchFilePopulator INSTANCE = new FetchFilePopulator();

    private FetchFilePopulator() {
    }

    @Override
    public final void populate(FileDataSource fileDataSource, MessageWithAttachment message) {
        fileDataSource.populate(message);
    }
}
