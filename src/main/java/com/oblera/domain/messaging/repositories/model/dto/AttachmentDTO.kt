/*
 * Pairs an attachment's remote path and content type with an optional local file.
 */
package com.oblera.domain.messaging.repositories.model.dto

import java.io.File

data class AttachmentDTO(val remotePath: String?, val contentType: String?, val file: File? = null) {
    val localPath = file?.path
}
