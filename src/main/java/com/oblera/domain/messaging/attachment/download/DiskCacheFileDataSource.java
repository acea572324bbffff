/*
 * Serves message attachments from a disk cache kept by FileManager and records changes through
 * UpdateMessageDAO. fetchFile looks up the cached file by the attachment's remote path and content
 * type and, on a hit, sets it on the attachment, persists the message and emits it; a skip, miss
 * or IOException completes empty. populate copies a message's local file into the cache when the
 * cache lacks it, then persists the message. Uploading goes to FileDataSource's default
 * implementation.
 */
package com.oblera.domain.messaging.attachment.download;

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO;
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO;
import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.model.AttachmentTypeWrapper;
import com.oblera.domain.messaging.model.MessageWithAttachment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import io.reactivex.Observable;

import kotlin._Assertions;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class DiskCacheFileDataSource implements FileDataSource {
    public final FileManager fileManager;
    public final UpdateMessageDAO updateMessageDAO;

    /**
     * Both collaborators are required; a null for either throws, with fileManager checked first.
     */
    public DiskCacheFileDataSource(FileManager fileManager, UpdateMessageDAO updateMessageDAO) {
        if (fileManager != null) {
            if (updateMessageDAO != null) {
                this.fileManager = fileManager;
                this.updateMessageDAO = updateMessageDAO;
                return;
            }
            Intrinsics.checkParameterIsNotNull(updateMessageDAO, "updateMessageDAO");
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(fileManager, "fileManager");
        throw null;
    }

    /**
     * Writes the message back in one atomic DAO call; fetchFile on a cache hit and populate on
     * success both go through here.
     */
    private final void updateMessage(MessageWithAttachment messageWithAttachment) {
        this.updateMessageDAO.executeAtomic(messageWithAttachment);
    }

    /**
     * A null userId or message throws through the Kotlin null check before skipCache or the
     * attachment is looked at.
     */
    @Override
    public Observable<MessageWithAttachment> fetchFile(String userId, MessageWithAttachment messageWithAttachment, boolean skipCache) {
        Observable<MessageWithAttachment> result;
        if (userId == null) {
            Intrinsics.checkParameterIsNotNull(userId, "userId");
            throw null;
        } else if (messageWithAttachment != null) {
            // Emits the message only when its attachment is already cached on disk.
            if (skipCache || !messageWithAttachment.hasAttachment()) {
                result = Observable.empty();
                Intrinsics.checkExpressionValueIsNotNull(result, "Observable.empty()");
            } else {
                AttachmentTypeWrapper attachment = messageWithAttachment.getAttachment();
                // hasAttachment returned true, yet a null attachment, remote path or content type
                // still throws a NullPointerException here instead of completing empty.
                if (attachment != null) {
                    try {
                        FileManager fileManager = this.fileManager;
                        String remotePath = attachment.getRemotePath();
                        if (remotePath != null) {
                            String contentType = attachment.getContentType();
                            if (contentType != null) {
                                // The cache key is the pair of remote path and content type, the
                                // same pair populate saves under.
                                File file = fileManager.getFile(remotePath, contentType);
                                if (file == null || !file.exists()) {
                                    result = Observable.empty();
                                    Intrinsics.checkExpressionValueIsNotNull(result, "Observable.empty()");
                                } else {
                                    // The file is set on the attachment before the message is
                                    // persisted, so both the persisted and the emitted message
                                    // carry it.
                                    attachment.configureFile(file);
                                    updateMessage(messageWithAttachment);
                                    result = Observable.just(messageWithAttachment);
                                    Intrinsics.checkExpressionValueIsNotNull(result, "Observable.just(message)");
                                }
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } catch (IOException e) {
                        // An IOException from the lookup or from configureFile is logged and
                        // treated as a miss, not passed to subscribers.
                        Timber.e(e, "fetchFile (...) IOException", new Object[0]);
                        result = Observable.empty();
                        Intrinsics.checkExpressionValueIsNotNull(result, "Observable.empty()");
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            // The lookup, configureFile and DAO write all run when fetchFile is called, not on
            // subscription, so they happen on the calling thread.
            return result;
        } else {
            Intrinsics.checkParameterIsNotNull(messageWithAttachment, "message");
            throw null;
        }
    }

    /**
     * A message without an attachment is left untouched and not persisted; a null message throws.
     */
    @Override
    public void populate(MessageWithAttachment messageWithAttachment) {
        if (messageWithAttachment != null) {
            boolean hasAttachment = messageWithAttachment.hasAttachment();
            boolean fileIsSet = false;
            if (hasAttachment) {
                AttachmentTypeWrapper attachment = messageWithAttachment.getAttachment();
                if (attachment != null) {
                    String remotePath = attachment.getRemotePath();
                    if (remotePath != null) {
                        String contentType = attachment.getContentType();
                        if (contentType != null) {
                            try {
                                // Copies the local file into the disk cache unless it is already there.
                                if (!this.fileManager.exist(remotePath, contentType)) {
                                    // When the cache lacks the file and the attachment has no
                                    // local file either, nothing is copied but the message is
                                    // still persisted below.
                                    if (attachment.hasFile()) {
                                        if (attachment.getOrGenerateFile() != null) {
                                            fileIsSet = true;
                                        }
                                        // fileIsSet carries a Kotlin assert: with assertions
                                        // enabled a null getOrGenerateFile result throws
                                        // AssertionError; with them disabled the check is skipped
                                        // and a null file reaches throwNpe below.
                                        if (!_Assertions.ENABLED) {
                                            fileIsSet = true;
                                        }
                                        if (fileIsSet) {
                                            FileManager fileManager = this.fileManager;
                                            File file = attachment.getOrGenerateFile();
                                            if (file != null) {
                                                // The opened FileInputStream is handed to
                                                // FileManager.save, and nothing in this method
                                                // closes it.
                                                fileManager.save(remotePath, contentType, new FileInputStream(file));
                                                updateMessage(messageWithAttachment);
                                                return;
                                            }
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        throw new AssertionError("Assertion failed");
                                    }
                                }
                                // Reached when the file is already cached or the attachment has no
                                // local file; the message is persisted in both cases.
                                updateMessage(messageWithAttachment);
                                return;
                            } catch (IOException e) {
                                // An IOException from the existence check, opening the file or
                                // saving is only logged and leaves the message unpersisted.
                                Timber.e(e, "populate (...) IOException", new Object[0]);
                                return;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        } else {
            Intrinsics.checkParameterIsNotNull(messageWithAttachment, "message");
            throw null;
        }
    }

    @Override
    public Observable<MessageModel> uploadFile(CredentialsDTO credentialsDTO, MessageModel messageModel) {
        if (credentialsDTO == null) {
            Intrinsics.checkParameterIsNotNull(credentialsDTO, "credentialsDTO");
            throw null;
        } else if (messageModel != null) {
            // After both null checks, uploading goes to the default implementation on
            // FileDataSource, so the cache adds no upload behaviour of its own.
            return FileDataSource.DefaultImpls.uploadFile(this, credentialsDTO, messageModel);
        } else {
            Intrinsics.checkParameterIsNotNull(messageModel, "message");
            throw null;
        }
    }
}
