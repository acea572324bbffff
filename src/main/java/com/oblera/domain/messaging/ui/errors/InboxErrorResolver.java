/*
 * Maps a messaging error to an inbox message. When online, a login error sends the Ui to login and
 * any other error shows the message from getStringResource. When offline, only exceptions flagged
 * for it show the offline notice, and others show nothing.
 */
package com.oblera.domain.messaging.ui.errors;

import com.oblera.domain.messaging.MessagingException;
import com.oblera.domain.messaging.ui.presenters.InboxPresenter;

public final class InboxErrorResolver extends ErrorResolver<InboxPresenter.Ui> {
    @Override
    public void displayError(MessagingException messagingException, InboxPresenter.Ui ui) {
        if (ErrorResolverKt.isOnline(ui.connectivityManager())) {
            if (ErrorResolverKt.isLoginError(messagingException)) {
                ui.loginRequired();
            } else {
                ui.showGenericErrorMessage(getStringResource(messagingException));
            }
        } else if (messagingException.isShowErrorOffline()) {
            ui.showActionNotAvailableWhileOffline();
        }
    }
}
