/*
 * Sets the common contract for presenters that render one message of type M into a message-row Ui,
 * on top of CoroutineScopePresenter. Subclasses must implement render and the avatar, trash and
 * content click handlers. Attachment clicks have a no-op default. The Ui's DefaultImpls class
 * holds static fallbacks for its methods, and almost all of them do nothing.
 */
package com.oblera.domain.messaging.ui.presenters;

import com.oblera.domain.messaging.model.message.Message;
import com.oblera.domain.messaging.ui.base.CoroutineScopePresenter;
import com.oblera.domain.messaging.ui.base.Presenter;

public abstract class MessagePresenter<M extends Message, T extends MessagePresenter.Ui> extends CoroutineScopePresenter<T> {

    public interface Ui extends Presenter.Ui {

        void toggleMessageStatus(boolean show);

        void showMessageStatus(int stringRes);

        void assignTimeToView(String publishedText);

        void setAvatarUrl(String avatarUrl);

        void showAvatar(boolean show);

        void showMessage(String text);

        void showMessageStatus(int stringRes, boolean boldText);

        void removeStatus();

        boolean toggleMessageDate();

        void showErrorView();

        void hideErrorView();

        /**
         * Static defaults that take the Ui as their first argument; every one is a no-op except
         * the one-argument showMessageStatus and toggleMessageDate, so a Ui delegating here only
         * has to implement what it actually shows.
         */
        final class DefaultImpls {
            public static void assignTimeToView(MessagePresenter.Ui ui, String publishedText) {
            }

            public static void showMessage(MessagePresenter.Ui ui, String text) {
            }

            public static void showMessageStatus(MessagePresenter.Ui ui, int stringRes) {
                // The one-argument form forwards to the two-argument overload with boldText set to
                // false.
                ui.showMessageStatus(stringRes, false);
            }

            public static void hideErrorView(MessagePresenter.Ui ui) {
            }

            public static void removeStatus(MessagePresenter.Ui ui) {
            }

            public static void setAvatarUrl(MessagePresenter.Ui ui, String avatarUrl) {
            }

            public static void showAvatar(MessagePresenter.Ui ui, boolean show) {
            }

            public static void showErrorView(MessagePresenter.Ui ui) {
            }

            public static void showMessageStatus(MessagePresenter.Ui ui, int stringRes, boolean boldText) {
            }

            public static boolean toggleMessageDate(MessagePresenter.Ui ui) {
                // The default result is false.
                return false;
            }

            public static void toggleMessageStatus(MessagePresenter.Ui ui, boolean show) {
            }
        }
    }

    public abstract void onAvatarClick();

    public abstract void onTrashClick();

    public abstract void onContentClick();

    public abstract void onContentLongClick();

    /**
     * Not abstract: attachment clicks are ignored unless a subclass overrides this.
     */
    public void onAttachmentClick() {
    }

    /**
     * Subclasses implement this to display a message of type M.
     */
    public abstract void render(M message);
}
