/*
 * Mutable person record and the base of four subclasses here. MessageWithPerson,
 * SchoolMemberWithPerson and UserSessionAndPerson also hold it as a nullable field, so any field
 * change here reaches all of them.
 */
package com.mineza.lib.db.entities

open class Person {

    var personUid: Long = 0
    var username: String? = null
    var firstNames: String? = null
    var lastName: String? = null
    var emailAddr: String? = null
    var phoneNum: String? = null
    var gender: Int = 0
    var active: Boolean = false
    var admin: Boolean = false
    var personNotes: String? = null
    var fatherName: String? = null
    var fatherNumber: String? = null
    var motherName: String? = null
    var motherNum: String? = null
    /**
     * A Long with default 0, so an unset birth date cannot be told apart from the value 0.
     */
    var dateOfBirth: Long = 0
    var personAddress: String? = null
    var personOrgId: String? = null
    var personGroupUid: Long = 0
    var personMasterChangeSeqNum: Long = 0
    var personLocalChangeSeqNum: Long = 0
    var personLastChangedBy: Int = 0
    var personLct: Long = 0
    var personCountry: String? = null
    var personType: Int = 0
    /**
     * A field separate from motherNum; nothing here copies either one into the other.
     */
    var motherNumber: String? = null
    var adminChangeSeqNum: Long = 0
    var adminLocalChangeSeqNum: Long = 0
    var adminLastChangedBy: Int = 0
    var adminLct: Long = 0
    var personAdminChangeSeqNum: Long = 0
    var personAdminLocalChangeSeqNum: Long = 0
    var personAdminLastChangedBy: Int = 0
    var personAdminLct: Long = 0
    /**
     * Defaults to 0.0, as the longitude does, so an unset location cannot be told apart from the
     * coordinates 0, 0.
     */
    var personLocationLatitude: Double = 0.0
    var personLocationLongitude: Double = 0.0
    var personLocationTimestamp: Long = 0
    var picturePersonUid: Long = 0
    var cstoreUri: String? = null
    var vCard: String? = null
    var pcsn: Long = 0
    var lcsn: Long = 0
    var lcb: Int = 0
    var personGroupFlag: Int = 0

    companion object {
        const val TABLE_ID = 9
    }
}
