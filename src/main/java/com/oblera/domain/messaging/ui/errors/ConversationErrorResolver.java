/*
 * Maps a messaging error to a conversation-screen message. When online, checks run in a fixed
 * order (login, unsupported file, oversized file), and anything else falls to a generic message
 * chosen by getStringResource. When offline, the offline notice appears only if the exception asks
 * for it; otherwise nothing is displayed.
 */
package com.oblera.domain.messaging.ui.errors;

import com.oblera.domain.messaging.MessagingException;
import com.oblera.domain.messaging.ui.presenters.ConversationPresenter;

public final class ConversationErrorResolver extends ErrorResolver<ConversationPresenter.Ui> {
    @Override
    public void displayError(MessagingException messagingException, ConversationPresenter.Ui ui) {
        if (ErrorResolverKt.isOnline(ui.connectivityManager())) {
            if (ErrorResolverKt.isLoginError(messagingException)) {
                ui.loginRequired();
            } else if (ErrorResolverKt.isFileNotSupportedError(messagingException)) {
                ui.showFileNotSupportedError();
            } else if (ErrorResolverKt.isFileExceededMaximumSizeError(messagingException)) {
                ui.showFileExceededMaximumSizeError();
            } else {
                ui.showGenericError(getStringResource(messagingException));
            }
        } else if (messagingException.isShowErrorOffline()) {
            ui.showActionNotAvailableWhileOffline();
        }
    }
}
