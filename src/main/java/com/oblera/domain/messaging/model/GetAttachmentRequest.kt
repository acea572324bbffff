package com.oblera.domain.messaging.model

import com.oblera.domain.messaging.utils.isNotNull
import java.io.File

/**
 * Request object for getting an attachment.
 * @property remotePath - The remote url path.
 * @property contentType - The contentType.
 * @property file - The optional local file.
 */
data class GetAttachmentRequest(val remotePath: String?,
                                val contentType: String?,
                                val file: File? = null) {

    /**
     * Only remotePath is compared, so two requests with a null path are equal whatever their file
     * or contentType.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GetAttachmentRequest) {
            return other.remotePath == remotePath
        }

        return false
    }

    // Consistent with equals, which only compares the remote path.
    override fun hashCode(): Int = remotePath?.hashCode() ?: 0

    fun getLocalPath() = file?.path

    /**
     * A request counts as uploaded once it has a remote path.
     */
    fun isUploaded() = remotePath.isNotNull()

    fun isNotUploaded() = !isUploaded()
}
