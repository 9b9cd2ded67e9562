// Small stand-in for the door database library (served by no registry): an entity seen through its
// attachment fields.
package com.mineza.door.attachments

interface EntityWithAttachment {

    var attachmentUri: String?

    var attachmentMd5: String?

    var attachmentSize: Int

    val tableName: String

}
