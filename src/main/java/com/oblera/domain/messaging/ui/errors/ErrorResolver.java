/*
 * Base for screen-specific error display. Subclasses decide how a MessagingException reaches their
 * Ui, and this class adds a Throwable entry point and a shared message lookup.
 */
package com.oblera.domain.messaging.ui.errors;

import com.oblera.domain.messaging.MessagingException;
import com.oblera.domain.messaging.attachment.MissingPermissionException;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.base.Presenter;

import timber.log.Timber;

public abstract class ErrorResolver<UI extends Presenter.Ui> {

    public abstract void displayError(MessagingException messagingException, UI ui);

    public final void displayError(Throwable throwable, UI ui) {
        Timber.e(throwable);
        if (throwable instanceof MessagingException) {
            // The cast selects the abstract overload; passing the Throwable unchanged would
            // re-enter this method and recurse without end.
            displayError((MessagingException) throwable, ui);
        } else {
            // Other throwables are wrapped, so subclasses only ever handle MessagingException.
            displayError(new MessagingException(throwable), ui);
        }
    }

    /**
     * Checks run in order and the first match wins, so a chain holding both a BlockUserException
     * and a ServerException yields the blocking message. Anything unmatched gets the generic
     * message.
     */
    public final int getStringResource(MessagingException messagingException) {
        if (ErrorResolverKt.isBlockingError(messagingException)) {
            return R.string.mc_error_blocking_user;
        }
        if (ErrorResolverKt.isUnblockingError(messagingException)) {
            return R.string.mc_error_unblocking_user;
        }
        if (ErrorResolverKt.isClassOf(messagingException, MissingPermissionException.class)) {
            return R.string.mc_missing_write_permissions;
        }
        if (ErrorResolverKt.isDeletingError(messagingException)) {
            return R.string.mc_error_removing_conversation;
        }
        if (ErrorResolverKt.isConnectivityError(messagingException)) {
            return R.string.mc_connectivity_error_message;
        }
        return R.string.mc_generic_error_message;
    }
}
