/*
 * Immutable upload result holding whether the upload succeeded and which file it concerns. The
 * constructor rejects a null file through the Kotlin intrinsic check before either field is set.
 */
package com.oblera.domain.messaging.attachment.upload;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class UploadFileDTO {
    public final boolean isUploaded;
    public final File file;

    public final File getFile() {
        return this.file;
    }

    public final boolean isUploaded() {
        return this.isUploaded;
    }

    public UploadFileDTO(boolean isUploaded, File file) {
        if (file != null) {
            this.isUploaded = isUploaded;
            this.file = file;
        } else {
            Intrinsics.checkParameterIsNotNull(file, "file");
            throw null;
        }
    }
}
