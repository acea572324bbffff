/*
 * Builds the local placeholder for a message the user is sending, as a single-item Observable, so
 * it can be shown before any server reply. The work runs on each subscription, so every subscriber
 * gets a new DisplayMessage stamped with the current date. The message is outgoing, already read,
 * in SENDING status, and uses the text itself as its id.
 */
package com.oblera.domain.messaging;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.repositories.model.MessageDirection;
import com.oblera.domain.messaging.utils.UriProvider;

import java.io.File;
import java.util.Date;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class GenerateDisplayMessage {
    private final ContentTypeProvider contentTypeProvider;
    private final UriProvider uriProvider;

    public Observable<DisplayMessage> execute(final String message, final File file, final String conversationId, final String userProfilePicture) {

        return Observable.create(new ObservableOnSubscribe<DisplayMessage>() {
            @Override
            public void subscribe(ObservableEmitter<DisplayMessage> emitter) throws Exception {
                DisplayAttachment attachment = null;
                if (file != null) {
                    // The remote path is null because the file exists only locally; the content
                    // type comes from the path's extension and the Uri from UriProvider.
                    attachment = DisplayAttachment.create(null, contentTypeProvider.getMimeTypeFromExtension(file.getPath()), uriProvider.fromFile(file), DisplayAttachment.Status.CREATED);
                }

                // If the subscriber disposed before this point, nothing is emitted and no
                // completion is signalled.
                if (!emitter.isDisposed()) {
                    DisplayMessage restMessage = DisplayMessage
                            .builder()
                            .setDate(new Date())
                            .setDirection(MessageDirection.OUT)
                            .setFromName("")
                            .setRead(true)
                            .setSubject("")
                            .setText(message)
                            .setToName("")
                            .setId(message)
                            .setConversationId(conversationId)
                            .setStatus(DisplayMessage.Status.SENDING)
                            .setProfilePictureUrl(userProfilePicture)
                            .setAttachment(attachment)
                            .build();
                    emitter.onNext(restMessage);
                    emitter.onComplete();
                }
            }
        });
    }
}
