package com.oblera.domain.messaging;

import com.oblera.domain.messaging.action.GetAttachmentRequestFactory;
import com.oblera.domain.messaging.action.SchedulersTransformer;
import com.oblera.domain.messaging.attachment.CredentialsRepository;
import com.oblera.domain.messaging.attachment.FileRepository;
import com.oblera.domain.messaging.attachment.UploadFileRepository;
import com.oblera.domain.messaging.attachment.upload.UploadDTOAttachmentDTOMapper;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.base.session.AuthenticatedAgent;
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO;
import com.oblera.domain.messaging.database.model.AttachmentEmbeddedModel;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.model.GetAttachmentRequest;
import com.oblera.domain.messaging.model.MessageWithAttachment;
import com.oblera.domain.messaging.repositories.mapper.UploadFileMapper;
import com.oblera.domain.messaging.utils.SubscriptionPool;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function1;

/**
 * Uploads the attachment of an outgoing message and downloads the attachments of the messages
 * shown.
 */
public class FileAgent {

    /**
     * Builds the upload repository for the upload url that the credentials name.
     */
    public final Function1<String, UploadFileRepository> uploadFileRepositoryFactory;
    public final CredentialsRepository credentialsRepository;
    public final FileRepository downloadFileRepository;
    public final UploadFileMapper uploadFileMapper;
    public final UploadDTOAttachmentDTOMapper uploadDTOAttachmentDTOMapper;
    public final AuthenticatedAgent authenticatedAgent;
    public final GetAttachmentRequestFactory getAttachmentRequestFactory;
    public final UpdateMessageDAO updateMessageDAO;
    public final SubscriptionPool<Boolean> subscriptionPool;
    public final SchedulersTransformer schedulersTransformer;

    public FileAgent(Function1<String, UploadFileRepository> uploadFileRepositoryFactory,
                     CredentialsRepository credentialsRepository,
                     FileRepository downloadFileRepository,
                     UploadFileMapper uploadFileMapper,
                     UploadDTOAttachmentDTOMapper uploadDTOAttachmentDTOMapper,
                     AuthenticatedAgent authenticatedAgent,
                     GetAttachmentRequestFactory getAttachmentRequestFactory,
                     UpdateMessageDAO updateMessageDAO,
                     SubscriptionPool<Boolean> subscriptionPool,
                     SchedulersTransformer schedulersTransformer) {
        this.uploadFileRepositoryFactory = uploadFileRepositoryFactory;
        this.credentialsRepository = credentialsRepository;
        this.downloadFileRepository = downloadFileRepository;
        this.uploadFileMapper = uploadFileMapper;
        this.uploadDTOAttachmentDTOMapper = uploadDTOAttachmentDTOMapper;
        this.authenticatedAgent = authenticatedAgent;
        this.getAttachmentRequestFactory = getAttachmentRequestFactory;
        this.updateMessageDAO = updateMessageDAO;
        this.subscriptionPool = subscriptionPool;
        this.schedulersTransformer = schedulersTransformer;
    }

    /**
     * Uploads the local file of the message's attachment, then stores its remote path in the
     * message. A message without a local file to upload, or whose attachment is already on the
     * server, is emitted unchanged.
     */
    public Single<Optional<MessageModel>> uploadFile(final MessageModel message) {
        AttachmentEmbeddedModel attachment = message.getAttachment();
        final File file = attachment != null ? attachment.getOrGenerateFile() : null;
        if (attachment == null || attachment.getRemotePath() != null || file == null) {
            return Single.just(Optional.of(message));
        }
        // The content type given when the file was picked wins over the one read from the
        // extension.
        GetAttachmentRequest request = getAttachmentRequestFactory.execute(file);
        final String contentType = attachment.getContentType() != null
                ? attachment.getContentType()
                : request.getContentType();
        return schedulersTransformer.execute(authenticatedAgent.executeSingleWithSession(session ->
                credentialsRepository.getCredentials(session.getId(), contentType)
                        .flatMap(credentials -> uploadFileRepositoryFactory.invoke(credentials.getUploadUrl())
                                .uploadFile(credentials, file)
                                // the upload answers on the main thread (Retrofit's callback
                                // executor); the message is stored off it
                                .observeOn(Schedulers.io())
                                .map(uploaded -> uploadDTOAttachmentDTOMapper.apply(credentials, file)))
                        .map(attachmentDTO -> uploadFileMapper.apply(attachmentDTO, message))
                        .map(updateMessageDAO::executeAtomic)));
    }

    /**
     * Downloads the attachment of the message unless it is already on the device (or forced).
     * Concurrent requests for the same attachment share one download.
     */
    public Observable<Boolean> fetchFile(final MessageWithAttachment message, final boolean forceToDownload) {
        Observable<Boolean> download = authenticatedAgent.executeWithSession(session ->
                downloadFileRepository.fetchFile(session.getId(), message, forceToDownload));
        String key = message.getAttachment() != null && message.getAttachment().getRemotePath() != null
                ? message.getAttachment().getRemotePath()
                : String.valueOf(message.getId());
        return schedulersTransformer.execute(subscriptionPool.add(key, download));
    }
}
