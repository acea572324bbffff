/*
 * Plain request value pairing an attachment path with its content type.
 */
package com.oblera.domain.messaging.repositories.source.message

data class MessageAttachmentApiRequest(val path: String, val contentType: String)
