/*
 * Connects a NanoHTTPD router to UmAppDatabase so that HTTP requests for each DAO reach that DAO's
 * responder class. The extension function adds 65 routes in one pass. Each route joins the
 * caller's prefix, the DAO's name as a literal path segment and a catch-all suffix. Every route
 * carries the same trailing init parameters: the Kodein DI container, a DoorDaoProvider lambda
 * that selects one DAO from a UmAppDatabase, and a Kodein type token for UmAppDatabase.
 * Registration only stores these mappings and opens no database, so requests to these paths
 * resolve only after this function has run on the router.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.AgentDao_UriResponder
import com.mineza.core.db.dao.ChatDao_UriResponder
import com.mineza.core.db.dao.ChatMemberDao_UriResponder
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao_UriResponder
import com.mineza.core.db.dao.ClazzAssignmentDao_UriResponder
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao_UriResponder
import com.mineza.core.db.dao.ClazzContentJoinDao_UriResponder
import com.mineza.core.db.dao.ClazzDao_UriResponder
import com.mineza.core.db.dao.ClazzEnrolmentDao_UriResponder
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_UriResponder
import com.mineza.core.db.dao.ClazzLogDao_UriResponder
import com.mineza.core.db.dao.CommentsDao_UriResponder
import com.mineza.core.db.dao.ContainerDao_UriResponder
import com.mineza.core.db.dao.ContentCategoryDao_UriResponder
import com.mineza.core.db.dao.ContentCategorySchemaDao_UriResponder
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao_UriResponder
import com.mineza.core.db.dao.ContentEntryDao_UriResponder
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_UriResponder
import com.mineza.core.db.dao.ContentEntryPictureDao_UriResponder
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_UriResponder
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao_UriResponder
import com.mineza.core.db.dao.CourseAssignmentMarkDao_UriResponder
import com.mineza.core.db.dao.CourseAssignmentSubmissionAttachmentDao_UriResponder
import com.mineza.core.db.dao.CourseAssignmentSubmissionDao_UriResponder
import com.mineza.core.db.dao.CourseBlockDao_UriResponder
import com.mineza.core.db.dao.CourseDiscussionDao_UriResponder
import com.mineza.core.db.dao.CourseGroupMemberDao_UriResponder
import com.mineza.core.db.dao.CourseGroupSetDao_UriResponder
import com.mineza.core.db.dao.CoursePictureDao_UriResponder
import com.mineza.core.db.dao.CourseTerminologyDao_UriResponder
import com.mineza.core.db.dao.DiscussionPostDao_UriResponder
import com.mineza.core.db.dao.DiscussionTopicDao_UriResponder
import com.mineza.core.db.dao.EntityRoleDao_UriResponder
import com.mineza.core.db.dao.ErrorReportDao_UriResponder
import com.mineza.core.db.dao.GroupLearningSessionDao_UriResponder
import com.mineza.core.db.dao.HolidayCalendarDao_UriResponder
import com.mineza.core.db.dao.HolidayDao_UriResponder
import com.mineza.core.db.dao.LanguageDao_UriResponder
import com.mineza.core.db.dao.LanguageVariantDao_UriResponder
import com.mineza.core.db.dao.LearnerGroupDao_UriResponder
import com.mineza.core.db.dao.LearnerGroupMemberDao_UriResponder
import com.mineza.core.db.dao.LeavingReasonDao_UriResponder
import com.mineza.core.db.dao.MessageDao_UriResponder
import com.mineza.core.db.dao.MessageReadDao_UriResponder
import com.mineza.core.db.dao.PersonAuth2Dao_UriResponder
import com.mineza.core.db.dao.PersonDao_UriResponder
import com.mineza.core.db.dao.PersonGroupDao_UriResponder
import com.mineza.core.db.dao.PersonGroupMemberDao_UriResponder
import com.mineza.core.db.dao.PersonParentJoinDao_UriResponder
import com.mineza.core.db.dao.PersonPictureDao_UriResponder
import com.mineza.core.db.dao.ReportDao_UriResponder
import com.mineza.core.db.dao.RoleDao_UriResponder
import com.mineza.core.db.dao.ScheduleDao_UriResponder
import com.mineza.core.db.dao.SchoolDao_UriResponder
import com.mineza.core.db.dao.SchoolMemberDao_UriResponder
import com.mineza.core.db.dao.ScopedGrantDao_UriResponder
import com.mineza.core.db.dao.SiteDao_UriResponder
import com.mineza.core.db.dao.StateContentDao_UriResponder
import com.mineza.core.db.dao.StateDao_UriResponder
import com.mineza.core.db.dao.StatementDao_UriResponder
import com.mineza.core.db.dao.UserSessionDao_UriResponder
import com.mineza.core.db.dao.VerbDao_UriResponder
import com.mineza.core.db.dao.XLangMapEntryDao_UriResponder
import com.mineza.core.db.dao.XObjectDao_UriResponder
import com.mineza.door.DoorDaoProvider

import fi.iki.elonen.router.RouterNanoHTTPD

import org.kodein.di.DI
import org.kodein.type.erased

/**
 * Registers a route for each DAO's URI responder under the given prefix.
 */
