/*
 * Camera attachment provider for messaging whose construction passes all four arguments to the
 * inherited create method. It declares camera and external-storage write permissions as required,
 * and is abstract so a subclass must complete it.
 */
package com.oblera.android.rocket.messaging.sdk;

import com.oblera.domain.messaging.ui.attachmentprovider.MessagingCameraAttachmentProvider;
import com.oblera.domain.messaging.utils.TemporaryFileProvider;
import com.oblera.domain.messaging.utils.UriProvider;

public abstract class MessagingCameraAttachment extends MessagingCameraAttachmentProvider {

    public MessagingCameraAttachment(
            UriProvider uriProvider,
            String authority,
            TemporaryFileProvider temporaryFileProvider,
            String applicationName) {
        create(uriProvider, authority, temporaryFileProvider, applicationName);
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[]{android.Manifest.permission.CAMERA,  android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
