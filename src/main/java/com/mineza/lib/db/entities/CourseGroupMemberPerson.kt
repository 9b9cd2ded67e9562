/*
 * Person fields and an optional CourseGroupMember passed through one defaulted constructor; the
 * class does not extend Person.
 */
package com.mineza.lib.db.entities

/**
 * This is a plain class, so it has no copy() or structural equals. CourseGroupMemberPerson() gives
 * personUid 0 and courseGroupMember null.
 */
open class CourseGroupMemberPerson(
    var personUid: Long = 0,
    var username: String? = null,
    var firstNames: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var phoneNum: String? = null,
    var gender: Int = 0,
    var admin: Boolean = false,
    var personNotes: String? = null,
    var fatherName: String? = null,
    var fatherNumber: String? = null,
    var motherName: String? = null,
    var motherNum: String? = null,
    var dateOfBirth: Long = 0,
    var collapseExpression: String? = null,
    var personAddress: String? = null,
    var personOrgId: Long = 0,
    var personGroupUid: Long = 0,
    var personRoleUid: Long = 0,
    var personImgLink: String? = null,
    var courseGroupMember: CourseGroupMember? = null
)
