package com.oblera.domain.messaging.model

import java.io.File
import java.util.Date

/**
 * A message attachment as the renderers and file sources see it. Status values: 1 downloading,
 * 2 cached on the device, 3 error loading, 4 sending, 5 idle on the server, 6 waiting for the
 * storage permission, 7 created on the device.
 */
interface AttachmentTypeWrapper {
    var contentType: String?
    var remotePath: String?
    var localPath: String?
    var status: Int
    var updateAt: Date

    /**
     * The local file, resolved from localPath when none was set.
     */
    var orGenerateFile: File?

    /**
     * Stores the downloaded or picked file and its path.
     */
    fun configureFile(file: File?)

    fun hasFile(): Boolean

    fun isStatusErrorPermission(): Boolean = status == 6

    /**
     * The file is on the device: downloaded (2) or created here (7).
     */
    fun isStatusCacheOrCreated(): Boolean = status == 2 || status == 7

    /**
     * Any status outside the known 1..7 (a stale or migrated row) is invalid.
     */
    fun hasValidStatus(): Boolean = status in 1..7

    fun hasInvalidStatus(): Boolean = !hasValidStatus()
}
