/*
 * Emits nothing for a message without an attachment or remote path. Otherwise it requests the file
 * for the user on the injected scheduler and saves the response body through the file manager. It
 * then sets the saved file on the attachment, writes the message through the DAO and emits that
 * same message object. populate does nothing, and uploadFile falls back to the interface default,
 * which emits nothing.
 */
package com.oblera.domain.messaging.attachment.download;

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO;
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.model.AttachmentTypeWrapper;
import com.oblera.domain.messaging.model.MessageWithAttachment;

import java.io.File;
import java.io.InputStream;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import okhttp3.ResponseBody;

/**
 * Downloads an attachment from the messaging API into the file manager's cache, points the
 * attachment at the saved file and stores the message.
 */
public final class FileApiClient implements FileDataSource {

    public final DownloadFileApiRest downloadFileApiRest;
    public final FileManager fileManager;
    public final UpdateMessageDAO updateMessageDAO;
    public final Scheduler scheduler;

    public FileApiClient(DownloadFileApiRest downloadFileApiRest, FileManager fileManager,
                         UpdateMessageDAO updateMessageDAO, Scheduler scheduler) {
        this.downloadFileApiRest = downloadFileApiRest;
        this.fileManager = fileManager;
        this.updateMessageDAO = updateMessageDAO;
        this.scheduler = scheduler;
    }

    @Override
    public Observable<MessageWithAttachment> fetchFile(String userId, final MessageWithAttachment message, boolean skipCache) {
        final AttachmentTypeWrapper attachment = message.getAttachment();
        // An empty stream, not an error, tells the caller that this source has no file for the
        // message, so the caller can move on to another source.
        if (attachment == null || attachment.getRemotePath() == null) {
            return Observable.empty();
        }
        return downloadFileApiRest.getFile(userId, attachment.getRemotePath())
                .subscribeOn(scheduler)
                .map((ResponseBody body) -> {
                    try (InputStream inputStream = body.byteStream()) {
                        // If save throws, map ends the stream with onError, so the attachment is
                        // not pointed at a file and the message is not stored.
                        File file = fileManager.save(attachment.getRemotePath(), attachment.getContentType(), inputStream);
                        attachment.configureFile(file);
                    } finally {
                        body.close();
                    }
                    // The message is stored only after its attachment points at the written file,
                    // so a stored message refers to a file that save completed.
                    updateMessageDAO.executeAtomic(message);
                    return message;
                });
    }

    /**
     * The API keeps its files, so there is nothing to store here.
     */
    @Override
    public void populate(MessageWithAttachment message) {
    }

    @Override
    public Observable<MessageModel> uploadFile(CredentialsDTO credentialsDTO, MessageModel message) {
        return FileDataSource.DefaultImpls.uploadFile(this, credentialsDTO, message);
    }
}
