/*
 * Downloads and uploads message attachments by running queries against a list of FileDataSource
 * instances through a MessagingRepositoryPattern supplied by the caller. Each call builds an
 * executor that captures its arguments and pairs it with a populator that passes the result to a
 * source's populate method. Fetching reduces each resulting message to true, while uploading
 * returns the updated MessageModel itself.
 */
package com.oblera.domain.messaging.attachment;

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO;
import com.oblera.domain.messaging.attachment.download.FileDataSource;
import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.model.MessageWithAttachment;

import java.util.List;

import io.reactivex.Observable;

public final class FileRepository {

    public final List<FileDataSource> dataSources;
    public final MessagingRepositoryPattern repositoryPattern;

    public FileRepository(List<? extends FileDataSource> dataSources, MessagingRepositoryPattern repositoryPattern) {
        this.dataSources = (List<FileDataSource>) dataSources;
        this.repositoryPattern = repositoryPattern;
    }

    public final Observable<Boolean> fetchFile(final String userId, final MessageWithAttachment message, final boolean forceToDownload) {
        // forceToDownload reaches each source's fetchFile unchanged. The map to true drops the
        // message, so callers learn only that a result arrived, while errors still reach them as
        // errors.
        Observable<Boolean> map = repositoryPattern.executeQuery(dataSources, new MessagingRepositoryPattern.QueryExecutor<FileDataSource, MessageWithAttachment>() {
            @Override
            public final Observable<MessageWithAttachment> query(FileDataSource fileDataSource) {
                return fileDataSource.fetchFile(userId, message, forceToDownload);
            }
        }, FetchFilePopulator.INSTANCE).map(FetchFileMapper.INSTANCE);
        return map;
    }

    public final Observable<MessageModel> uploadFile(final CredentialsDTO credentialsDTO, final MessageModel message) {
        Observable<MessageModel> executeQuery = repositoryPattern.executeQuery(dataSources, new MessagingRepositoryPattern.QueryExecutor<FileDataSource, MessageModel>() {
            @Override
            public final Observable<MessageModel> query(FileDataSource fileDataSource) {
                return fileDataSource.uploadFile(credentialsDTO, message);
            }
        }, UploadFilePopulator.INSTANCE);
        return executeQuery;
    }
}