fun RouterNanoHTTPD.UmAppDatabase_AddUriMapping(_isPrimary: Boolean = false, _mappingPrefix: String, _di: DI) {
    // The string becomes the path segment that clients must put in the URL. Changing it moves the
    // route but does not change which Kotlin property the lambda on the next line reads.
    val _daoName = "PersonDao"
    // With a prefix of /db the pattern is /db/PersonDao/.*, so a path such as /db/PersonDao/x/y
    // matches and the ".*" accepts whatever follows the slash. The responder is registered as a
    // Class rather than an instance, and the trailing arguments travel with it as init parameters.
    // The DoorDaoProvider lambda is not invoked here. It only records how to reach personDao once
    // a database instance is supplied.
    addRoute("$_mappingPrefix/$_daoName/.*", PersonDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.personDao }, erased(UmAppDatabase::class))
    // Each numbered local exists only to hold one segment name. Kotlin rejects two vals with the
    // same name in one scope, so adding a DAO needs the next unused suffix, which would be
    // _daoName65.
    val _daoName1 = "ClazzDao"
    // The literal slash after the segment keeps routes apart when one name begins another. For
    // example, /db/ClazzLogDao/x cannot match /db/ClazzDao/.* because ClazzDao must be followed at
    // once by a slash. No two patterns here overlap, so the order of these calls does not decide
    // which responder answers a path.
    addRoute("$_mappingPrefix/$_daoName1/.*", ClazzDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.clazzDao }, erased(UmAppDatabase::class))
    val _daoName2 = "CourseBlockDao"
    // erased builds a Kodein TypeToken from the KClass while ignoring generic arguments. The
    // identical token goes to every route, so all responders are given the same database type to
    // work with.
    addRoute("$_mappingPrefix/$_daoName2/.*", CourseBlockDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.courseBlockDao }, erased(UmAppDatabase::class))
    val _daoName3 = "CourseTerminologyDao"
    // The same _di instance is passed to every route, so all responders share one container for
    // resolving dependencies.
    addRoute("$_mappingPrefix/$_daoName3/.*", CourseTerminologyDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.courseTerminologyDao }, erased(UmAppDatabase::class))
    val _daoName4 = "CourseGroupSetDao"
    // Nothing here ties the responder class to the property the lambda reads. When a line is
    // copied, the segment name, the responder class and the accessor must all be changed together,
    // or requests for one DAO would be served with another.
    addRoute("$_mappingPrefix/$_daoName4/.*", CourseGroupSetDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.courseGroupSetDao }, erased(UmAppDatabase::class))
    val _daoName5 = "CourseGroupMemberDao"
    addRoute("$_mappingPrefix/$_daoName5/.*", CourseGroupMemberDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.courseGroupMemberDao }, erased(UmAppDatabase::class))
    val _daoName6 = "ClazzEnrolmentDao"
    addRoute("$_mappingPrefix/$_daoName6/.*", ClazzEnrolmentDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.clazzEnrolmentDao }, erased(UmAppDatabase::class))
    val _daoName7 = "LeavingReasonDao"
    addRoute("$_mappingPrefix/$_daoName7/.*", LeavingReasonDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.leavingReasonDao }, erased(UmAppDatabase::class))
    val _daoName8 = "ContentEntryDao"
    // Several DAO names share the ContentEntry prefix. Each still gets a separate route, and only
    // the exact segment before the slash selects among them.
    addRoute("$_mappingPrefix/$_daoName8/.*", ContentEntryDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.contentEntryDao }, erased(UmAppDatabase::class))
    val _daoName9 = "ContentEntryContentCategoryJoinDao"
    addRoute("$_mappingPrefix/$_daoName9/.*", ContentEntryContentCategoryJoinDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.contentEntryContentCategoryJoinDao }, erased(UmAppDatabase::class))
    val _daoName10 = "ContentEntryParentChildJoinDao"
    // Join DAOs are registered exactly like entity DAOs. Nothing here nests them under their
    // parent entity, so /db/ContentEntryParentChildJoinDao/x reaches only this responder and never
    // the ContentEntryDao one.
    addRoute("$_mappingPrefix/$_daoName10/.*", ContentEntryParentChildJoinDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.contentEntryParentChildJoinDao }, erased(UmAppDatabase::class))
    val _daoName11 = "ContentEntryRelatedEntryJoinDao"
    addRoute("$_mappingPrefix/$_daoName11/.*", ContentEntryRelatedEntryJoinDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.contentEntryRelatedEntryJoinDao }, erased(UmAppDatabase::class))
    val _daoName12 = "ClazzContentJoinDao"
    addRoute("$_mappingPrefix/$_daoName12/.*", ClazzContentJoinDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.clazzContentJoinDao }, erased(UmAppDatabase::class))
    val _daoName13 = "ContentCategorySchemaDao"
    addRoute("$_mappingPrefix/$_daoName13/.*", ContentCategorySchemaDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.contentCategorySchemaDao }, erased(UmAppDatabase::class))
    val _daoName14 = "ContentCategoryDao"
    addRoute("$_mappingPrefix/$_daoName14/.*", ContentCategoryDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.contentCategoryDao }, erased(UmAppDatabase::class))
    val _daoName15 = "LanguageDao"
    addRoute("$_mappingPrefix/$_daoName15/.*", LanguageDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.languageDao }, erased(UmAppDatabase::class))
    val _daoName16 = "LanguageVariantDao"
    addRoute("$_mappingPrefix/$_daoName16/.*", LanguageVariantDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.languageVariantDao }, erased(UmAppDatabase::class))
    val _daoName17 = "PersonGroupDao"
    addRoute("$_mappingPrefix/$_daoName17/.*", PersonGroupDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.personGroupDao }, erased(UmAppDatabase::class))
    val _daoName18 = "PersonGroupMemberDao"
    addRoute("$_mappingPrefix/$_daoName18/.*", PersonGroupMemberDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.personGroupMemberDao }, erased(UmAppDatabase::class))
    val _daoName19 = "EntityRoleDao"
    addRoute("$_mappingPrefix/$_daoName19/.*", EntityRoleDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.entityRoleDao }, erased(UmAppDatabase::class))
    val _daoName20 = "PersonPictureDao"
    addRoute("$_mappingPrefix/$_daoName20/.*", PersonPictureDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.personPictureDao }, erased(UmAppDatabase::class))
    val _daoName21 = "ContainerDao"
    addRoute("$_mappingPrefix/$_daoName21/.*", ContainerDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.containerDao }, erased(UmAppDatabase::class))
    val _daoName22 = "VerbDao"
    addRoute("$_mappingPrefix/$_daoName22/.*", VerbDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.verbDao }, erased(UmAppDatabase::class))
    val _daoName23 = "XObjectDao"
    // An accessor name lowercases only the first letter of the DAO name. So XObjectDao maps to
    // xObjectDao, and XLangMapEntryDao further down maps to xLangMapEntryDao.
    addRoute("$_mappingPrefix/$_daoName23/.*", XObjectDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.xObjectDao }, erased(UmAppDatabase::class))
    val _daoName24 = "ReportDao"
    addRoute("$_mappingPrefix/$_daoName24/.*", ReportDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.reportDao }, erased(UmAppDatabase::class))
    val _daoName25 = "StatementDao"
    addRoute("$_mappingPrefix/$_daoName25/.*", StatementDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.statementDao }, erased(UmAppDatabase::class))
    val _daoName26 = "ContextXObjectStatementJoinDao"
    addRoute("$_mappingPrefix/$_daoName26/.*", ContextXObjectStatementJoinDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.contextXObjectStatementJoinDao }, erased(UmAppDatabase::class))
    val _daoName27 = "StateDao"
    addRoute("$_mappingPrefix/$_daoName27/.*", StateDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.stateDao }, erased(UmAppDatabase::class))
    val _daoName28 = "StateContentDao"
    addRoute("$_mappingPrefix/$_daoName28/.*", StateContentDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.stateContentDao }, erased(UmAppDatabase::class))
    val _daoName29 = "AgentDao"
    addRoute("$_mappingPrefix/$_daoName29/.*", AgentDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.agentDao }, erased(UmAppDatabase::class))
    val _daoName30 = "LearnerGroupDao"
    addRoute("$_mappingPrefix/$_daoName30/.*", LearnerGroupDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.learnerGroupDao }, erased(UmAppDatabase::class))
    val _daoName31 = "LearnerGroupMemberDao"
    addRoute("$_mappingPrefix/$_daoName31/.*", LearnerGroupMemberDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.learnerGroupMemberDao }, erased(UmAppDatabase::class))
    val _daoName32 = "GroupLearningSessionDao"
    addRoute("$_mappingPrefix/$_daoName32/.*", GroupLearningSessionDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.groupLearningSessionDao }, erased(UmAppDatabase::class))
    val _daoName33 = "ClazzLogAttendanceRecordDao"
    // ClazzLogAttendanceRecordDao is registered before ClazzLogDao, yet the two cannot shadow each
    // other. Each pattern requires its full name followed by a slash.
    addRoute("$_mappingPrefix/$_daoName33/.*", ClazzLogAttendanceRecordDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.clazzLogAttendanceRecordDao }, erased(UmAppDatabase::class))
    val _daoName34 = "ClazzLogDao"
    addRoute("$_mappingPrefix/$_daoName34/.*", ClazzLogDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.clazzLogDao }, erased(UmAppDatabase::class))
    val _daoName35 = "ScheduleDao"
    addRoute("$_mappingPrefix/$_daoName35/.*", ScheduleDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.scheduleDao }, erased(UmAppDatabase::class))
    val _daoName36 = "HolidayCalendarDao"
    addRoute("$_mappingPrefix/$_daoName36/.*", HolidayCalendarDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.holidayCalendarDao }, erased(UmAppDatabase::class))
    val _daoName37 = "HolidayDao"
    addRoute("$_mappingPrefix/$_daoName37/.*", HolidayDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.holidayDao }, erased(UmAppDatabase::class))
    val _daoName38 = "SchoolDao"
    addRoute("$_mappingPrefix/$_daoName38/.*", SchoolDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.schoolDao }, erased(UmAppDatabase::class))
    val _daoName39 = "XLangMapEntryDao"
    addRoute("$_mappingPrefix/$_daoName39/.*", XLangMapEntryDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.xLangMapEntryDao }, erased(UmAppDatabase::class))
    val _daoName40 = "SchoolMemberDao"
    addRoute("$_mappingPrefix/$_daoName40/.*", SchoolMemberDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.schoolMemberDao }, erased(UmAppDatabase::class))
    val _daoName41 = "ClazzAssignmentDao"
    addRoute("$_mappingPrefix/$_daoName41/.*", ClazzAssignmentDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.clazzAssignmentDao }, erased(UmAppDatabase::class))
    val _daoName42 = "ClazzAssignmentContentJoinDao"
    // The lambdas read properties and do not call methods. Each request that uses a provider
    // therefore gets whatever object the database's property returns at that moment.
    addRoute("$_mappingPrefix/$_daoName42/.*", ClazzAssignmentContentJoinDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.clazzAssignmentContentJoinDao }, erased(UmAppDatabase::class))
    val _daoName43 = "ClazzAssignmentRollUpDao"
    addRoute("$_mappingPrefix/$_daoName43/.*", ClazzAssignmentRollUpDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.clazzAssignmentRollUpDao }, erased(UmAppDatabase::class))
    val _daoName44 = "CourseAssignmentSubmissionDao"
    addRoute("$_mappingPrefix/$_daoName44/.*", CourseAssignmentSubmissionDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.courseAssignmentSubmissionDao }, erased(UmAppDatabase::class))
    val _daoName45 = "CourseAssignmentSubmissionAttachmentDao"
    addRoute("$_mappingPrefix/$_daoName45/.*", CourseAssignmentSubmissionAttachmentDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.courseAssignmentSubmissionAttachmentDao }, erased(UmAppDatabase::class))
    val _daoName46 = "CourseAssignmentMarkDao"
    addRoute("$_mappingPrefix/$_daoName46/.*", CourseAssignmentMarkDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.courseAssignmentMarkDao }, erased(UmAppDatabase::class))
    val _daoName47 = "CommentsDao"
    addRoute("$_mappingPrefix/$_daoName47/.*", CommentsDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.commentsDao }, erased(UmAppDatabase::class))
    val _daoName48 = "SiteDao"
    addRoute("$_mappingPrefix/$_daoName48/.*", SiteDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.siteDao }, erased(UmAppDatabase::class))
    val _daoName49 = "SiteTermsDao"
    addRoute("$_mappingPrefix/$_daoName49/.*", SiteTermsDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.siteTermsDao }, erased(UmAppDatabase::class))
    val _daoName50 = "PersonParentJoinDao"
    addRoute("$_mappingPrefix/$_daoName50/.*", PersonParentJoinDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.personParentJoinDao }, erased(UmAppDatabase::class))
    val _daoName51 = "ScopedGrantDao"
    addRoute("$_mappingPrefix/$_daoName51/.*", ScopedGrantDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.scopedGrantDao }, erased(UmAppDatabase::class))
    val _daoName52 = "ErrorReportDao"
    addRoute("$_mappingPrefix/$_daoName52/.*", ErrorReportDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.errorReportDao }, erased(UmAppDatabase::class))
    val _daoName53 = "PersonAuth2Dao"
    // The pattern is used as a regular expression, so a name containing regex metacharacters would
    // change what the route matches. The names used here contain only letters and digits, and the
    // 2 in PersonAuth2Dao matches literally.
    addRoute("$_mappingPrefix/$_daoName53/.*", PersonAuth2Dao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.personAuth2Dao }, erased(UmAppDatabase::class))
    val _daoName54 = "UserSessionDao"
    addRoute("$_mappingPrefix/$_daoName54/.*", UserSessionDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.userSessionDao }, erased(UmAppDatabase::class))
    val _daoName55 = "CoursePictureDao"
    addRoute("$_mappingPrefix/$_daoName55/.*", CoursePictureDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.coursePictureDao }, erased(UmAppDatabase::class))
    val _daoName56 = "ContentEntryPictureDao"
    addRoute("$_mappingPrefix/$_daoName56/.*", ContentEntryPictureDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.contentEntryPictureDao }, erased(UmAppDatabase::class))
    val _daoName57 = "ChatDao"
    // Chat and message DAOs follow the same shape as the rest. Each has its own segment, its own
    // responder and its own property on the database.
    addRoute("$_mappingPrefix/$_daoName57/.*", ChatDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.chatDao }, erased(UmAppDatabase::class))
    val _daoName58 = "ChatMemberDao"
    addRoute("$_mappingPrefix/$_daoName58/.*", ChatMemberDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.chatMemberDao }, erased(UmAppDatabase::class))
    val _daoName59 = "MessageDao"
    addRoute("$_mappingPrefix/$_daoName59/.*", MessageDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.messageDao }, erased(UmAppDatabase::class))
    val _daoName60 = "MessageReadDao"
    addRoute("$_mappingPrefix/$_daoName60/.*", MessageReadDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.messageReadDao }, erased(UmAppDatabase::class))
    val _daoName61 = "CourseDiscussionDao"
    addRoute("$_mappingPrefix/$_daoName61/.*", CourseDiscussionDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.courseDiscussionDao }, erased(UmAppDatabase::class))
    val _daoName62 = "DiscussionTopicDao"
    addRoute("$_mappingPrefix/$_daoName62/.*", DiscussionTopicDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.discussionTopicDao }, erased(UmAppDatabase::class))
    val _daoName63 = "DiscussionPostDao"
    addRoute("$_mappingPrefix/$_daoName63/.*", DiscussionPostDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.discussionPostDao }, erased(UmAppDatabase::class))
    val _daoName64 = "RoleDao"
    // To add a DAO, append a pair like this one with a fresh suffix and import its responder from
    // the dao package. UmAppDatabase must also expose the property the lambda reads, or the call
    // will not compile.
    addRoute("$_mappingPrefix/$_daoName64/.*", RoleDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase -> db.roleDao }, erased(UmAppDatabase::class))
}
