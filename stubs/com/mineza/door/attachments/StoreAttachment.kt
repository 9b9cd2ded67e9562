// Small stand-in for the door database library (served by no registry): copies an entity's
// attachment into the database's attachment folder before the row is written.
package com.mineza.door.attachments

import androidx.room.RoomDatabase
import com.mineza.door.ext.rootDatabaseFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URI
import java.security.MessageDigest

/**
 * The file at attachmentUri (a file: URI or a path) is copied to
 * <root database file>_attachments/<table name>/<md5>, and the entity then points at the copy
 * with its md5 and size. A copy already there is kept, so storing a stored attachment changes
 * nothing. With no URI nothing happens. A database with no file (in memory) keeps its attachments
 * in the temporary folder.
 */
suspend fun RoomDatabase.storeAttachment(entityWithAttachment: EntityWithAttachment) {
    val uri = entityWithAttachment.attachmentUri ?: return
    withContext(Dispatchers.IO) {
        val source = if (uri.startsWith("file:")) File(URI(uri)) else File(uri)
        val digest = MessageDigest.getInstance("MD5")
        source.forEachBlock { buffer, bytesRead -> digest.update(buffer, 0, bytesRead) }
        val md5 = digest.digest().joinToString("") { "%02x".format(it) }
        val dbFile = rootDatabaseFile()
        val folder = if (dbFile == null) {
            File(System.getProperty("java.io.tmpdir"), "door_attachments")
        } else {
            File(dbFile.path + "_attachments")
        }
        val stored = File(File(folder, entityWithAttachment.tableName), md5)
        if (!stored.exists()) source.copyTo(stored, overwrite = true)
        entityWithAttachment.attachmentUri = stored.toURI().toString()
        entityWithAttachment.attachmentMd5 = md5
        entityWithAttachment.attachmentSize = stored.length().toInt()
    }
}
