/*
 * Holds an attachment's content type, remote and local paths, status code and update time, and
 * carries them across a Parcel. A cached File sits beside localPath: orGenerateFile fills it
 * lazily, configureFile sets both together, and hasFile checks the disk without caching. Equality,
 * hashing and parceling use only the five constructor fields, so the cached File is not parceled
 * and is rebuilt from localPath on the receiving side.
 */
package com.oblera.domain.messaging.database.model

import android.os.Parcel
import android.os.Parcelable
import com.oblera.domain.messaging.model.AttachmentTypeWrapper
import java.io.File
import java.util.Date

/**
 * Attachment data that can be written to and read from a [Parcel].
 */

data class AttachmentEmbeddedModel(override var contentType: String? = null,
                                   override var remotePath: String? = null,
                                   override var localPath: String? = null,
                                   override var status: Int = 5,
                                   override var updateAt: Date = Date()) : AttachmentTypeWrapper, Parcelable {

    private var file :File? = null

    // Setting only stores the value; reading resolves the file from localPath when none is set yet.
    override var orGenerateFile: File?
        get() {
            if (file == null) {
                // Once a File is cached, later changes to localPath are not reflected until
                // configureFile or the setter replaces it.
                file = localPath?.let { File(it) }
            }

            return file
        }
        set(value) {
            file = value
        }

    /**
     * Uses file.path as localPath, which may be relative, whereas configureFile stores the
     * absolute path.
     */
    constructor(file: File, contentType: String? = null, remotePath: String? = null) : this(contentType, remotePath, file.path, 7) {
        this.file = file
    }

    override fun configureFile(file: File?) {
        this.file = file
        this.localPath = file?.absolutePath
        // Passing null clears file and localPath but leaves status unchanged.
        if (file != null) status = 2
    }

    override fun hasFile(): Boolean {
        // Builds a temporary File when none is cached, without storing it.
        val currentFile = file ?: localPath?.let { File(it) }
        return currentFile != null && currentFile.exists()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachmentEmbeddedModel) return false
        // The cached file is left out, so two models differing only in it are equal; hashCode uses
        // the same five fields.
        return contentType == other.contentType &&
                remotePath == other.remotePath &&
                localPath == other.localPath &&
                status == other.status &&
                updateAt == other.updateAt
    }

    override fun hashCode(): Int {
        var result = contentType?.hashCode() ?: 0
        result = 31 * result + (remotePath?.hashCode() ?: 0)
        result = 31 * result + (localPath?.hashCode() ?: 0)
        result = 31 * result + status
        result = 31 * result + updateAt.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentType)
        parcel.writeString(remotePath)
        parcel.writeString(localPath)
        parcel.writeInt(status)
        parcel.writeSerializable(updateAt)
    }

    companion object CREATOR : Parcelable.Creator<AttachmentEmbeddedModel> {
        override fun createFromParcel(parcel: Parcel): AttachmentEmbeddedModel {
            // The reads must follow the exact order of writeToParcel.
            return AttachmentEmbeddedModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readSerializable() as Date)
        }

        override fun newArray(size: Int): Array<AttachmentEmbeddedModel?> {
            return arrayOfNulls(size)
        }
    }
}
