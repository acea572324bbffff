package com.oblera.domain.messaging.ui.presenters;

import com.oblera.domain.messaging.model.message.Message;

import java.io.File;

/**
 * What the presenter of one message asks of the conversation: retrying, opening attachments,
 * permissions, the partner's profile and the long-press menu.
 */
public interface MessagePresenterBinder {

    void onRetry(Message message);

    void onOpenImage(File file, String mimeType);

    void requestRuntimePermission(String[] permission, int requestCode);

    void onContentLongPressed(Message message);

    void avatarClicked();
}
