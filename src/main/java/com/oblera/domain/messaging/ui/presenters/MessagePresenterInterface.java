/*
 * Defines the contract between a chat message row and its presenter. The outer methods are the
 * user events the view forwards: avatar click, content tap and long press, trash and attachment
 * tap. The nested Ui lists what the presenter can make the view show: message and published text,
 * sending and status state, an error view, and the states of each attachment, from tap-to-download
 * through loading to the image or a load error.
 */
package com.oblera.domain.messaging.ui.presenters;

import com.oblera.baseui.BasePresenter;
import com.oblera.domain.messaging.DisplayAttachment;

public interface MessagePresenterInterface {

    void onAvatarClick();

    void onContentClick();

    void onTrashClick();

    void onAttachmentClick(DisplayAttachment attachment);

    void onContentLongClick();

    /**
     * Extends the base presenter Ui, so implementers must also meet that contract.
     */
    interface Ui extends BasePresenter.Ui {

        void showMessage(String messageText);

        void showPublishedText(String publishedText);

        void showErrorView();

        void showLoadingSpinner(DisplayAttachment displayAttachment);

        void hideErrorView();

        void showTapToDownloadImage(DisplayAttachment displayAttachment);

        void showErrorLoadingFile(DisplayAttachment displayAttachment);

        void showTextRequestMessage(DisplayAttachment displayAttachment);

        void showSendingText();

        void removeStatus();

        void showImage(DisplayAttachment displayAttachment);

        void showMessageStatus(int mSeqNumber);

        void hideAttachmentLayout();

        void showSendingSpinner(DisplayAttachment displayAttachment);

        void decorateView(boolean fromClient);

        void toggleMessageInfo();
    }
}
