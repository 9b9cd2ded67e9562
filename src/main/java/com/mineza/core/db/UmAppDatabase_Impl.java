/*
 * Opens the app's database file through RoomOpenHelper at schema version 1. On a new file it
 * creates the tables, the ChangeLog triggers for each replicated entity and the identity row; a
 * destructive migration drops the tables first. clearAllTables empties the tables in one
 * transaction and then compacts the file. The invalidation tracker lists the tables that observers
 * can follow. Each DAO getter builds its _Impl once, passing in this database, and caches it in a
 * volatile field with double-checked locking, so all callers share one instance.
 */
package com.mineza.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.mineza.door.replication.ReplicationEntityMetaData;
import com.mineza.core.db.dao.AgentDao;
import com.mineza.core.db.dao.AgentDao_Impl;
import com.mineza.core.db.dao.ChatDao;
import com.mineza.core.db.dao.ChatDao_Impl;
import com.mineza.core.db.dao.ChatMemberDao;
import com.mineza.core.db.dao.ChatMemberDao_Impl;
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao;
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao_Impl;
import com.mineza.core.db.dao.ClazzAssignmentDao;
import com.mineza.core.db.dao.ClazzAssignmentDao_Impl;
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao;
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao_Impl;
import com.mineza.core.db.dao.ClazzContentJoinDao;
import com.mineza.core.db.dao.ClazzContentJoinDao_Impl;
import com.mineza.core.db.dao.ClazzDao;
import com.mineza.core.db.dao.ClazzDao_Impl;
import com.mineza.core.db.dao.ClazzEnrolmentDao;
import com.mineza.core.db.dao.ClazzEnrolmentDao_Impl;
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao;
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_Impl;
import com.mineza.core.db.dao.ClazzLogDao;
import com.mineza.core.db.dao.ClazzLogDao_Impl;
import com.mineza.core.db.dao.CommentsDao;
import com.mineza.core.db.dao.CommentsDao_Impl;
import com.mineza.core.db.dao.ConnectivityStatusDao;
import com.mineza.core.db.dao.ConnectivityStatusDao_Impl;
import com.mineza.core.db.dao.ContainerDao;
import com.mineza.core.db.dao.ContainerDao_Impl;
import com.mineza.core.db.dao.ContainerETagDao;
import com.mineza.core.db.dao.ContainerETagDao_Impl;
import com.mineza.core.db.dao.ContainerEntryDao;
import com.mineza.core.db.dao.ContainerEntryDao_Impl;
import com.mineza.core.db.dao.ContainerEntryFileDao;
import com.mineza.core.db.dao.ContainerEntryFileDao_Impl;
import com.mineza.core.db.dao.ContainerImportJobDao;
import com.mineza.core.db.dao.ContainerImportJobDao_Impl;
import com.mineza.core.db.dao.ContentCategoryDao;
import com.mineza.core.db.dao.ContentCategoryDao_Impl;
import com.mineza.core.db.dao.ContentCategorySchemaDao;
import com.mineza.core.db.dao.ContentCategorySchemaDao_Impl;
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao;
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao_Impl;
import com.mineza.core.db.dao.ContentEntryDao;
import com.mineza.core.db.dao.ContentEntryDao_Impl;
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao;
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_Impl;
import com.mineza.core.db.dao.ContentEntryPictureDao;
import com.mineza.core.db.dao.ContentEntryPictureDao_Impl;
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao;
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_Impl;
import com.mineza.core.db.dao.ContentJobDao;
import com.mineza.core.db.dao.ContentJobDao_Impl;
import com.mineza.core.db.dao.ContentJobItemDao;
import com.mineza.core.db.dao.ContentJobItemDao_Impl;
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao;
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao_Impl;
import com.mineza.core.db.dao.CourseAssignmentMarkDao;
import com.mineza.core.db.dao.CourseAssignmentMarkDao_Impl;
import com.mineza.core.db.dao.CourseAssignmentSubmissionAttachmentDao;
import com.mineza.core.db.dao.CourseAssignmentSubmissionAttachmentDao_Impl;
import com.mineza.core.db.dao.CourseAssignmentSubmissionDao;
import com.mineza.core.db.dao.CourseAssignmentSubmissionDao_Impl;
import com.mineza.core.db.dao.CourseBlockDao;
import com.mineza.core.db.dao.CourseBlockDao_Impl;
import com.mineza.core.db.dao.CourseDiscussionDao;
import com.mineza.core.db.dao.CourseDiscussionDao_Impl;
import com.mineza.core.db.dao.CourseGroupMemberDao;
import com.mineza.core.db.dao.CourseGroupMemberDao_Impl;
import com.mineza.core.db.dao.CourseGroupSetDao;
import com.mineza.core.db.dao.CourseGroupSetDao_Impl;
import com.mineza.core.db.dao.CoursePictureDao;
import com.mineza.core.db.dao.CoursePictureDao_Impl;
import com.mineza.core.db.dao.CourseTerminologyDao;
import com.mineza.core.db.dao.CourseTerminologyDao_Impl;
import com.mineza.core.db.dao.CustomFieldDao;
import com.mineza.core.db.dao.CustomFieldDao_Impl;
import com.mineza.core.db.dao.CustomFieldValueDao;
import com.mineza.core.db.dao.CustomFieldValueDao_Impl;
import com.mineza.core.db.dao.CustomFieldValueOptionDao;
import com.mineza.core.db.dao.CustomFieldValueOptionDao_Impl;
import com.mineza.core.db.dao.DiscussionPostDao;
import com.mineza.core.db.dao.DiscussionPostDao_Impl;
import com.mineza.core.db.dao.DiscussionTopicDao;
import com.mineza.core.db.dao.DiscussionTopicDao_Impl;
import com.mineza.core.db.dao.EntityRoleDao;
import com.mineza.core.db.dao.EntityRoleDao_Impl;
import com.mineza.core.db.dao.ErrorReportDao;
import com.mineza.core.db.dao.ErrorReportDao_Impl;
import com.mineza.core.db.dao.GroupLearningSessionDao;
import com.mineza.core.db.dao.GroupLearningSessionDao_Impl;
import com.mineza.core.db.dao.HolidayCalendarDao;
import com.mineza.core.db.dao.HolidayCalendarDao_Impl;
import com.mineza.core.db.dao.HolidayDao;
import com.mineza.core.db.dao.HolidayDao_Impl;
import com.mineza.core.db.dao.LanguageDao;
import com.mineza.core.db.dao.LanguageDao_Impl;
import com.mineza.core.db.dao.LanguageVariantDao;
import com.mineza.core.db.dao.LanguageVariantDao_Impl;
import com.mineza.core.db.dao.LearnerGroupDao;
import com.mineza.core.db.dao.LearnerGroupDao_Impl;
import com.mineza.core.db.dao.LearnerGroupMemberDao;
import com.mineza.core.db.dao.LearnerGroupMemberDao_Impl;
import com.mineza.core.db.dao.LeavingReasonDao;
import com.mineza.core.db.dao.LeavingReasonDao_Impl;
import com.mineza.core.db.dao.LocallyAvailableContainerDao;
import com.mineza.core.db.dao.LocallyAvailableContainerDao_Impl;
import com.mineza.core.db.dao.MessageDao;
import com.mineza.core.db.dao.MessageDao_Impl;
import com.mineza.core.db.dao.MessageReadDao;
import com.mineza.core.db.dao.MessageReadDao_Impl;
import com.mineza.core.db.dao.NetworkNodeDao;
import com.mineza.core.db.dao.NetworkNodeDao_Impl;
import com.mineza.core.db.dao.PersonAuth2Dao;
import com.mineza.core.db.dao.PersonAuth2Dao_Impl;
import com.mineza.core.db.dao.PersonAuthDao;
import com.mineza.core.db.dao.PersonAuthDao_Impl;
import com.mineza.core.db.dao.PersonDao;
import com.mineza.core.db.dao.PersonDao_Impl;
import com.mineza.core.db.dao.PersonGroupDao;
import com.mineza.core.db.dao.PersonGroupDao_Impl;
import com.mineza.core.db.dao.PersonGroupMemberDao;
import com.mineza.core.db.dao.PersonGroupMemberDao_Impl;
import com.mineza.core.db.dao.PersonParentJoinDao;
import com.mineza.core.db.dao.PersonParentJoinDao_Impl;
import com.mineza.core.db.dao.PersonPictureDao;
import com.mineza.core.db.dao.PersonPictureDao_Impl;
import com.mineza.core.db.dao.ReportDao;
import com.mineza.core.db.dao.ReportDao_Impl;
import com.mineza.core.db.dao.RoleDao;
import com.mineza.core.db.dao.RoleDao_Impl;
import com.mineza.core.db.dao.ScheduleDao;
import com.mineza.core.db.dao.ScheduleDao_Impl;
import com.mineza.core.db.dao.ScheduledCheckDao;
import com.mineza.core.db.dao.ScheduledCheckDao_Impl;
import com.mineza.core.db.dao.SchoolDao;
import com.mineza.core.db.dao.SchoolDao_Impl;
import com.mineza.core.db.dao.SchoolMemberDao;
import com.mineza.core.db.dao.SchoolMemberDao_Impl;
import com.mineza.core.db.dao.ScopedGrantDao;
import com.mineza.core.db.dao.ScopedGrantDao_Impl;
import com.mineza.core.db.dao.ScrapeQueueItemDao;
import com.mineza.core.db.dao.ScrapeQueueItemDao_Impl;
import com.mineza.core.db.dao.ScrapeRunDao;
import com.mineza.core.db.dao.ScrapeRunDao_Impl;
import com.mineza.core.db.dao.SiteDao;
import com.mineza.core.db.dao.SiteDao_Impl;
import com.mineza.core.db.dao.StateContentDao;
import com.mineza.core.db.dao.StateContentDao_Impl;
import com.mineza.core.db.dao.StateDao;
import com.mineza.core.db.dao.StateDao_Impl;
import com.mineza.core.db.dao.StatementDao;
import com.mineza.core.db.dao.StatementDao_Impl;
import com.mineza.core.db.dao.SyncNodeDao;
import com.mineza.core.db.dao.SyncNodeDao_Impl;
import com.mineza.core.db.dao.UserSessionDao;
import com.mineza.core.db.dao.UserSessionDao_Impl;
import com.mineza.core.db.dao.VerbDao;
import com.mineza.core.db.dao.VerbDao_Impl;
import com.mineza.core.db.dao.XLangMapEntryDao;
import com.mineza.core.db.dao.XLangMapEntryDao_Impl;
import com.mineza.core.db.dao.XObjectDao;
import com.mineza.core.db.dao.XObjectDao_Impl;
import java.lang.IllegalStateException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.Set;

/**
 * The database Room opens for {@link UmAppDatabase}: the schema of every table the project's SQL,
 * insertion adapters and replication metadata use, and one getter per DAO, which returns the
 * DAO's {@code _Impl}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UmAppDatabase_Impl extends UmAppDatabase {
  // Each of these fields holds the DAO its getter built, or null before the first call. volatile
  // makes a store from one thread, together with the finished object behind it, visible to another
  // thread's unlocked read, and the check outside the lock depends on that.
  private volatile NetworkNodeDao _networkNodeDao;

  private volatile CourseTerminologyDao _courseTerminologyDao;

  private volatile CourseGroupSetDao _courseGroupSetDao;

  private volatile CourseGroupMemberDao _courseGroupMemberDao;

  private volatile PersonAuthDao _personAuthDao;

  private volatile PersonGroupMemberDao _personGroupMemberDao;

  private volatile ScrapeRunDao _scrapeRunDao;

  private volatile ConnectivityStatusDao _connectivityStatusDao;

  private volatile ContainerETagDao _containerETagDao;

  private volatile XObjectDao _xObjectDao;

  private volatile StateContentDao _stateContentDao;

  private volatile AgentDao _agentDao;

  private volatile EntityRoleDao _entityRoleDao;

  private volatile SchoolMemberDao _schoolMemberDao;

  private volatile ErrorReportDao _errorReportDao;

  // Holds the SiteTermsDao_Impl that getSiteTermsDao builds. Its constructor prepares the
  // SiteTerms adapters and shared statements once, for the life of this object.
  private volatile SiteTermsDao _siteTermsDao;

  private volatile ScopedGrantDao _scopedGrantDao;

  private volatile PersonPictureDao _personPictureDao;

  private volatile RoleDao _roleDao;

  private volatile PersonAuth2Dao _personAuth2Dao;

  private volatile PersonGroupDao _personGroupDao;

  private volatile PersonDao _personDao;

  private volatile PersonParentJoinDao _personParentJoinDao;

  private volatile SchoolDao _schoolDao;

  private volatile SiteDao _siteDao;

  private volatile ClazzLogAttendanceRecordDao _clazzLogAttendanceRecordDao;

  private volatile CustomFieldDao _customFieldDao;

  private volatile CustomFieldValueDao _customFieldValueDao;

  private volatile CustomFieldValueOptionDao _customFieldValueOptionDao;

  private volatile ScheduleDao _scheduleDao;

  private volatile ScheduledCheckDao _scheduledCheckDao;

  private volatile GroupLearningSessionDao _groupLearningSessionDao;

  private volatile LocallyAvailableContainerDao _locallyAvailableContainerDao;

  private volatile ScrapeQueueItemDao _scrapeQueueItemDao;

  private volatile ReportDao _reportDao;

  private volatile XLangMapEntryDao _xLangMapEntryDao;

  private volatile ContainerImportJobDao _containerImportJobDao;

  private volatile LearnerGroupMemberDao _learnerGroupMemberDao;

  private volatile LanguageVariantDao _languageVariantDao;

  private volatile ContainerEntryDao _containerEntryDao;

  private volatile HolidayDao _holidayDao;

  private volatile ClazzAssignmentRollUpDao _clazzAssignmentRollUpDao;

  private volatile SyncNodeDao _syncNodeDao;

  private volatile UserSessionDao _userSessionDao;

  private volatile ContentJobDao _contentJobDao;

  // RoomDatabase calls this while it is being set up. The returned helper does not open the file
  // until the first request for a readable or writable database.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is at version 1. When the file's version differs, RoomOpenHelper runs the
    // configured migrations, or dropAllTables followed by createAllTables where destructive
    // fallback is allowed; with neither available it throws.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // None of these CREATE TABLE statements declares a foreign key, so tables can be created in
      // any order. IF NOT EXISTS leaves a table that is already there untouched, columns and all.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The key is the TEXT column token. It is not a rowid alias, so SQLite keeps a separate
        // unique index for it, and a second row with the same token conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccessToken` (`token` TEXT NOT NULL, `accessTokenPersonUid` INTEGER NOT NULL, `expires` INTEGER NOT NULL, PRIMARY KEY(`token`))");
        // AUTOINCREMENT keys are never reused. SQLite records the highest key handed out in
        // sqlite_sequence, so even after rows 1 to 10 are deleted the next row gets 11.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AuditLog` (`auditLogUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The five TEXT identity columns may be NULL. agentPersonUid and the four change columns
        // are NOT NULL with no default, so every insert must give them a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AgentEntity` (`agentUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `agentMbox` TEXT, `agentMbox_sha1sum` TEXT, `agentOpenid` TEXT, `agentAccountName` TEXT, `agentHomePage` TEXT, `agentPersonUid` INTEGER NOT NULL, `statementMasterChangeSeqNum` INTEGER NOT NULL, `statementLocalChangeSeqNum` INTEGER NOT NULL, `statementLastChangedBy` INTEGER NOT NULL, `agentLct` INTEGER NOT NULL)");
        // A single INTEGER column named in PRIMARY KEY(...) still aliases the rowid, but without
        // AUTOINCREMENT a freed top key can return: with rows 1 to 5, deleting row 5 lets the next
        // generated key be 5 again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`chatUid` INTEGER NOT NULL, `chatStartDate` INTEGER NOT NULL, `chatTitle` TEXT, `chatGroup` INTEGER NOT NULL, `chatLct` INTEGER NOT NULL, PRIMARY KEY(`chatUid`))");
        // chatMemberLeftDate is NOT NULL with no default, so a member who has not left still needs
        // a stored number there rather than NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMember` (`chatMemberUid` INTEGER NOT NULL, `chatMemberChatUid` INTEGER NOT NULL, `chatMemberPersonUid` INTEGER NOT NULL, `chatMemberJoinedDate` INTEGER NOT NULL, `chatMemberLeftDate` INTEGER NOT NULL, `chatMemberLct` INTEGER NOT NULL, PRIMARY KEY(`chatMemberUid`))");
        // Only clazzName, clazzDesc, clazzTimeZone and clazzCode may be NULL, and
        // attendanceAverage is REAL. Queries must use the column name clazzScheuleUMCalendarUid
        // exactly as spelled here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Clazz` (`clazzUid` INTEGER NOT NULL, `clazzName` TEXT, `clazzDesc` TEXT, `attendanceAverage` REAL NOT NULL, `clazzHolidayUMCalendarUid` INTEGER NOT NULL, `clazzScheuleUMCalendarUid` INTEGER NOT NULL, `isClazzActive` INTEGER NOT NULL, `clazzLocationUid` INTEGER NOT NULL, `clazzStartTime` INTEGER NOT NULL, `clazzEndTime` INTEGER NOT NULL, `clazzFeatures` INTEGER NOT NULL, `clazzSchoolUid` INTEGER NOT NULL, `clazzEnrolmentPolicy` INTEGER NOT NULL, `clazzTerminologyUid` INTEGER NOT NULL, `clazzMasterChangeSeqNum` INTEGER NOT NULL, `clazzLocalChangeSeqNum` INTEGER NOT NULL, `clazzLastChangedBy` INTEGER NOT NULL, `clazzLct` INTEGER NOT NULL, `clazzTimeZone` TEXT, `clazzStudentsPersonGroupUid` INTEGER NOT NULL, `clazzTeachersPersonGroupUid` INTEGER NOT NULL, `clazzPendingStudentsPersonGroupUid` INTEGER NOT NULL, `clazzParentsPersonGroupUid` INTEGER NOT NULL, `clazzCode` TEXT, PRIMARY KEY(`clazzUid`))");
        // SQLite has no boolean type, so flag columns such as caActive and caRequireFileSubmission
        // hold integers, which Room binds as 1 for true and 0 for false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClazzAssignment` (`caUid` INTEGER NOT NULL, `caTitle` TEXT, `caDescription` TEXT, `caGroupUid` INTEGER NOT NULL, `caActive` INTEGER NOT NULL, `caClassCommentEnabled` INTEGER NOT NULL, `caPrivateCommentsEnabled` INTEGER NOT NULL, `caCompletionCriteria` INTEGER NOT NULL, `caRequireFileSubmission` INTEGER NOT NULL, `caFileType` INTEGER NOT NULL, `caSizeLimit` INTEGER NOT NULL, `caNumberOfFiles` INTEGER NOT NULL, `caSubmissionPolicy` INTEGER NOT NULL, `caMarkingType` INTEGER NOT NULL, `caRequireTextSubmission` INTEGER NOT NULL, `caTextLimitType` INTEGER NOT NULL, `caTextLimit` INTEGER NOT NULL, `caXObjectUid` INTEGER NOT NULL, `caClazzUid` INTEGER NOT NULL, `caLocalChangeSeqNum` INTEGER NOT NULL, `caMasterChangeSeqNum` INTEGER NOT NULL, `caLastChangedBy` INTEGER NOT NULL, `caLct` INTEGER NOT NULL, PRIMARY KEY(`caUid`))");
        // cacjWeight is an INTEGER, so weights are whole numbers. The change columns here use the
        // short names cacjMCSN, cacjLCSN, cacjLCB and cacjLct.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClazzAssignmentContentJoin` (`cacjUid` INTEGER NOT NULL, `cacjContentUid` INTEGER NOT NULL, `cacjAssignmentUid` INTEGER NOT NULL, `cacjActive` INTEGER NOT NULL, `cacjWeight` INTEGER NOT NULL, `cacjMCSN` INTEGER NOT NULL, `cacjLCSN` INTEGER NOT NULL, `cacjLCB` INTEGER NOT NULL, `cacjLct` INTEGER NOT NULL, PRIMARY KEY(`cacjUid`))");
        // The DEFAULT 0 on cacheStudentScore and cacheContentComplete applies only when an insert
        // leaves those columns out. The other NOT NULL columns have no default and must be given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClazzAssignmentRollUp` (`cacheUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cachePersonUid` INTEGER NOT NULL, `cacheContentEntryUid` INTEGER NOT NULL, `cacheClazzAssignmentUid` INTEGER NOT NULL, `cacheStudentScore` INTEGER NOT NULL DEFAULT 0, `cacheMaxScore` INTEGER NOT NULL, `cacheFinalWeightScoreWithPenalty` REAL NOT NULL, `cacheWeight` INTEGER NOT NULL, `cacheProgress` INTEGER NOT NULL, `cacheContentComplete` INTEGER NOT NULL DEFAULT 0, `cacheSuccess` INTEGER NOT NULL, `cachePenalty` INTEGER NOT NULL, `lastCsnChecked` INTEGER NOT NULL)");
        // There is at most one roll-up row per person, content entry and assignment. With (5, 9,
        // 2) stored, a second row with the same three values fails, or under REPLACE takes the
        // place of the first.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ClazzAssignmentRollUp_cachePersonUid_cacheContentEntryUid_cacheClazzAssignmentUid` ON `ClazzAssignmentRollUp` (`cachePersonUid`, `cacheContentEntryUid`, `cacheClazzAssignmentUid`)");
        // ccUid and ccNodeClientId default to 0 when an insert leaves them out. The key ccjUid and
        // the remaining columns must be given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClazzContentJoin` (`ccjUid` INTEGER NOT NULL, `ccjContentEntryUid` INTEGER NOT NULL, `ccjClazzUid` INTEGER NOT NULL, `ccjActive` INTEGER NOT NULL, `ccjLocalChangeSeqNum` INTEGER NOT NULL, `ccjMasterChangeSeqNum` INTEGER NOT NULL, `ccjLastChangedBy` INTEGER NOT NULL, `ccjLct` INTEGER NOT NULL, `ccUid` INTEGER NOT NULL DEFAULT 0, `ccNodeClientId` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`ccjUid`))");
        // The key is AUTOINCREMENT. clazzEnrolmentDateLeft is NOT NULL, so an enrolment that is
        // still open stores a number there. clazzEnrolmentAttendancePercentage is REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClazzEnrolment` (`clazzEnrolmentUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clazzEnrolmentPersonUid` INTEGER NOT NULL, `clazzEnrolmentClazzUid` INTEGER NOT NULL, `clazzEnrolmentDateJoined` INTEGER NOT NULL, `clazzEnrolmentDateLeft` INTEGER NOT NULL, `clazzEnrolmentRole` INTEGER NOT NULL, `clazzEnrolmentAttendancePercentage` REAL NOT NULL, `clazzEnrolmentActive` INTEGER NOT NULL, `clazzEnrolmentLeavingReasonUid` INTEGER NOT NULL, `clazzEnrolmentOutcome` INTEGER NOT NULL, `clazzEnrolmentLocalChangeSeqNum` INTEGER NOT NULL, `clazzEnrolmentMasterChangeSeqNum` INTEGER NOT NULL, `clazzEnrolmentLastChangedBy` INTEGER NOT NULL, `clazzEnrolmentLct` INTEGER NOT NULL)");
        // The change columns here are clazzLogMSQN, clazzLogLCSN, clazzLogLCB and
        // clazzLogLastChangedTime, not the Lct suffix most tables use, and queries must use these
        // names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClazzLog` (`clazzLogUid` INTEGER NOT NULL, `clazzLogClazzUid` INTEGER NOT NULL, `logDate` INTEGER NOT NULL, `timeRecorded` INTEGER NOT NULL, `clazzLogDone` INTEGER NOT NULL, `cancellationNote` TEXT, `clazzLogCancelled` INTEGER NOT NULL, `clazzLogNumPresent` INTEGER NOT NULL, `clazzLogNumAbsent` INTEGER NOT NULL, `clazzLogNumPartial` INTEGER NOT NULL, `clazzLogScheduleUid` INTEGER NOT NULL, `clazzLogStatusFlag` INTEGER NOT NULL, `clazzLogMSQN` INTEGER NOT NULL, `clazzLogLCSN` INTEGER NOT NULL, `clazzLogLCB` INTEGER NOT NULL, `clazzLogLastChangedTime` INTEGER NOT NULL, PRIMARY KEY(`clazzLogUid`))");
        // The AUTOINCREMENT key never reuses the number of a deleted record. The log uid and
        // person uid columns are plain integers, and no constraint checks that those rows exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClazzLogAttendanceRecord` (`clazzLogAttendanceRecordUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clazzLogAttendanceRecordClazzLogUid` INTEGER NOT NULL, `clazzLogAttendanceRecordPersonUid` INTEGER NOT NULL, `attendanceStatus` INTEGER NOT NULL, `clazzLogAttendanceRecordMasterChangeSeqNum` INTEGER NOT NULL, `clazzLogAttendanceRecordLocalChangeSeqNum` INTEGER NOT NULL, `clazzLogAttendanceRecordLastChangedBy` INTEGER NOT NULL, `clazzLogAttendanceRecordLastChangedTime` INTEGER NOT NULL)");
        // commentsText is the only nullable column. The other sixteen are NOT NULL integers with
        // no default, the key commentsUid among them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Comments` (`commentsUid` INTEGER NOT NULL, `commentsText` TEXT, `commentsEntityType` INTEGER NOT NULL, `commentsEntityUid` INTEGER NOT NULL, `commentsPublic` INTEGER NOT NULL, `commentsStatus` INTEGER NOT NULL, `commentsPersonUid` INTEGER NOT NULL, `commentsToPersonUid` INTEGER NOT NULL, `commentSubmitterUid` INTEGER NOT NULL, `commentsFlagged` INTEGER NOT NULL, `commentsInActive` INTEGER NOT NULL, `commentsDateTimeAdded` INTEGER NOT NULL, `commentsDateTimeUpdated` INTEGER NOT NULL, `commentsMCSN` INTEGER NOT NULL, `commentsLCSN` INTEGER NOT NULL, `commentsLCB` INTEGER NOT NULL, `commentsLct` INTEGER NOT NULL, PRIMARY KEY(`commentsUid`))");
        // wifiSsid is the only nullable column, and csUid is a rowid alias without AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConnectivityStatus` (`csUid` INTEGER NOT NULL, `connectivityState` INTEGER NOT NULL, `wifiSsid` TEXT, `connectedOrConnecting` INTEGER NOT NULL, PRIMARY KEY(`csUid`))");
        // The key is AUTOINCREMENT. fileSize and mimeType share their names with columns of
        // PersonPicture, so a query joining the two must qualify them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Container` (`containerUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cntLocalCsn` INTEGER NOT NULL, `cntMasterCsn` INTEGER NOT NULL, `cntLastModBy` INTEGER NOT NULL, `cntLct` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `containerContentEntryUid` INTEGER NOT NULL, `cntLastModified` INTEGER NOT NULL, `mimeType` TEXT, `remarks` TEXT, `mobileOptimized` INTEGER NOT NULL, `cntNumEntries` INTEGER NOT NULL)");
        // Keyed by the container uid, so each container has at most one stored cetag, which may be
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContainerETag` (`ceContainerUid` INTEGER NOT NULL, `cetag` TEXT, PRIMARY KEY(`ceContainerUid`))");
        // The AUTOINCREMENT key ceUid differs from the ceContainerUid key of ContainerETag. Both
        // columns are named with a ce prefix, so a join of the two must qualify them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContainerEntry` (`ceUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cePath` TEXT, `ceContainerUid` INTEGER NOT NULL, `ceCefUid` INTEGER NOT NULL)");
        // The path and MD5 columns may be NULL. ceTotalSize, ceCompressedSize, compression and
        // lastModified are NOT NULL integers with no default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContainerEntryFile` (`cefUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cefMd5` TEXT, `cefPath` TEXT, `ceTotalSize` INTEGER NOT NULL, `ceCompressedSize` INTEGER NOT NULL, `compression` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL)");
        // The column called name also appears in Language and LanguageVariant, so SELECT * across
        // a join of them yields several columns with that name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentCategory` (`contentCategoryUid` INTEGER NOT NULL, `ctnCatContentCategorySchemaUid` INTEGER NOT NULL, `name` TEXT, `contentCategoryLocalChangeSeqNum` INTEGER NOT NULL, `contentCategoryMasterChangeSeqNum` INTEGER NOT NULL, `contentCategoryLastChangedBy` INTEGER NOT NULL, `contentCategoryLct` INTEGER NOT NULL, PRIMARY KEY(`contentCategoryUid`))");
        // schemaName and schemaUrl may be NULL. The key is a rowid alias without AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentCategorySchema` (`contentCategorySchemaUid` INTEGER NOT NULL, `schemaName` TEXT, `schemaUrl` TEXT, `contentCategorySchemaLocalChangeSeqNum` INTEGER NOT NULL, `contentCategorySchemaMasterChangeSeqNum` INTEGER NOT NULL, `contentCategorySchemaLastChangedBy` INTEGER NOT NULL, `contentCategorySchemaLct` INTEGER NOT NULL, PRIMARY KEY(`contentCategorySchemaUid`))");
        // The key is AUTOINCREMENT. lastModified shares its name with a column of
        // ContainerEntryFile, so a join of the two must qualify it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentEntry` (`contentEntryUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `description` TEXT, `entryId` TEXT, `author` TEXT, `publisher` TEXT, `licenseType` INTEGER NOT NULL, `licenseName` TEXT, `licenseUrl` TEXT, `sourceUrl` TEXT, `thumbnailUrl` TEXT, `lastModified` INTEGER NOT NULL, `primaryLanguageUid` INTEGER NOT NULL, `languageVariantUid` INTEGER NOT NULL, `contentFlags` INTEGER NOT NULL, `leaf` INTEGER NOT NULL, `publik` INTEGER NOT NULL, `ceInactive` INTEGER NOT NULL, `completionCriteria` INTEGER NOT NULL, `minScore` INTEGER NOT NULL, `contentTypeFlag` INTEGER NOT NULL, `contentOwner` INTEGER NOT NULL, `contentEntryLocalChangeSeqNum` INTEGER NOT NULL, `contentEntryMasterChangeSeqNum` INTEGER NOT NULL, `contentEntryLastChangedBy` INTEGER NOT NULL, `contentEntryLct` INTEGER NOT NULL)");
        // A join row that links an entry to a category. Both uids are plain NOT NULL integers with
        // no constraint between them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentEntryContentCategoryJoin` (`ceccjUid` INTEGER NOT NULL, `ceccjContentEntryUid` INTEGER NOT NULL, `ceccjContentCategoryUid` INTEGER NOT NULL, `ceccjLocalChangeSeqNum` INTEGER NOT NULL, `ceccjMasterChangeSeqNum` INTEGER NOT NULL, `ceccjLastChangedBy` INTEGER NOT NULL, `ceccjLct` INTEGER NOT NULL, PRIMARY KEY(`ceccjUid`))");
        // The AUTOINCREMENT key cepcjUid is the fourth column, and its position makes no
        // difference. childIndex is NOT NULL, so every parent-child row stores an index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentEntryParentChildJoin` (`cepcjParentContentEntryUid` INTEGER NOT NULL, `cepcjChildContentEntryUid` INTEGER NOT NULL, `childIndex` INTEGER NOT NULL, `cepcjUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cepcjLocalChangeSeqNum` INTEGER NOT NULL, `cepcjMasterChangeSeqNum` INTEGER NOT NULL, `cepcjLastChangedBy` INTEGER NOT NULL, `cepcjLct` INTEGER NOT NULL)");
        // Unlike most entity tables, this one has no change-sequence columns, only cepTimestamp
        // beside the URI, MD5, size, MIME type and active flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentEntryPicture` (`cepUid` INTEGER NOT NULL, `cepContentEntryUid` INTEGER NOT NULL, `cepUri` TEXT, `cepMd5` TEXT, `cepFileSize` INTEGER NOT NULL, `cepTimestamp` INTEGER NOT NULL, `cepMimeType` TEXT, `cepActive` INTEGER NOT NULL, PRIMARY KEY(`cepUid`))");
        // comment is the only nullable column. relType and cerejRelLanguageUid are NOT NULL
        // integers that every insert must give.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentEntryRelatedEntryJoin` (`cerejUid` INTEGER NOT NULL, `cerejContentEntryUid` INTEGER NOT NULL, `cerejRelatedEntryUid` INTEGER NOT NULL, `cerejLastChangedBy` INTEGER NOT NULL, `relType` INTEGER NOT NULL, `comment` TEXT, `cerejRelLanguageUid` INTEGER NOT NULL, `cerejLocalChangeSeqNum` INTEGER NOT NULL, `cerejMasterChangeSeqNum` INTEGER NOT NULL, `cerejLct` INTEGER NOT NULL, PRIMARY KEY(`cerejUid`))");
        // The key is AUTOINCREMENT. toUri, cjNotificationTitle and params are nullable TEXT, while
        // the progress, total and cjIsMeteredAllowed columns must be numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentJob` (`cjUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `toUri` TEXT, `cjProgress` INTEGER NOT NULL, `cjTotal` INTEGER NOT NULL, `cjNotificationTitle` TEXT, `cjIsMeteredAllowed` INTEGER NOT NULL, `params` TEXT)");
        // cjiUploadSessionUid and sourceUri are the only nullable columns. All the progress,
        // status, count and time columns are NOT NULL with no default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentJobItem` (`cjiUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cjiJobUid` INTEGER NOT NULL, `sourceUri` TEXT, `cjiIsLeaf` INTEGER NOT NULL, `cjiContentEntryUid` INTEGER NOT NULL, `cjiParentContentEntryUid` INTEGER NOT NULL, `cjiContainerUid` INTEGER NOT NULL, `cjiItemProgress` INTEGER NOT NULL, `cjiItemTotal` INTEGER NOT NULL, `cjiRecursiveProgress` INTEGER NOT NULL, `cjiRecursiveTotal` INTEGER NOT NULL, `cjiStatus` INTEGER NOT NULL, `cjiRecursiveStatus` INTEGER NOT NULL, `cjiConnectivityNeeded` INTEGER NOT NULL, `cjiPluginId` INTEGER NOT NULL, `cjiAttemptCount` INTEGER NOT NULL, `cjiParentCjiUid` INTEGER NOT NULL, `cjiServerJobId` INTEGER NOT NULL, `cjiStartTime` INTEGER NOT NULL, `cjiFinishTime` INTEGER NOT NULL, `cjiUploadSessionUid` TEXT, `cjiContentDeletedOnCancellation` INTEGER NOT NULL, `cjiContainerProcessed` INTEGER NOT NULL)");
        // Its change columns use the verb prefix, as in verbMasterChangeSeqNum, and queries must
        // use these names as they stand.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContextXObjectStatementJoin` (`contextXObjectStatementJoinUid` INTEGER NOT NULL, `contextActivityFlag` INTEGER NOT NULL, `contextStatementUid` INTEGER NOT NULL, `contextXObjectUid` INTEGER NOT NULL, `verbMasterChangeSeqNum` INTEGER NOT NULL, `verbLocalChangeSeqNum` INTEGER NOT NULL, `verbLastChangedBy` INTEGER NOT NULL, `contextXObjectLct` INTEGER NOT NULL, PRIMARY KEY(`contextXObjectStatementJoinUid`))");
        // camMark is REAL, so marks can be fractional, while camPenalty is an INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CourseAssignmentMark` (`camUid` INTEGER NOT NULL, `camAssignmentUid` INTEGER NOT NULL, `camSubmitterUid` INTEGER NOT NULL, `camMark` REAL NOT NULL, `camPenalty` INTEGER NOT NULL, `camLct` INTEGER NOT NULL, PRIMARY KEY(`camUid`))");
        // casText is the only nullable column, and casTimestamp is a NOT NULL integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CourseAssignmentSubmission` (`casUid` INTEGER NOT NULL, `casAssignmentUid` INTEGER NOT NULL, `casSubmitterUid` INTEGER NOT NULL, `casSubmitterPersonUid` INTEGER NOT NULL, `casText` TEXT, `casType` INTEGER NOT NULL, `casTimestamp` INTEGER NOT NULL, PRIMARY KEY(`casUid`))");
        // The MIME type, file name, URI and MD5 may be NULL. casaSize and casaTimestamp may not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CourseAssignmentSubmissionAttachment` (`casaUid` INTEGER NOT NULL, `casaSubmissionUid` INTEGER NOT NULL, `casaMimeType` TEXT, `casaFileName` TEXT, `casaUri` TEXT, `casaMd5` TEXT, `casaSize` INTEGER NOT NULL, `casaTimestamp` INTEGER NOT NULL, PRIMARY KEY(`casaUid`))");
        // The key is AUTOINCREMENT. cbIndentLevel and cbHidden are NOT NULL integers, so an indent
        // level and a hidden flag are stored for every block.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CourseBlock` (`cbUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cbType` INTEGER NOT NULL, `cbIndentLevel` INTEGER NOT NULL, `cbModuleParentBlockUid` INTEGER NOT NULL, `cbTitle` TEXT, `cbDescription` TEXT, `cbCompletionCriteria` INTEGER NOT NULL, `cbHideUntilDate` INTEGER NOT NULL, `cbDeadlineDate` INTEGER NOT NULL, `cbLateSubmissionPenalty` INTEGER NOT NULL, `cbGracePeriodDate` INTEGER NOT NULL, `cbMaxPoints` INTEGER NOT NULL, `cbMinPoints` INTEGER NOT NULL, `cbIndex` INTEGER NOT NULL, `cbClazzUid` INTEGER NOT NULL, `cbActive` INTEGER NOT NULL, `cbHidden` INTEGER NOT NULL, `cbEntityUid` INTEGER NOT NULL, `cbLct` INTEGER NOT NULL)");
        // The key is a rowid alias without AUTOINCREMENT, and courseDiscussionActive is a NOT NULL
        // integer flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CourseDiscussion` (`courseDiscussionUid` INTEGER NOT NULL, `courseDiscussionTitle` TEXT, `courseDiscussionDesc` TEXT, `courseDiscussionClazzUid` INTEGER NOT NULL, `courseDiscussionActive` INTEGER NOT NULL, `courseDiscussionLct` INTEGER NOT NULL, PRIMARY KEY(`courseDiscussionUid`))");
        // The key is AUTOINCREMENT. cgmGroupNumber is a NOT NULL integer with no default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CourseGroupMember` (`cgmUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cgmSetUid` INTEGER NOT NULL, `cgmGroupNumber` INTEGER NOT NULL, `cgmPersonUid` INTEGER NOT NULL, `cgmLct` INTEGER NOT NULL)");
        // The key is AUTOINCREMENT. cgsTotalGroups has no default and must be given on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CourseGroupSet` (`cgsUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cgsName` TEXT, `cgsTotalGroups` INTEGER NOT NULL, `cgsActive` INTEGER NOT NULL, `cgsClazzUid` INTEGER NOT NULL, `cgsLct` INTEGER NOT NULL)");
        // Its column set matches PersonPicture's under coursePicture names, including the active
        // flag and the MD5.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CoursePicture` (`coursePictureUid` INTEGER NOT NULL, `coursePictureClazzUid` INTEGER NOT NULL, `coursePictureMasterCsn` INTEGER NOT NULL, `coursePictureLocalCsn` INTEGER NOT NULL, `coursePictureLastChangedBy` INTEGER NOT NULL, `coursePictureLct` INTEGER NOT NULL, `coursePictureUri` TEXT, `coursePictureMd5` TEXT, `coursePictureFileSize` INTEGER NOT NULL, `coursePictureTimestamp` INTEGER NOT NULL, `coursePictureMimeType` TEXT, `coursePictureActive` INTEGER NOT NULL, PRIMARY KEY(`coursePictureUid`))");
        // The key is AUTOINCREMENT, and ctTitle and ctTerminology are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CourseTerminology` (`ctUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ctTitle` TEXT, `ctTerminology` TEXT, `ctLct` INTEGER NOT NULL)");
        // The key is AUTOINCREMENT. Its change-time column customFieldLct has the same name as one
        // in CustomFieldValue, so a join of the two must qualify it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomField` (`customFieldUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customFieldName` TEXT, `customFieldNameAlt` TEXT, `customFieldLabelMessageID` INTEGER NOT NULL, `customFieldIcon` TEXT, `customFieldIconId` INTEGER NOT NULL, `actionOnClick` TEXT, `customFieldType` INTEGER NOT NULL, `customFieldEntityType` INTEGER NOT NULL, `customFieldDefaultValue` TEXT, `customFieldMCSN` INTEGER NOT NULL, `customFieldLCSN` INTEGER NOT NULL, `customFieldLCB` INTEGER NOT NULL, `customFieldLct` INTEGER NOT NULL, `customFieldInputType` INTEGER NOT NULL, `customFieldActive` INTEGER NOT NULL)");
        // The last column is named customFieldLct, the same as in CustomField, not with the
        // customFieldValue prefix its other columns use.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomFieldValue` (`customFieldValueUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customFieldValueFieldUid` INTEGER NOT NULL, `customFieldValueEntityUid` INTEGER NOT NULL, `customFieldValueValue` TEXT, `customFieldValueCustomFieldValueOptionUid` INTEGER NOT NULL, `customFieldValueMCSN` INTEGER NOT NULL, `customFieldValueLCSN` INTEGER NOT NULL, `customFieldValueLCB` INTEGER NOT NULL, `customFieldLct` INTEGER NOT NULL)");
        // Its change-time column is named customFieldValueLct. customFieldValueOptionName and
        // customFieldValueOptionIcon may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomFieldValueOption` (`customFieldValueOptionUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customFieldValueOptionName` TEXT, `customFieldValueOptionFieldUid` INTEGER NOT NULL, `customFieldValueOptionIcon` TEXT, `customFieldValueOptionMessageId` INTEGER NOT NULL, `customFieldValueOptionActive` INTEGER NOT NULL, `customFieldValueOptionMCSN` INTEGER NOT NULL, `customFieldValueOptionLCSN` INTEGER NOT NULL, `customFieldValueOptionLCB` INTEGER NOT NULL, `customFieldValueLct` INTEGER NOT NULL)");
        // Only the title and message may be NULL. The visible and archive flags are NOT NULL
        // integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DiscussionPost` (`discussionPostUid` INTEGER NOT NULL, `discussionPostTitle` TEXT, `discussionPostMessage` TEXT, `discussionPostStartDate` INTEGER NOT NULL, `discussionPostDiscussionTopicUid` INTEGER NOT NULL, `discussionPostVisible` INTEGER NOT NULL, `discussionPostArchive` INTEGER NOT NULL, `discussionPostStartedPersonUid` INTEGER NOT NULL, `discussionPostClazzUid` INTEGER NOT NULL, `discussionPostLct` INTEGER NOT NULL, PRIMARY KEY(`discussionPostUid`))");
        // discussionTopicIndex is NOT NULL, so every topic stores a position number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DiscussionTopic` (`discussionTopicUid` INTEGER NOT NULL, `discussionTopicTitle` TEXT, `discussionTopicDesc` TEXT, `discussionTopicStartDate` INTEGER NOT NULL, `discussionTopicCourseDiscussionUid` INTEGER NOT NULL, `discussionTopicVisible` INTEGER NOT NULL, `discussionTopicArchive` INTEGER NOT NULL, `discussionTopicIndex` INTEGER NOT NULL, `discussionTopicClazzUid` INTEGER NOT NULL, `discussionTopicLct` INTEGER NOT NULL, PRIMARY KEY(`discussionTopicUid`))");
        // The key is AUTOINCREMENT. The table has no change-sequence columns at all, only the
        // table id, entity, group and role uids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntityRole` (`erUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `erTableId` INTEGER NOT NULL, `erEntityUid` INTEGER NOT NULL, `erGroupUid` INTEGER NOT NULL, `erRoleUid` INTEGER NOT NULL)");
        // timestamp and message are unprefixed names that also appear in other tables, timestamp
        // in StateEntity and StatementEntity, so joins must qualify them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ErrorReport` (`errUid` INTEGER NOT NULL, `errPcsn` INTEGER NOT NULL, `errLcsn` INTEGER NOT NULL, `errLcb` INTEGER NOT NULL, `errLct` INTEGER NOT NULL, `severity` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `presenterUri` TEXT, `appVersion` TEXT, `versionCode` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `operatingSys` TEXT, `osVersion` TEXT, `stackTrace` TEXT, `message` TEXT, PRIMARY KEY(`errUid`))");
        // The change columns are groupLearningSessionMCSN, groupLearningSessionCSN and
        // groupLearningSessionLCB, and queries must use those names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupLearningSession` (`groupLearningSessionUid` INTEGER NOT NULL, `groupLearningSessionContentUid` INTEGER NOT NULL, `groupLearningSessionLearnerGroupUid` INTEGER NOT NULL, `groupLearningSessionInactive` INTEGER NOT NULL, `groupLearningSessionMCSN` INTEGER NOT NULL, `groupLearningSessionCSN` INTEGER NOT NULL, `groupLearningSessionLCB` INTEGER NOT NULL, `groupLearningSessionLct` INTEGER NOT NULL, PRIMARY KEY(`groupLearningSessionUid`))");
        // The key is AUTOINCREMENT. holStartTime and holEndTime are NOT NULL integers with no
        // default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Holiday` (`holUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `holMasterCsn` INTEGER NOT NULL, `holLocalCsn` INTEGER NOT NULL, `holLastModBy` INTEGER NOT NULL, `holLct` INTEGER NOT NULL, `holActive` INTEGER NOT NULL, `holHolidayCalendarUid` INTEGER NOT NULL, `holStartTime` INTEGER NOT NULL, `holEndTime` INTEGER NOT NULL, `holName` TEXT)");
        // Its key is named umCalendarUid, the same name as a column of Schedule, so a join of the
        // two must qualify it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HolidayCalendar` (`umCalendarUid` INTEGER NOT NULL, `umCalendarName` TEXT, `umCalendarCategory` INTEGER NOT NULL, `umCalendarActive` INTEGER NOT NULL, `umCalendarMasterChangeSeqNum` INTEGER NOT NULL, `umCalendarLocalChangeSeqNum` INTEGER NOT NULL, `umCalendarLastChangedBy` INTEGER NOT NULL, `umCalendarLct` INTEGER NOT NULL, PRIMARY KEY(`umCalendarUid`))");
        // The ISO code columns and Language_Type may be NULL. Its key langUid also appears as a
        // column of LanguageVariant.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Language` (`langUid` INTEGER NOT NULL, `name` TEXT, `iso_639_1_standard` TEXT, `iso_639_2_standard` TEXT, `iso_639_3_standard` TEXT, `Language_Type` TEXT, `languageActive` INTEGER NOT NULL, `langLocalChangeSeqNum` INTEGER NOT NULL, `langMasterChangeSeqNum` INTEGER NOT NULL, `langLastChangedBy` INTEGER NOT NULL, `langLct` INTEGER NOT NULL, PRIMARY KEY(`langUid`))");
        // langUid here has the same name as Language's key, so a join of the two tables must
        // qualify it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LanguageVariant` (`langVariantUid` INTEGER NOT NULL, `langUid` INTEGER NOT NULL, `countryCode` TEXT, `name` TEXT, `langVariantLocalChangeSeqNum` INTEGER NOT NULL, `langVariantMasterChangeSeqNum` INTEGER NOT NULL, `langVariantLastChangedBy` INTEGER NOT NULL, `langVariantLct` INTEGER NOT NULL, PRIMARY KEY(`langVariantUid`))");
        // Name and description may be NULL. Its change columns end in MCSN, CSN and LCB.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LearnerGroup` (`learnerGroupUid` INTEGER NOT NULL, `learnerGroupName` TEXT, `learnerGroupDescription` TEXT, `learnerGroupActive` INTEGER NOT NULL, `learnerGroupMCSN` INTEGER NOT NULL, `learnerGroupCSN` INTEGER NOT NULL, `learnerGroupLCB` INTEGER NOT NULL, `learnerGroupLct` INTEGER NOT NULL, PRIMARY KEY(`learnerGroupUid`))");
        // learnerGroupMemberRole and learnerGroupMemberActive are NOT NULL integers with no
        // default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LearnerGroupMember` (`learnerGroupMemberUid` INTEGER NOT NULL, `learnerGroupMemberPersonUid` INTEGER NOT NULL, `learnerGroupMemberLgUid` INTEGER NOT NULL, `learnerGroupMemberRole` INTEGER NOT NULL, `learnerGroupMemberActive` INTEGER NOT NULL, `learnerGroupMemberMCSN` INTEGER NOT NULL, `learnerGroupMemberCSN` INTEGER NOT NULL, `learnerGroupMemberLCB` INTEGER NOT NULL, `learnerGroupMemberLct` INTEGER NOT NULL, PRIMARY KEY(`learnerGroupMemberUid`))");
        // The key is AUTOINCREMENT, and leavingReasonTitle is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LeavingReason` (`leavingReasonUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `leavingReasonTitle` TEXT, `leavingReasonMCSN` INTEGER NOT NULL, `leavingReasonCSN` INTEGER NOT NULL, `leavingReasonLCB` INTEGER NOT NULL, `leavingReasonLct` INTEGER NOT NULL)");
        // The only column is the key, so what a row records is simply that the container uid is
        // present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocallyAvailableContainer` (`laContainerUid` INTEGER NOT NULL, PRIMARY KEY(`laContainerUid`))");
        // messageTableId and messageEntityUid are stored as a pair of numbers, and messageText is
        // the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`messageUid` INTEGER NOT NULL, `messageSenderPersonUid` INTEGER NOT NULL, `messageTableId` INTEGER NOT NULL, `messageEntityUid` INTEGER NOT NULL, `messageText` TEXT, `messageTimestamp` INTEGER NOT NULL, `messageClazzUid` INTEGER NOT NULL, `messageLct` INTEGER NOT NULL, PRIMARY KEY(`messageUid`))");
        // Each row stores a person uid, a message uid and an entity uid, all NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageRead` (`messageReadUid` INTEGER NOT NULL, `messageReadPersonUid` INTEGER NOT NULL, `messageReadMessageUid` INTEGER NOT NULL, `messageReadEntityUid` INTEGER NOT NULL, `messageReadLct` INTEGER NOT NULL, PRIMARY KEY(`messageReadUid`))");
        // The key nodeId is AUTOINCREMENT. port, numFailureCount and the timestamp columns are NOT
        // NULL with no default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NetworkNode` (`nodeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bluetoothMacAddress` TEXT, `ipAddress` TEXT, `wifiDirectMacAddress` TEXT, `deviceWifiDirectName` TEXT, `endpointUrl` TEXT, `lastUpdateTimeStamp` INTEGER NOT NULL, `networkServiceLastUpdated` INTEGER NOT NULL, `nsdServiceName` TEXT, `port` INTEGER NOT NULL, `numFailureCount` INTEGER NOT NULL, `wifiDirectDeviceStatus` INTEGER NOT NULL, `groupSsid` TEXT)");
        // From adminChangeSeqNum on, every NOT NULL column has DEFAULT 0, the two REAL location
        // columns included, so inserts may leave them out. personGroupFlag is also a column of
        // PersonGroup, so a join of the two must qualify it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Person` (`personUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT, `firstNames` TEXT, `lastName` TEXT, `emailAddr` TEXT, `phoneNum` TEXT, `gender` INTEGER NOT NULL, `active` INTEGER NOT NULL, `admin` INTEGER NOT NULL, `personNotes` TEXT, `fatherName` TEXT, `fatherNumber` TEXT, `motherName` TEXT, `motherNum` TEXT, `dateOfBirth` INTEGER NOT NULL, `personAddress` TEXT, `personOrgId` TEXT, `personGroupUid` INTEGER NOT NULL, `personMasterChangeSeqNum` INTEGER NOT NULL, `personLocalChangeSeqNum` INTEGER NOT NULL, `personLastChangedBy` INTEGER NOT NULL, `personLct` INTEGER NOT NULL, `personCountry` TEXT, `personType` INTEGER NOT NULL, `motherNumber` TEXT, `adminChangeSeqNum` INTEGER NOT NULL DEFAULT 0, `adminLocalChangeSeqNum` INTEGER NOT NULL DEFAULT 0, `adminLastChangedBy` INTEGER NOT NULL DEFAULT 0, `adminLct` INTEGER NOT NULL DEFAULT 0, `personAdminChangeSeqNum` INTEGER NOT NULL DEFAULT 0, `personAdminLocalChangeSeqNum` INTEGER NOT NULL DEFAULT 0, `personAdminLastChangedBy` INTEGER NOT NULL DEFAULT 0, `personAdminLct` INTEGER NOT NULL DEFAULT 0, `personLocationLatitude` REAL NOT NULL DEFAULT 0, `personLocationLongitude` REAL NOT NULL DEFAULT 0, `personLocationTimestamp` INTEGER NOT NULL DEFAULT 0, `picturePersonUid` INTEGER NOT NULL DEFAULT 0, `cstoreUri` TEXT, `vCard` TEXT, `pcsn` INTEGER NOT NULL DEFAULT 0, `lcsn` INTEGER NOT NULL DEFAULT 0, `lcb` INTEGER NOT NULL DEFAULT 0, `personGroupFlag` INTEGER NOT NULL DEFAULT 0, `email` TEXT, `collapseExpression` TEXT, `personRoleUid` INTEGER NOT NULL DEFAULT 0, `personImgLink` TEXT)");
        // The key is AUTOINCREMENT. passwordHash may be NULL, and personAuthStatus is a NOT NULL
        // integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PersonAuth` (`personAuthUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `passwordHash` TEXT, `personAuthStatus` INTEGER NOT NULL)");
        // pauthMechanism and pauthAuth are nullable TEXT. The key pauthUid is a rowid alias
        // without AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PersonAuth2` (`pauthUid` INTEGER NOT NULL, `pauthMechanism` TEXT, `pauthAuth` TEXT, `pauthLcsn` INTEGER NOT NULL, `pauthPcsn` INTEGER NOT NULL, `pauthLcb` INTEGER NOT NULL, `pauthLct` INTEGER NOT NULL, PRIMARY KEY(`pauthUid`))");
        // groupName is the only nullable column. personGroupFlag here must be told apart from
        // Person's column of the same name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PersonGroup` (`groupUid` INTEGER NOT NULL, `groupMasterCsn` INTEGER NOT NULL, `groupLocalCsn` INTEGER NOT NULL, `groupLastChangedBy` INTEGER NOT NULL, `groupLct` INTEGER NOT NULL, `groupName` TEXT, `groupActive` INTEGER NOT NULL, `personGroupFlag` INTEGER NOT NULL, PRIMARY KEY(`groupUid`))");
        // The key is AUTOINCREMENT. groupMemberActive is a NOT NULL integer flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PersonGroupMember` (`groupMemberUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupMemberActive` INTEGER NOT NULL, `groupMemberPersonUid` INTEGER NOT NULL, `groupMemberGroupUid` INTEGER NOT NULL, `groupMemberMasterCsn` INTEGER NOT NULL, `groupMemberLocalCsn` INTEGER NOT NULL, `groupMemberLastChangedBy` INTEGER NOT NULL, `groupMemberLct` INTEGER NOT NULL)");
        // The approval time column is spelled ppjApprovalTiemstamp and must be queried by that
        // name. Email, phone and approval address may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PersonParentJoin` (`ppjUid` INTEGER NOT NULL, `ppjPcsn` INTEGER NOT NULL, `ppjLcsn` INTEGER NOT NULL, `ppjLcb` INTEGER NOT NULL, `ppjLct` INTEGER NOT NULL, `ppjParentPersonUid` INTEGER NOT NULL, `ppjMinorPersonUid` INTEGER NOT NULL, `ppjRelationship` INTEGER NOT NULL, `ppjEmail` TEXT, `ppjPhone` TEXT, `ppjInactive` INTEGER NOT NULL, `ppjStatus` INTEGER NOT NULL, `ppjApprovalTiemstamp` INTEGER NOT NULL, `ppjApprovalIpAddr` TEXT, PRIMARY KEY(`ppjUid`))");
        // fileSize and mimeType share their names with columns of Container, so a join of the two
        // must qualify them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PersonPicture` (`personPictureUid` INTEGER NOT NULL, `personPicturePersonUid` INTEGER NOT NULL, `personPictureMasterCsn` INTEGER NOT NULL, `personPictureLocalCsn` INTEGER NOT NULL, `personPictureLastChangedBy` INTEGER NOT NULL, `personPictureLct` INTEGER NOT NULL, `personPictureUri` TEXT, `personPictureMd5` TEXT, `fileSize` INTEGER NOT NULL, `picTimestamp` INTEGER NOT NULL, `mimeType` TEXT, `personPictureActive` INTEGER NOT NULL, PRIMARY KEY(`personPictureUid`))");
        // The key is AUTOINCREMENT. Each end of a date range is stored as integers: a fixed date
        // plus the RelTo, RelOffSet and RelUnit columns. reportSeries is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Report` (`reportUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reportOwnerUid` INTEGER NOT NULL, `xAxis` INTEGER NOT NULL, `reportDateRangeSelection` INTEGER NOT NULL, `fromDate` INTEGER NOT NULL, `fromRelTo` INTEGER NOT NULL, `fromRelOffSet` INTEGER NOT NULL, `fromRelUnit` INTEGER NOT NULL, `toDate` INTEGER NOT NULL, `toRelTo` INTEGER NOT NULL, `toRelOffSet` INTEGER NOT NULL, `toRelUnit` INTEGER NOT NULL, `reportTitle` TEXT, `reportDescription` TEXT, `reportSeries` TEXT, `reportInactive` INTEGER NOT NULL, `isTemplate` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `reportTitleId` INTEGER NOT NULL, `reportDescId` INTEGER NOT NULL, `reportMasterChangeSeqNum` INTEGER NOT NULL, `reportLocalChangeSeqNum` INTEGER NOT NULL, `reportLastChangedBy` INTEGER NOT NULL, `reportLct` INTEGER NOT NULL)");
        // Three change columns default to 0, but roleLct and rolePermissions have no default, so
        // every insert must supply both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Role` (`roleUid` INTEGER NOT NULL, `roleName` TEXT, `roleActive` INTEGER NOT NULL, `roleMasterChangeSeqNum` INTEGER NOT NULL DEFAULT 0, `roleLocalChangeSeqNum` INTEGER NOT NULL DEFAULT 0, `roleLcb` INTEGER NOT NULL DEFAULT 0, `roleLct` INTEGER NOT NULL, `rolePermissions` INTEGER NOT NULL, PRIMARY KEY(`roleUid`))");
        // sceduleStartTime keeps that spelling in queries. umCalendarUid has the same name as
        // HolidayCalendar's key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Schedule` (`scheduleUid` INTEGER NOT NULL, `sceduleStartTime` INTEGER NOT NULL, `scheduleEndTime` INTEGER NOT NULL, `scheduleDay` INTEGER NOT NULL, `scheduleMonth` INTEGER NOT NULL, `scheduleFrequency` INTEGER NOT NULL, `umCalendarUid` INTEGER NOT NULL, `scheduleClazzUid` INTEGER NOT NULL, `scheduleMasterChangeSeqNum` INTEGER NOT NULL, `scheduleLocalChangeSeqNum` INTEGER NOT NULL, `scheduleLastChangedBy` INTEGER NOT NULL, `scheduleLastChangedTime` INTEGER NOT NULL, `scheduleActive` INTEGER NOT NULL, PRIMARY KEY(`scheduleUid`))");
        // The key is AUTOINCREMENT. checkUuid and checkParameters are nullable TEXT, and
        // scClazzLogUid is a NOT NULL integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScheduledCheck` (`scheduledCheckUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `checkTime` INTEGER NOT NULL, `checkType` INTEGER NOT NULL, `checkUuid` TEXT, `checkParameters` TEXT, `scClazzLogUid` INTEGER NOT NULL, `scheduledCheckMasterCsn` INTEGER NOT NULL, `scheduledCheckLocalCsn` INTEGER NOT NULL, `scheduledCheckLastChangedBy` INTEGER NOT NULL, `scheduledCheckLct` INTEGER NOT NULL)");
        // Location is held in two REAL columns, schoolLocationLong and schoolLocationLatt.
        // schoolTimeZone and schoolCode are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `School` (`schoolUid` INTEGER NOT NULL, `schoolName` TEXT, `schoolDesc` TEXT, `schoolAddress` TEXT, `schoolActive` INTEGER NOT NULL, `schoolPhoneNumber` TEXT, `schoolGender` INTEGER NOT NULL, `schoolHolidayCalendarUid` INTEGER NOT NULL, `schoolFeatures` INTEGER NOT NULL, `schoolLocationLong` REAL NOT NULL, `schoolLocationLatt` REAL NOT NULL, `schoolEmailAddress` TEXT, `schoolTeachersPersonGroupUid` INTEGER NOT NULL, `schoolStudentsPersonGroupUid` INTEGER NOT NULL, `schoolPendingStudentsPersonGroupUid` INTEGER NOT NULL, `schoolCode` TEXT, `schoolMasterChangeSeqNum` INTEGER NOT NULL, `schoolLocalChangeSeqNum` INTEGER NOT NULL, `schoolLastChangedBy` INTEGER NOT NULL, `schoolLct` INTEGER NOT NULL, `schoolTimeZone` TEXT, PRIMARY KEY(`schoolUid`))");
        // The key is AUTOINCREMENT. schoolMemberLeftDate is NOT NULL, so a member who has not left
        // still stores a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SchoolMember` (`schoolMemberUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `schoolMemberPersonUid` INTEGER NOT NULL, `schoolMemberSchoolUid` INTEGER NOT NULL, `schoolMemberJoinDate` INTEGER NOT NULL, `schoolMemberLeftDate` INTEGER NOT NULL, `schoolMemberRole` INTEGER NOT NULL, `schoolMemberActive` INTEGER NOT NULL, `schoolMemberLocalChangeSeqNum` INTEGER NOT NULL, `schoolMemberMasterChangeSeqNum` INTEGER NOT NULL, `schoolMemberLastChangedBy` INTEGER NOT NULL, `schoolMemberLct` INTEGER NOT NULL)");
        // sgPermissions and sgFlags are INTEGER columns, and SQLite integers hold 64 bits, so any
        // Long value fits.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScopedGrant` (`sgUid` INTEGER NOT NULL, `sgPcsn` INTEGER NOT NULL, `sgLcsn` INTEGER NOT NULL, `sgLcb` INTEGER NOT NULL, `sgLct` INTEGER NOT NULL, `sgTableId` INTEGER NOT NULL, `sgEntityUid` INTEGER NOT NULL, `sgPermissions` INTEGER NOT NULL, `sgGroupUid` INTEGER NOT NULL, `sgIndex` INTEGER NOT NULL, `sgFlags` INTEGER NOT NULL, PRIMARY KEY(`sgUid`))");
        // The key is AUTOINCREMENT. scrapeType and conversionParams are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScrapeRun` (`scrapeRunUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scrapeType` TEXT, `scrapeRunStatus` INTEGER NOT NULL, `conversionParams` TEXT)");
        // guestLogin and registrationAllowed are NOT NULL integers with no default. authSalt is
        // nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Site` (`siteUid` INTEGER NOT NULL, `sitePcsn` INTEGER NOT NULL, `siteLcsn` INTEGER NOT NULL, `siteLcb` INTEGER NOT NULL, `siteLct` INTEGER NOT NULL, `siteName` TEXT, `guestLogin` INTEGER NOT NULL, `registrationAllowed` INTEGER NOT NULL, `authSalt` TEXT, PRIMARY KEY(`siteUid`))");
        // These nine columns are the ones SiteTermsDao_Impl names in COLUMNS and reads in
        // readSiteTerms. A column added here must be added in both places, at the same position in
        // COLUMNS and siteTermsColumns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SiteTerms` (`sTermsUid` INTEGER NOT NULL, `termsHtml` TEXT, `sTermsLang` TEXT, `sTermsLangUid` INTEGER NOT NULL, `sTermsActive` INTEGER NOT NULL, `sTermsLastChangedBy` INTEGER NOT NULL, `sTermsPrimaryCsn` INTEGER NOT NULL, `sTermsLocalCsn` INTEGER NOT NULL, `sTermsLct` INTEGER NOT NULL, PRIMARY KEY(`sTermsUid`))");
        // The key is AUTOINCREMENT. isIsactive is also a column of StateEntity, so a join of the
        // two must qualify it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StateContentEntity` (`stateContentUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stateContentStateUid` INTEGER NOT NULL, `stateContentKey` TEXT, `stateContentValue` TEXT, `isIsactive` INTEGER NOT NULL, `stateContentMasterChangeSeqNum` INTEGER NOT NULL, `stateContentLocalChangeSeqNum` INTEGER NOT NULL, `stateContentLastChangedBy` INTEGER NOT NULL, `stateContentLct` INTEGER NOT NULL)");
        // agentUid is also a column of StatementEntity, and timestamp one of StatementEntity and
        // ErrorReport, so joins must use qualified names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StateEntity` (`stateUid` INTEGER NOT NULL, `stateId` TEXT, `agentUid` INTEGER NOT NULL, `activityId` TEXT, `registration` TEXT, `isIsactive` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `stateMasterChangeSeqNum` INTEGER NOT NULL, `stateLocalChangeSeqNum` INTEGER NOT NULL, `stateLastChangedBy` INTEGER NOT NULL, `stateLct` INTEGER NOT NULL, PRIMARY KEY(`stateUid`))");
        // resultScoreScaled is REAL and the other scores are INTEGER. Among the NOT NULL columns,
        // only verbAgentUid and substatementInstructorAgentUid have DEFAULT 0, so those two alone
        // may be left out of an insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StatementEntity` (`statementUid` INTEGER NOT NULL, `statementId` TEXT, `statementPersonUid` INTEGER NOT NULL, `statementVerbUid` INTEGER NOT NULL, `xObjectUid` INTEGER NOT NULL, `subStatementActorUid` INTEGER NOT NULL, `substatementVerbUid` INTEGER NOT NULL, `subStatementObjectUid` INTEGER NOT NULL, `agentUid` INTEGER NOT NULL, `instructorUid` INTEGER NOT NULL, `authorityUid` INTEGER NOT NULL, `teamUid` INTEGER NOT NULL, `resultCompletion` INTEGER NOT NULL, `resultSuccess` INTEGER NOT NULL, `resultScoreScaled` REAL NOT NULL, `resultScoreRaw` INTEGER NOT NULL, `resultScoreMin` INTEGER NOT NULL, `resultScoreMax` INTEGER NOT NULL, `resultDuration` INTEGER NOT NULL, `resultResponse` TEXT, `timestamp` INTEGER NOT NULL, `stored` INTEGER NOT NULL, `contextRegistration` TEXT, `contextPlatform` TEXT, `contextStatementId` TEXT, `fullStatement` TEXT, `statementMasterChangeSeqNum` INTEGER NOT NULL, `statementLocalChangeSeqNum` INTEGER NOT NULL, `statementLastChangedBy` INTEGER NOT NULL, `statementLct` INTEGER NOT NULL, `extensionProgress` INTEGER NOT NULL, `contentEntryRoot` INTEGER NOT NULL, `statementContentEntryUid` INTEGER NOT NULL, `statementLearnerGroupUid` INTEGER NOT NULL, `statementClazzUid` INTEGER NOT NULL, `verbAgentUid` INTEGER NOT NULL DEFAULT 0, `substatementInstructorAgentUid` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`statementUid`))");
        // The key is AUTOINCREMENT. usLct and usSessionType default to 0, and usAuth and
        // sessionVariables are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserSession` (`usUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `usPcsn` INTEGER NOT NULL, `usLcsn` INTEGER NOT NULL, `usLcb` INTEGER NOT NULL, `usLct` INTEGER NOT NULL DEFAULT 0, `usPersonUid` INTEGER NOT NULL, `usClientNodeId` INTEGER NOT NULL, `usStartTime` INTEGER NOT NULL, `usEndTime` INTEGER NOT NULL, `usStatus` INTEGER NOT NULL, `usReason` INTEGER NOT NULL, `usAuth` TEXT, `usSessionType` INTEGER NOT NULL DEFAULT 0, `sessionVariables` TEXT)");
        // urlId may be NULL. verbInActive is a NOT NULL integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VerbEntity` (`verbUid` INTEGER NOT NULL, `urlId` TEXT, `verbInActive` INTEGER NOT NULL, `verbMasterChangeSeqNum` INTEGER NOT NULL, `verbLocalChangeSeqNum` INTEGER NOT NULL, `verbLastChangedBy` INTEGER NOT NULL, `verbLct` INTEGER NOT NULL, PRIMARY KEY(`verbUid`))");
        // The key is statementLangMapUid, the last column. The four *LangMapUid columns before it
        // are plain NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `XLangMapEntry` (`verbLangMapUid` INTEGER NOT NULL, `objectLangMapUid` INTEGER NOT NULL, `languageLangMapUid` INTEGER NOT NULL, `languageVariantLangMapUid` INTEGER NOT NULL, `valueLangMap` TEXT, `statementLangMapMasterCsn` INTEGER NOT NULL, `statementLangMapLocalCsn` INTEGER NOT NULL, `statementLangMapLcb` INTEGER NOT NULL, `statementLangMapLct` INTEGER NOT NULL, `statementLangMapUid` INTEGER NOT NULL, PRIMARY KEY(`statementLangMapUid`))");
        // The AUTOINCREMENT key xObjectUid is the eighth column, and its position makes no
        // difference. The local change column is spelled xObjectocalChangeSeqNum and must be
        // queried by that name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `XObjectEntity` (`objectType` TEXT, `objectId` TEXT, `definitionType` TEXT, `interactionType` TEXT, `correctResponsePattern` TEXT, `objectContentEntryUid` INTEGER NOT NULL, `objectStatementRefUid` INTEGER NOT NULL, `xObjectUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xObjectMasterChangeSeqNum` INTEGER NOT NULL, `xObjectocalChangeSeqNum` INTEGER NOT NULL, `xObjectLastChangedBy` INTEGER NOT NULL, `xObjectLct` INTEGER NOT NULL)");
        // Replicate tables are keyed on the pair (entity key, destination), so an entity has at
        // most one queue row per destination node. A REPLACE on the same pair overwrites that
        // row's version id and pending flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClazzLogReplicate` (`clPk` INTEGER NOT NULL, `clVersionId` INTEGER NOT NULL, `clDestination` INTEGER NOT NULL, `clPending` INTEGER NOT NULL, PRIMARY KEY(`clPk`, `clDestination`))");
        // The key columns clazzLogAttendanceRecordPk and clazzLogAttendanceRecordDestination have
        // no default and must be given on insert. The clar* columns default to 0, except
        // clarPending, which defaults to 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClazzLogAttendanceRecordReplicate` (`clazzLogAttendanceRecordPk` INTEGER NOT NULL, `clazzLogAttendanceRecordDestination` INTEGER NOT NULL, `clarPk` INTEGER NOT NULL DEFAULT 0, `clarVersionId` INTEGER NOT NULL DEFAULT 0, `clarDestination` INTEGER NOT NULL DEFAULT 0, `clarPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`clazzLogAttendanceRecordPk`, `clazzLogAttendanceRecordDestination`))");
        // schedulePending has no default, so every insert must say whether the row is pending.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScheduleReplicate` (`schedulePk` INTEGER NOT NULL, `scheduleVersionId` INTEGER NOT NULL, `scheduleDestination` INTEGER NOT NULL, `schedulePending` INTEGER NOT NULL, PRIMARY KEY(`schedulePk`, `scheduleDestination`))");
        // A plain INSERT of an (hcPk, hcDestination) pair that is already stored fails under
        // SQLite's default ABORT rule.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HolidayCalendarReplicate` (`hcPk` INTEGER NOT NULL, `hcVersionId` INTEGER NOT NULL, `hcDestination` INTEGER NOT NULL, `hcPending` INTEGER NOT NULL, PRIMARY KEY(`hcPk`, `hcDestination`))");
        // The key is holPk with holDestination. holidayPk, holidayVersionId and holidayDestination
        // default to 0 and both pending columns to 1, so an insert that names only the two key
        // columns and nothing else succeeds.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HolidayReplicate` (`holPk` INTEGER NOT NULL, `holDestination` INTEGER NOT NULL, `holidayPk` INTEGER NOT NULL DEFAULT 0, `holidayVersionId` INTEGER NOT NULL DEFAULT 0, `holidayDestination` INTEGER NOT NULL DEFAULT 0, `holidayPending` INTEGER NOT NULL DEFAULT 1, `holPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`holPk`, `holDestination`))");
        // A REPLACE of an existing (personPk, personDestination) pair deletes the old row before
        // inserting the new one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PersonReplicate` (`personPk` INTEGER NOT NULL, `personVersionId` INTEGER NOT NULL, `personDestination` INTEGER NOT NULL, `personPending` INTEGER NOT NULL, PRIMARY KEY(`personPk`, `personDestination`))");
        // The composite key means SQLite keeps a separate unique index on (clazzPk,
        // clazzDestination).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClazzReplicate` (`clazzPk` INTEGER NOT NULL, `clazzVersionId` INTEGER NOT NULL, `clazzDestination` INTEGER NOT NULL, `clazzPending` INTEGER NOT NULL, PRIMARY KEY(`clazzPk`, `clazzDestination`))");
        // Its column names cePk, ceVersionId, ceDestination and cePending are the same as in
        // ContentEntryReplicate, so SQL that names both tables must qualify each column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClazzEnrolmentReplicate` (`cePk` INTEGER NOT NULL, `ceVersionId` INTEGER NOT NULL, `ceDestination` INTEGER NOT NULL, `cePending` INTEGER NOT NULL, PRIMARY KEY(`cePk`, `ceDestination`))");
        // lrVersionId has no default and must be given with each queued row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LeavingReasonReplicate` (`lrPk` INTEGER NOT NULL, `lrVersionId` INTEGER NOT NULL, `lrDestination` INTEGER NOT NULL, `lrPending` INTEGER NOT NULL, PRIMARY KEY(`lrPk`, `lrDestination`))");
        // The column names are the same as in ClazzEnrolmentReplicate, so only the table name
        // tells the two queues apart.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentEntryReplicate` (`cePk` INTEGER NOT NULL, `ceVersionId` INTEGER NOT NULL, `ceDestination` INTEGER NOT NULL, `cePending` INTEGER NOT NULL, PRIMARY KEY(`cePk`, `ceDestination`))");
        // Each content-category join row is queued once per destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentEntryContentCategoryJoinReplicate` (`ceccjPk` INTEGER NOT NULL, `ceccjVersionId` INTEGER NOT NULL, `ceccjDestination` INTEGER NOT NULL, `ceccjPending` INTEGER NOT NULL, PRIMARY KEY(`ceccjPk`, `ceccjDestination`))");
        // One queue row per parent-child join row and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentEntryParentChildJoinReplicate` (`cepcjPk` INTEGER NOT NULL, `cepcjVersionId` INTEGER NOT NULL, `cepcjDestination` INTEGER NOT NULL, `cepcjPending` INTEGER NOT NULL, PRIMARY KEY(`cepcjPk`, `cepcjDestination`))");
        // One queue row per related-entry join row and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentEntryRelatedEntryJoinReplicate` (`cerejPk` INTEGER NOT NULL, `cerejVersionId` INTEGER NOT NULL, `cerejDestination` INTEGER NOT NULL, `cerejPending` INTEGER NOT NULL, PRIMARY KEY(`cerejPk`, `cerejDestination`))");
        // Each category schema row is queued once per destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentCategorySchemaReplicate` (`ccsPk` INTEGER NOT NULL, `ccsVersionId` INTEGER NOT NULL, `ccsDestination` INTEGER NOT NULL, `ccsPending` INTEGER NOT NULL, PRIMARY KEY(`ccsPk`, `ccsDestination`))");
        // Each category row is queued once per destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentCategoryReplicate` (`ccPk` INTEGER NOT NULL, `ccVersionId` INTEGER NOT NULL, `ccDestination` INTEGER NOT NULL, `ccPending` INTEGER NOT NULL, PRIMARY KEY(`ccPk`, `ccDestination`))");
        // Every column is NOT NULL with no default, so every insert must give all four.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LanguageReplicate` (`languagePk` INTEGER NOT NULL, `languageVersionId` INTEGER NOT NULL, `languageDestination` INTEGER NOT NULL, `languagePending` INTEGER NOT NULL, PRIMARY KEY(`languagePk`, `languageDestination`))");
        // One queue row per language variant and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LanguageVariantReplicate` (`lvPk` INTEGER NOT NULL, `lvVersionId` INTEGER NOT NULL, `lvDestination` INTEGER NOT NULL, `lvPending` INTEGER NOT NULL, PRIMARY KEY(`lvPk`, `lvDestination`))");
        // One queue row per person group and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PersonGroupReplicate` (`pgPk` INTEGER NOT NULL, `pgVersionId` INTEGER NOT NULL, `pgDestination` INTEGER NOT NULL, `pgPending` INTEGER NOT NULL, PRIMARY KEY(`pgPk`, `pgDestination`))");
        // One queue row per group membership and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PersonGroupMemberReplicate` (`pgmPk` INTEGER NOT NULL, `pgmVersionId` INTEGER NOT NULL, `pgmDestination` INTEGER NOT NULL, `pgmPending` INTEGER NOT NULL, PRIMARY KEY(`pgmPk`, `pgmDestination`))");
        // One queue row per person picture and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PersonPictureReplicate` (`ppPk` INTEGER NOT NULL, `ppVersionId` INTEGER NOT NULL, `ppDestination` INTEGER NOT NULL, `ppPending` INTEGER NOT NULL, PRIMARY KEY(`ppPk`, `ppDestination`))");
        // One queue row per container and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContainerReplicate` (`containerPk` INTEGER NOT NULL, `containerVersionId` INTEGER NOT NULL, `containerDestination` INTEGER NOT NULL, `containerPending` INTEGER NOT NULL, PRIMARY KEY(`containerPk`, `containerDestination`))");
        // One queue row per verb and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VerbEntityReplicate` (`vePk` INTEGER NOT NULL, `veVersionId` INTEGER NOT NULL, `veDestination` INTEGER NOT NULL, `vePending` INTEGER NOT NULL, PRIMARY KEY(`vePk`, `veDestination`))");
        // One queue row per object and destination, beside the separate XObjectReplicate table
        // further down.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `XObjectEntityReplicate` (`xoePk` INTEGER NOT NULL, `xoeVersionId` INTEGER NOT NULL, `xoeDestination` INTEGER NOT NULL, `xoePending` INTEGER NOT NULL, PRIMARY KEY(`xoePk`, `xoeDestination`))");
        // Its column names are sePk, seVersionId, seDestination and sePending, the same as in
        // StateEntityReplicate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StatementEntityReplicate` (`sePk` INTEGER NOT NULL, `seVersionId` INTEGER NOT NULL, `seDestination` INTEGER NOT NULL, `sePending` INTEGER NOT NULL, PRIMARY KEY(`sePk`, `seDestination`))");
        // One queue row per context join row and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContextXObjectStatementJoinReplicate` (`cxosjPk` INTEGER NOT NULL, `cxosjVersionId` INTEGER NOT NULL, `cxosjDestination` INTEGER NOT NULL, `cxosjPending` INTEGER NOT NULL, PRIMARY KEY(`cxosjPk`, `cxosjDestination`))");
        // One queue row per agent and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AgentEntityReplicate` (`aePk` INTEGER NOT NULL, `aeVersionId` INTEGER NOT NULL, `aeDestination` INTEGER NOT NULL, `aePending` INTEGER NOT NULL, PRIMARY KEY(`aePk`, `aeDestination`))");
        // These column names repeat those of StatementEntityReplicate, so SQL that names both
        // tables must qualify them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StateEntityReplicate` (`sePk` INTEGER NOT NULL, `seVersionId` INTEGER NOT NULL, `seDestination` INTEGER NOT NULL, `sePending` INTEGER NOT NULL, PRIMARY KEY(`sePk`, `seDestination`))");
        // One queue row per state content row and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StateContentEntityReplicate` (`scePk` INTEGER NOT NULL, `sceVersionId` INTEGER NOT NULL, `sceDestination` INTEGER NOT NULL, `scePending` INTEGER NOT NULL, PRIMARY KEY(`scePk`, `sceDestination`))");
        // One queue row per language map entry and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `XLangMapEntryReplicate` (`xlmePk` INTEGER NOT NULL, `xlmeVersionId` INTEGER NOT NULL, `xlmeDestination` INTEGER NOT NULL, `xlmePending` INTEGER NOT NULL, PRIMARY KEY(`xlmePk`, `xlmeDestination`))");
        // One queue row per school and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SchoolReplicate` (`schoolPk` INTEGER NOT NULL, `schoolVersionId` INTEGER NOT NULL, `schoolDestination` INTEGER NOT NULL, `schoolPending` INTEGER NOT NULL, PRIMARY KEY(`schoolPk`, `schoolDestination`))");
        // One queue row per school membership and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SchoolMemberReplicate` (`smPk` INTEGER NOT NULL, `smVersionId` INTEGER NOT NULL, `smDestination` INTEGER NOT NULL, `smPending` INTEGER NOT NULL, PRIMARY KEY(`smPk`, `smDestination`))");
        // One queue row per comment and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CommentsReplicate` (`commentsPk` INTEGER NOT NULL, `commentsVersionId` INTEGER NOT NULL, `commentsDestination` INTEGER NOT NULL, `commentsPending` INTEGER NOT NULL, PRIMARY KEY(`commentsPk`, `commentsDestination`))");
        // One queue row per report and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReportReplicate` (`reportPk` INTEGER NOT NULL, `reportVersionId` INTEGER NOT NULL, `reportDestination` INTEGER NOT NULL, `reportPending` INTEGER NOT NULL, PRIMARY KEY(`reportPk`, `reportDestination`))");
        // One queue row per site row and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SiteReplicate` (`sitePk` INTEGER NOT NULL, `siteVersionId` INTEGER NOT NULL, `siteDestination` INTEGER NOT NULL, `sitePending` INTEGER NOT NULL, PRIMARY KEY(`sitePk`, `siteDestination`))");
        // One queue row per learner group and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LearnerGroupReplicate` (`lgPk` INTEGER NOT NULL, `lgVersionId` INTEGER NOT NULL, `lgDestination` INTEGER NOT NULL, `lgPending` INTEGER NOT NULL, PRIMARY KEY(`lgPk`, `lgDestination`))");
        // One queue row per learner group member and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LearnerGroupMemberReplicate` (`lgmPk` INTEGER NOT NULL, `lgmVersionId` INTEGER NOT NULL, `lgmDestination` INTEGER NOT NULL, `lgmPending` INTEGER NOT NULL, PRIMARY KEY(`lgmPk`, `lgmDestination`))");
        // One queue row per group learning session and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupLearningSessionReplicate` (`glsPk` INTEGER NOT NULL, `glsVersionId` INTEGER NOT NULL, `glsDestination` INTEGER NOT NULL, `glsPending` INTEGER NOT NULL, PRIMARY KEY(`glsPk`, `glsDestination`))");
        // SiteTermsDao_Impl's replicateOnNewNode fills this table with REPLACE, and the (stPk,
        // stDestination) key makes a newer stVersionId overwrite the older row for the same terms
        // and node.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SiteTermsReplicate` (`stPk` INTEGER NOT NULL, `stVersionId` INTEGER NOT NULL, `stDestination` INTEGER NOT NULL, `stPending` INTEGER NOT NULL, PRIMARY KEY(`stPk`, `stDestination`))");
        // One queue row per content join row and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClazzContentJoinReplicate` (`ccjPk` INTEGER NOT NULL, `ccjVersionId` INTEGER NOT NULL, `ccjDestination` INTEGER NOT NULL, `ccjPending` INTEGER NOT NULL, PRIMARY KEY(`ccjPk`, `ccjDestination`))");
        // One queue row per parent join row and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PersonParentJoinReplicate` (`ppjPk` INTEGER NOT NULL, `ppjVersionId` INTEGER NOT NULL, `ppjDestination` INTEGER NOT NULL, `ppjPending` INTEGER NOT NULL, PRIMARY KEY(`ppjPk`, `ppjDestination`))");
        // One queue row per scoped grant and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScopedGrantReplicate` (`sgPk` INTEGER NOT NULL, `sgVersionId` INTEGER NOT NULL, `sgDestination` INTEGER NOT NULL, `sgPending` INTEGER NOT NULL, PRIMARY KEY(`sgPk`, `sgDestination`))");
        // One queue row per error report and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ErrorReportReplicate` (`erPk` INTEGER NOT NULL, `erVersionId` INTEGER NOT NULL, `erDestination` INTEGER NOT NULL, `erPending` INTEGER NOT NULL, PRIMARY KEY(`erPk`, `erDestination`))");
        // One queue row per assignment and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClazzAssignmentReplicate` (`caPk` INTEGER NOT NULL, `caVersionId` INTEGER NOT NULL, `caDestination` INTEGER NOT NULL, `caPending` INTEGER NOT NULL, PRIMARY KEY(`caPk`, `caDestination`))");
        // One queue row per assignment content join row and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClazzAssignmentContentJoinReplicate` (`cacjPk` INTEGER NOT NULL, `cacjVersionId` INTEGER NOT NULL, `cacjDestination` INTEGER NOT NULL, `cacjPending` INTEGER NOT NULL, PRIMARY KEY(`cacjPk`, `cacjDestination`))");
        // One queue row per submission and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CourseAssignmentSubmissionReplicate` (`casPk` INTEGER NOT NULL, `casVersionId` INTEGER NOT NULL, `casDestination` INTEGER NOT NULL, `casPending` INTEGER NOT NULL, PRIMARY KEY(`casPk`, `casDestination`))");
        // One queue row per submission attachment and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CourseAssignmentSubmissionAttachmentReplicate` (`casaPk` INTEGER NOT NULL, `casaVersionId` INTEGER NOT NULL, `casaDestination` INTEGER NOT NULL, `casaPending` INTEGER NOT NULL, PRIMARY KEY(`casaPk`, `casaDestination`))");
        // One queue row per mark and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CourseAssignmentMarkReplicate` (`camPk` INTEGER NOT NULL, `camVersionId` INTEGER NOT NULL, `camDestination` INTEGER NOT NULL, `camPending` INTEGER NOT NULL, PRIMARY KEY(`camPk`, `camDestination`))");
        // One queue row per auth row and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PersonAuth2Replicate` (`paPk` INTEGER NOT NULL, `paVersionId` INTEGER NOT NULL, `paDestination` INTEGER NOT NULL, `paPending` INTEGER NOT NULL, PRIMARY KEY(`paPk`, `paDestination`))");
        // One queue row per user session and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserSessionReplicate` (`usPk` INTEGER NOT NULL, `usVersionId` INTEGER NOT NULL, `usDestination` INTEGER NOT NULL, `usPending` INTEGER NOT NULL, PRIMARY KEY(`usPk`, `usDestination`))");
        // One queue row per course block and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CourseBlockReplicate` (`cbPk` INTEGER NOT NULL, `cbVersionId` INTEGER NOT NULL, `cbDestination` INTEGER NOT NULL, `cbPending` INTEGER NOT NULL, PRIMARY KEY(`cbPk`, `cbDestination`))");
        // One queue row per terminology row and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CourseTerminologyReplicate` (`ctPk` INTEGER NOT NULL, `ctVersionId` INTEGER NOT NULL, `ctDestination` INTEGER NOT NULL, `ctPending` INTEGER NOT NULL, PRIMARY KEY(`ctPk`, `ctDestination`))");
        // One queue row per group set and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CourseGroupSetReplicate` (`cgsPk` INTEGER NOT NULL, `cgsVersionId` INTEGER NOT NULL, `cgsDestination` INTEGER NOT NULL, `cgsPending` INTEGER NOT NULL, PRIMARY KEY(`cgsPk`, `cgsDestination`))");
        // cgmPending defaults to 1, so a row inserted without it starts out pending. cgmVersionId
        // still has to be given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CourseGroupMemberReplicate` (`cgmPk` INTEGER NOT NULL, `cgmVersionId` INTEGER NOT NULL, `cgmDestination` INTEGER NOT NULL, `cgmPending` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`cgmPk`, `cgmDestination`))");
        // One queue row per course picture and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CoursePictureReplicate` (`cpPk` INTEGER NOT NULL, `cpVersionId` INTEGER NOT NULL, `cpDestination` INTEGER NOT NULL, `cpPending` INTEGER NOT NULL, PRIMARY KEY(`cpPk`, `cpDestination`))");
        // One queue row per entry picture and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentEntryPictureReplicate` (`cepPk` INTEGER NOT NULL, `cepVersionId` INTEGER NOT NULL, `cepDestination` INTEGER NOT NULL, `cepPending` INTEGER NOT NULL, PRIMARY KEY(`cepPk`, `cepDestination`))");
        // One queue row per chat and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatReplicate` (`chatPk` INTEGER NOT NULL, `chatVersionId` INTEGER NOT NULL, `chatDestination` INTEGER NOT NULL, `chatPending` INTEGER NOT NULL, PRIMARY KEY(`chatPk`, `chatDestination`))");
        // One queue row per chat member and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMemberReplicate` (`chatMemberPk` INTEGER NOT NULL, `chatMemberVersionId` INTEGER NOT NULL, `chatMemberDestination` INTEGER NOT NULL, `chatMemberPending` INTEGER NOT NULL, PRIMARY KEY(`chatMemberPk`, `chatMemberDestination`))");
        // One queue row per message and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageReplicate` (`messagePk` INTEGER NOT NULL, `messageVersionId` INTEGER NOT NULL, `messageDestination` INTEGER NOT NULL, `messagePending` INTEGER NOT NULL, PRIMARY KEY(`messagePk`, `messageDestination`))");
        // One queue row per read receipt and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageReadReplicate` (`messageReadPk` INTEGER NOT NULL, `messageReadVersionId` INTEGER NOT NULL, `messageReadDestination` INTEGER NOT NULL, `messageReadPending` INTEGER NOT NULL, PRIMARY KEY(`messageReadPk`, `messageReadDestination`))");
        // One queue row per course discussion and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CourseDiscussionReplicate` (`courseDiscussionPk` INTEGER NOT NULL, `courseDiscussionVersionId` INTEGER NOT NULL, `courseDiscussionDestination` INTEGER NOT NULL, `courseDiscussionPending` INTEGER NOT NULL, PRIMARY KEY(`courseDiscussionPk`, `courseDiscussionDestination`))");
        // One queue row per topic and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DiscussionTopicReplicate` (`discussionTopicPk` INTEGER NOT NULL, `discussionTopicVersionId` INTEGER NOT NULL, `discussionTopicDestination` INTEGER NOT NULL, `discussionTopicPending` INTEGER NOT NULL, PRIMARY KEY(`discussionTopicPk`, `discussionTopicDestination`))");
        // One queue row per post and destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DiscussionPostReplicate` (`discussionPostPk` INTEGER NOT NULL, `discussionPostVersionId` INTEGER NOT NULL, `discussionPostDestination` INTEGER NOT NULL, `discussionPostPending` INTEGER NOT NULL, PRIMARY KEY(`discussionPostPk`, `discussionPostDestination`))");
        // This table holds only a key of object uid and destination, with no version or pending
        // column, so what a row records is its presence alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `XObjectReplicate` (`xObjectUid` INTEGER NOT NULL, `xObjectDestination` INTEGER NOT NULL, PRIMARY KEY(`xObjectUid`, `xObjectDestination`))");
        // Keeps one xObjectVersionNumber per object and destination pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `XObjectHasBeenReplicated` (`xObjectEntityUid` INTEGER NOT NULL, `xObjectHasBeenReplicatedDestination` INTEGER NOT NULL, `xObjectVersionNumber` INTEGER NOT NULL, PRIMARY KEY(`xObjectEntityUid`, `xObjectHasBeenReplicatedDestination`))");
        // It has the same shape as XObjectHasBeenReplicated but is a table of its own. SQLite
        // matches column names without regard to case.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `XObjectSentBackHasBeenReplicated` (`XObjectSentBackHasBeenReplicatedxObjectEntityUid` INTEGER NOT NULL, `xObjectSentBackHasBeenReplicatedDestination` INTEGER NOT NULL, `xObjectsentBackVersionNumber` INTEGER NOT NULL, PRIMARY KEY(`XObjectSentBackHasBeenReplicatedxObjectEntityUid`, `xObjectSentBackHasBeenReplicatedDestination`))");
        // The triggers below insert only chTableId, chEntityPk, chType and dispatched, so
        // stateContentLocalCsn takes its DEFAULT 0 and changeLogUid gets an AUTOINCREMENT key that
        // rises with every change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChangeLog` (`changeLogUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chTableId` INTEGER NOT NULL, `chEntityPk` INTEGER NOT NULL, `chType` INTEGER NOT NULL, `dispatched` INTEGER NOT NULL, `stateContentLocalCsn` INTEGER NOT NULL DEFAULT 0)");
        // The key is peer node, primary key and table id together, so one sync time is kept per
        // entity per peer. lastChangedTime has no default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChangeLogLastSync` (`chLastSyncPeerNode` INTEGER NOT NULL, `chLastSyncPrimaryKey` INTEGER NOT NULL, `chLastSyncEntityTableId` INTEGER NOT NULL, `lastChangedTime` INTEGER NOT NULL, PRIMARY KEY(`chLastSyncPeerNode`, `chLastSyncPrimaryKey`, `chLastSyncEntityTableId`))");
        // nodeClientId is the key, and syncNodeUid defaults to 0 when an insert leaves it out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SyncNode` (`nodeClientId` INTEGER NOT NULL, `syncNodeUid` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`nodeClientId`))");
        // The only column is the key, so each distinct client id is stored once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NodeClientEntity` (`nodeClientId` INTEGER NOT NULL, PRIMARY KEY(`nodeClientId`))");
        // A single INTEGER key column, so the table holds one row per distinct value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SyncablePrimaryChangeSeqNums` (`newPcsnCsn` INTEGER NOT NULL, PRIMARY KEY(`newPcsnCsn`))");
        // A single INTEGER key column, so the table holds one row per distinct value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SyncableLocalChangeSeqNums` (`newLcsnCsn` INTEGER NOT NULL, PRIMARY KEY(`newLcsnCsn`))");
        // Keyed on newLcbCsn. noClientPcsn is NOT NULL with no default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SyncableLatestChangeBatchUids` (`newLcbCsn` INTEGER NOT NULL, `noClientPcsn` INTEGER NOT NULL, PRIMARY KEY(`newLcbCsn`))");
        // Keyed on newRepPcsnParam. newRepLcbNode is NOT NULL with no default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SyncableReplicationProperties` (`newRepPcsnParam` INTEGER NOT NULL, `newRepLcbNode` INTEGER NOT NULL, PRIMARY KEY(`newRepPcsnParam`))");
        // Each insert or update of a replicated entity is noted in ChangeLog (type 1 insert, 2
        // update), which the DAOs' replicateOnChange queries read.
        for (ReplicationEntityMetaData _entity : UmAppDatabaseReplicateEntities.INSTANCE.invoke().values()) {
          // Each entity gets two triggers, one AFTER INSERT and one AFTER UPDATE. DELETE is not
          // watched, so removing a row adds nothing to ChangeLog.
          for (int _chType = 1; _chType <= 2; _chType++) {
            // chType 1 builds the INSERT trigger and chType 2 the UPDATE trigger.
            final String _op = _chType == 1 ? "INSERT" : "UPDATE";
            // For an entity with table id 7 on table Foo keyed by fooUid, this creates
            // ch_UPDATE_7, which inserts (7, 42, 2, 0) after row 42 is updated. The trigger name
            // carries only the table id, so each entity needs an id of its own. CREATE TRIGGER
            // fails if the table was not created above, which is why this loop runs after the
            // tables.
            _db.execSQL("CREATE TRIGGER IF NOT EXISTS `ch_" + _op + "_" + _entity.getTableId() + "` AFTER " + _op
                + " ON `" + _entity.getEntityTableName() + "` BEGIN INSERT INTO ChangeLog(chTableId, chEntityPk, chType,"
                + " dispatched) VALUES (" + _entity.getTableId() + ", NEW.`" + _entity.getEntityPrimaryKeyFieldName()
                + "`, " + _chType + ", 0); END");
          }
        }
        // Room's bookkeeping table, with one row at id 42.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This value must equal the identity hash handed to RoomOpenHelper at the end of the
        // delegate. RoomOpenHelper compares the two when the file opens and throws on a mismatch.
        // INSERT OR REPLACE keeps the table at a single row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da9bc984e60430a7b35c33d28aeff003')");
      }

      // Called on a destructive migration, after which RoomOpenHelper runs createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // A table that createAllTables creates but this list leaves out would survive a
        // destructive migration with its old columns, because CREATE TABLE IF NOT EXISTS leaves an
        // existing table alone.
        _db.execSQL("DROP TABLE IF EXISTS `AccessToken`");
        _db.execSQL("DROP TABLE IF EXISTS `AuditLog`");
        // Dropping a table also drops its triggers and indexes, so each entity's ch_ triggers go
        // with it.
        _db.execSQL("DROP TABLE IF EXISTS `AgentEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `Chat`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatMember`");
        _db.execSQL("DROP TABLE IF EXISTS `Clazz`");
        _db.execSQL("DROP TABLE IF EXISTS `ClazzAssignment`");
        _db.execSQL("DROP TABLE IF EXISTS `ClazzAssignmentContentJoin`");
        // The unique index on person, content entry and assignment is dropped along with this
        // table and is rebuilt by createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `ClazzAssignmentRollUp`");
        _db.execSQL("DROP TABLE IF EXISTS `ClazzContentJoin`");
        _db.execSQL("DROP TABLE IF EXISTS `ClazzEnrolment`");
        _db.execSQL("DROP TABLE IF EXISTS `ClazzLog`");
        _db.execSQL("DROP TABLE IF EXISTS `ClazzLogAttendanceRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `Comments`");
        _db.execSQL("DROP TABLE IF EXISTS `ConnectivityStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `Container`");
        _db.execSQL("DROP TABLE IF EXISTS `ContainerETag`");
        _db.execSQL("DROP TABLE IF EXISTS `ContainerEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `ContainerEntryFile`");
        _db.execSQL("DROP TABLE IF EXISTS `ContentCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `ContentCategorySchema`");
        _db.execSQL("DROP TABLE IF EXISTS `ContentEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `ContentEntryContentCategoryJoin`");
        _db.execSQL("DROP TABLE IF EXISTS `ContentEntryParentChildJoin`");
        _db.execSQL("DROP TABLE IF EXISTS `ContentEntryPicture`");
        _db.execSQL("DROP TABLE IF EXISTS `ContentEntryRelatedEntryJoin`");
        _db.execSQL("DROP TABLE IF EXISTS `ContentJob`");
        _db.execSQL("DROP TABLE IF EXISTS `ContentJobItem`");
        _db.execSQL("DROP TABLE IF EXISTS `ContextXObjectStatementJoin`");
        _db.execSQL("DROP TABLE IF EXISTS `CourseAssignmentMark`");
        _db.execSQL("DROP TABLE IF EXISTS `CourseAssignmentSubmission`");
        _db.execSQL("DROP TABLE IF EXISTS `CourseAssignmentSubmissionAttachment`");
        _db.execSQL("DROP TABLE IF EXISTS `CourseBlock`");
        _db.execSQL("DROP TABLE IF EXISTS `CourseDiscussion`");
        _db.execSQL("DROP TABLE IF EXISTS `CourseGroupMember`");
        _db.execSQL("DROP TABLE IF EXISTS `CourseGroupSet`");
        _db.execSQL("DROP TABLE IF EXISTS `CoursePicture`");
        _db.execSQL("DROP TABLE IF EXISTS `CourseTerminology`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomField`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomFieldValue`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomFieldValueOption`");
        _db.execSQL("DROP TABLE IF EXISTS `DiscussionPost`");
        _db.execSQL("DROP TABLE IF EXISTS `DiscussionTopic`");
        _db.execSQL("DROP TABLE IF EXISTS `EntityRole`");
        _db.execSQL("DROP TABLE IF EXISTS `ErrorReport`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupLearningSession`");
        _db.execSQL("DROP TABLE IF EXISTS `Holiday`");
        _db.execSQL("DROP TABLE IF EXISTS `HolidayCalendar`");
        _db.execSQL("DROP TABLE IF EXISTS `Language`");
        _db.execSQL("DROP TABLE IF EXISTS `LanguageVariant`");
        _db.execSQL("DROP TABLE IF EXISTS `LearnerGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `LearnerGroupMember`");
        _db.execSQL("DROP TABLE IF EXISTS `LeavingReason`");
        _db.execSQL("DROP TABLE IF EXISTS `LocallyAvailableContainer`");
        _db.execSQL("DROP TABLE IF EXISTS `Message`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageRead`");
        _db.execSQL("DROP TABLE IF EXISTS `NetworkNode`");
        _db.execSQL("DROP TABLE IF EXISTS `Person`");
        _db.execSQL("DROP TABLE IF EXISTS `PersonAuth`");
        _db.execSQL("DROP TABLE IF EXISTS `PersonAuth2`");
        _db.execSQL("DROP TABLE IF EXISTS `PersonGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `PersonGroupMember`");
        _db.execSQL("DROP TABLE IF EXISTS `PersonParentJoin`");
        _db.execSQL("DROP TABLE IF EXISTS `PersonPicture`");
        _db.execSQL("DROP TABLE IF EXISTS `Report`");
        _db.execSQL("DROP TABLE IF EXISTS `Role`");
        _db.execSQL("DROP TABLE IF EXISTS `Schedule`");
        _db.execSQL("DROP TABLE IF EXISTS `ScheduledCheck`");
        _db.execSQL("DROP TABLE IF EXISTS `School`");
        _db.execSQL("DROP TABLE IF EXISTS `SchoolMember`");
        _db.execSQL("DROP TABLE IF EXISTS `ScopedGrant`");
        _db.execSQL("DROP TABLE IF EXISTS `ScrapeRun`");
        _db.execSQL("DROP TABLE IF EXISTS `Site`");
        _db.execSQL("DROP TABLE IF EXISTS `SiteTerms`");
        _db.execSQL("DROP TABLE IF EXISTS `StateContentEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `StateEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `StatementEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `UserSession`");
        _db.execSQL("DROP TABLE IF EXISTS `VerbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `XLangMapEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `XObjectEntity`");
        // The replicate queues are dropped as well, so no pending row outlives a destructive
        // migration.
        _db.execSQL("DROP TABLE IF EXISTS `ClazzLogReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `ClazzLogAttendanceRecordReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `ScheduleReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `HolidayCalendarReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `HolidayReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `PersonReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `ClazzReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `ClazzEnrolmentReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `LeavingReasonReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `ContentEntryReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `ContentEntryContentCategoryJoinReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `ContentEntryParentChildJoinReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `ContentEntryRelatedEntryJoinReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `ContentCategorySchemaReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `ContentCategoryReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `LanguageReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `LanguageVariantReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `PersonGroupReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `PersonGroupMemberReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `PersonPictureReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `ContainerReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `VerbEntityReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `XObjectEntityReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `StatementEntityReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `ContextXObjectStatementJoinReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `AgentEntityReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `StateEntityReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `StateContentEntityReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `XLangMapEntryReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `SchoolReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `SchoolMemberReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `CommentsReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `ReportReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `SiteReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `LearnerGroupReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `LearnerGroupMemberReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupLearningSessionReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `SiteTermsReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `ClazzContentJoinReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `PersonParentJoinReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `ScopedGrantReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `ErrorReportReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `ClazzAssignmentReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `ClazzAssignmentContentJoinReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `CourseAssignmentSubmissionReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `CourseAssignmentSubmissionAttachmentReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `CourseAssignmentMarkReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `PersonAuth2Replicate`");
        _db.execSQL("DROP TABLE IF EXISTS `UserSessionReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `CourseBlockReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `CourseTerminologyReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `CourseGroupSetReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `CourseGroupMemberReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `CoursePictureReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `ContentEntryPictureReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatMemberReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageReadReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `CourseDiscussionReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `DiscussionTopicReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `DiscussionPostReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `XObjectReplicate`");
        _db.execSQL("DROP TABLE IF EXISTS `XObjectHasBeenReplicated`");
        _db.execSQL("DROP TABLE IF EXISTS `XObjectSentBackHasBeenReplicated`");
        // ChangeLog is dropped after the entity tables whose triggers wrote into it; by now those
        // triggers have gone with their tables.
        _db.execSQL("DROP TABLE IF EXISTS `ChangeLog`");
        _db.execSQL("DROP TABLE IF EXISTS `ChangeLogLastSync`");
        _db.execSQL("DROP TABLE IF EXISTS `SyncNode`");
        _db.execSQL("DROP TABLE IF EXISTS `NodeClientEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SyncablePrimaryChangeSeqNums`");
        _db.execSQL("DROP TABLE IF EXISTS `SyncableLocalChangeSeqNums`");
        _db.execSQL("DROP TABLE IF EXISTS `SyncableLatestChangeBatchUids`");
        // room_master_table is not dropped; the createAllTables that follows rewrites its single
        // row.
        _db.execSQL("DROP TABLE IF EXISTS `SyncableReplicationProperties`");
        // mCallbacks is null when the configuration lists no callbacks, and then nothing is told.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks hear about the destructive migration only after the drops above have run.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables has built the tables and written the
      // identity row, so a callback's onCreate can already insert rows.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // RoomOpenHelper calls this once it has checked the identity hash stored in
      // room_master_table.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open connection for RoomDatabase's own use.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection so that observers of the tables
        // listed in createInvalidationTracker can be told of changes.
        internalInitInvalidationTracker(_db);
        // Callbacks run last, once the connection and the tracker are both ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, DBUtil.dropFtsSyncTriggers removes Room's FTS content-sync
      // triggers. The ch_ triggers are named differently and stay in place.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs restoring after a migration, since no FTS table is declared.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // RoomOpenHelper checks this result after migrations, and after createAllTables on a file
      // that already had tables; a false result would make it throw.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The tables are created by createAllTables above; no TableInfo comparison is made.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "da9bc984e60430a7b35c33d28aeff003", "cf68705bd3daba01745cef0af1d7762e");
    // Builds the helper configuration from the database's context, file name and the callback
    // above. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database builder, which is where the SQLite implementation behind
    // the helper is chosen.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Only tables named here can be observed; InvalidationTracker throws when an observer asks for
  // any other name. SiteTermsDao_Impl's paged query watches SiteTerms, which is in the list, and a
  // new table has to be added here before it can be observed.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AccessToken",
        "AuditLog", "EntityRole",
        "AgentEntity", "Chat", "ChatMember", "Clazz", "ClazzAssignment",
        "ClazzAssignmentContentJoin", "ClazzAssignmentRollUp", "ClazzContentJoin",
        "ClazzEnrolment", "ClazzLog", "ClazzLogAttendanceRecord", "Comments", "ConnectivityStatus",
        "Container", "ContainerETag", "ContainerEntry", "ContainerEntryFile", "ContentCategory",
        "ContentCategorySchema", "ContentEntry", "ContentEntryContentCategoryJoin",
        "ContentEntryParentChildJoin", "ContentEntryPicture", "ContentEntryRelatedEntryJoin",
        "ContentJob", "ContentJobItem", "ContextXObjectStatementJoin", "CourseAssignmentMark",
        "CourseAssignmentSubmission", "CourseAssignmentSubmissionAttachment", "CourseBlock",
        "CourseDiscussion", "CourseGroupMember", "CourseGroupSet", "CoursePicture",
        "CourseTerminology", "CustomField", "CustomFieldValue", "CustomFieldValueOption",
        "DiscussionPost", "DiscussionTopic", "ErrorReport", "GroupLearningSession", "Holiday",
        "HolidayCalendar", "Language", "LanguageVariant", "LearnerGroup", "LearnerGroupMember",
        "LeavingReason", "LocallyAvailableContainer", "Message", "MessageRead", "NetworkNode",
        "Person", "PersonAuth", "PersonAuth2", "PersonGroup", "PersonGroupMember",
        "PersonParentJoin", "PersonPicture", "Report", "Role", "Schedule", "ScheduledCheck",
        "School", "SchoolMember", "ScopedGrant", "ScrapeRun", "Site", "SiteTerms",
        "StateContentEntity", "StateEntity", "StatementEntity", "UserSession", "VerbEntity",
        "XLangMapEntry", "XObjectEntity", "ClazzLogReplicate", "ClazzLogAttendanceRecordReplicate",
        "ScheduleReplicate", "HolidayCalendarReplicate", "HolidayReplicate", "PersonReplicate",
        "ClazzReplicate", "ClazzEnrolmentReplicate", "LeavingReasonReplicate",
        "ContentEntryReplicate", "ContentEntryContentCategoryJoinReplicate",
        "ContentEntryParentChildJoinReplicate", "ContentEntryRelatedEntryJoinReplicate",
        "ContentCategorySchemaReplicate", "ContentCategoryReplicate", "LanguageReplicate",
        "LanguageVariantReplicate", "PersonGroupReplicate", "PersonGroupMemberReplicate",
        "PersonPictureReplicate", "ContainerReplicate", "VerbEntityReplicate",
        "XObjectEntityReplicate", "StatementEntityReplicate",
        "ContextXObjectStatementJoinReplicate", "AgentEntityReplicate", "StateEntityReplicate",
        "StateContentEntityReplicate", "XLangMapEntryReplicate", "SchoolReplicate",
        "SchoolMemberReplicate", "CommentsReplicate", "ReportReplicate", "SiteReplicate",
        "LearnerGroupReplicate", "LearnerGroupMemberReplicate", "GroupLearningSessionReplicate",
        "SiteTermsReplicate", "ClazzContentJoinReplicate", "PersonParentJoinReplicate",
        "ScopedGrantReplicate", "ErrorReportReplicate", "ClazzAssignmentReplicate",
        "ClazzAssignmentContentJoinReplicate", "CourseAssignmentSubmissionReplicate",
        "CourseAssignmentSubmissionAttachmentReplicate", "CourseAssignmentMarkReplicate",
        "PersonAuth2Replicate", "UserSessionReplicate", "CourseBlockReplicate",
        "CourseTerminologyReplicate", "CourseGroupSetReplicate", "CourseGroupMemberReplicate",
        "CoursePictureReplicate", "ContentEntryPictureReplicate", "ChatReplicate",
        "ChatMemberReplicate", "MessageReplicate", "MessageReadReplicate",
        "CourseDiscussionReplicate", "DiscussionTopicReplicate", "DiscussionPostReplicate",
        "XObjectReplicate", "XObjectHasBeenReplicated",
        "XObjectSentBackHasBeenReplicated", "ChangeLog", "ChangeLogLastSync", "SyncNode",
        "NodeClientEntity", "SyncablePrimaryChangeSeqNums",
        "SyncableLocalChangeSeqNums", "SyncableLatestChangeBatchUids",
        "SyncableReplicationProperties");
  }

  // Empties each table listed below in one transaction, keeping the schema, the ch_ triggers and
  // room_master_table.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From API 21 the deletes run with foreign-key checks deferred until commit; below that, the
    // checks are switched off for the whole call.
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All the deletes share this transaction, so either every table is emptied or none is.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // defer_foreign_keys lasts until this transaction ends, so checks run at commit, when the
        // tables are already empty.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // DELETE fires none of the ch_ triggers, which watch only INSERT and UPDATE, so clearing
      // writes nothing to ChangeLog.
      _db.execSQL("DELETE FROM `AccessToken`");
      _db.execSQL("DELETE FROM `AuditLog`");
      _db.execSQL("DELETE FROM `AgentEntity`");
      _db.execSQL("DELETE FROM `Chat`");
      _db.execSQL("DELETE FROM `ChatMember`");
      _db.execSQL("DELETE FROM `Clazz`");
      _db.execSQL("DELETE FROM `ClazzAssignment`");
      _db.execSQL("DELETE FROM `ClazzAssignmentContentJoin`");
      _db.execSQL("DELETE FROM `ClazzAssignmentRollUp`");
      _db.execSQL("DELETE FROM `ClazzContentJoin`");
      _db.execSQL("DELETE FROM `ClazzEnrolment`");
      _db.execSQL("DELETE FROM `ClazzLog`");
      _db.execSQL("DELETE FROM `ClazzLogAttendanceRecord`");
      _db.execSQL("DELETE FROM `Comments`");
      _db.execSQL("DELETE FROM `ConnectivityStatus`");
      _db.execSQL("DELETE FROM `Container`");
      _db.execSQL("DELETE FROM `ContainerETag`");
      _db.execSQL("DELETE FROM `ContainerEntry`");
      _db.execSQL("DELETE FROM `ContainerEntryFile`");
      _db.execSQL("DELETE FROM `ContentCategory`");
      _db.execSQL("DELETE FROM `ContentCategorySchema`");
      // DELETE does not touch sqlite_sequence, so AUTOINCREMENT tables such as ContentEntry carry
      // on above their old maximum: after keys up to 120, the next key is 121.
      _db.execSQL("DELETE FROM `ContentEntry`");
      _db.execSQL("DELETE FROM `ContentEntryContentCategoryJoin`");
      _db.execSQL("DELETE FROM `ContentEntryParentChildJoin`");
      _db.execSQL("DELETE FROM `ContentEntryPicture`");
      _db.execSQL("DELETE FROM `ContentEntryRelatedEntryJoin`");
      _db.execSQL("DELETE FROM `ContentJob`");
      _db.execSQL("DELETE FROM `ContentJobItem`");
      _db.execSQL("DELETE FROM `ContextXObjectStatementJoin`");
      _db.execSQL("DELETE FROM `CourseAssignmentMark`");
      _db.execSQL("DELETE FROM `CourseAssignmentSubmission`");
      _db.execSQL("DELETE FROM `CourseAssignmentSubmissionAttachment`");
      _db.execSQL("DELETE FROM `CourseBlock`");
      _db.execSQL("DELETE FROM `CourseDiscussion`");
      _db.execSQL("DELETE FROM `CourseGroupMember`");
      _db.execSQL("DELETE FROM `CourseGroupSet`");
      _db.execSQL("DELETE FROM `CoursePicture`");
      _db.execSQL("DELETE FROM `CourseTerminology`");
      _db.execSQL("DELETE FROM `CustomField`");
      _db.execSQL("DELETE FROM `CustomFieldValue`");
      _db.execSQL("DELETE FROM `CustomFieldValueOption`");
      _db.execSQL("DELETE FROM `DiscussionPost`");
      _db.execSQL("DELETE FROM `DiscussionTopic`");
      _db.execSQL("DELETE FROM `EntityRole`");
      _db.execSQL("DELETE FROM `ErrorReport`");
      _db.execSQL("DELETE FROM `GroupLearningSession`");
      _db.execSQL("DELETE FROM `Holiday`");
      _db.execSQL("DELETE FROM `HolidayCalendar`");
      _db.execSQL("DELETE FROM `Language`");
      _db.execSQL("DELETE FROM `LanguageVariant`");
      _db.execSQL("DELETE FROM `LearnerGroup`");
      _db.execSQL("DELETE FROM `LearnerGroupMember`");
      _db.execSQL("DELETE FROM `LeavingReason`");
      _db.execSQL("DELETE FROM `LocallyAvailableContainer`");
      _db.execSQL("DELETE FROM `Message`");
      _db.execSQL("DELETE FROM `MessageRead`");
      _db.execSQL("DELETE FROM `NetworkNode`");
      _db.execSQL("DELETE FROM `Person`");
      _db.execSQL("DELETE FROM `PersonAuth`");
      _db.execSQL("DELETE FROM `PersonAuth2`");
      _db.execSQL("DELETE FROM `PersonGroup`");
      _db.execSQL("DELETE FROM `PersonGroupMember`");
      _db.execSQL("DELETE FROM `PersonParentJoin`");
      _db.execSQL("DELETE FROM `PersonPicture`");
      _db.execSQL("DELETE FROM `Report`");
      _db.execSQL("DELETE FROM `Role`");
      _db.execSQL("DELETE FROM `Schedule`");
      _db.execSQL("DELETE FROM `ScheduledCheck`");
      _db.execSQL("DELETE FROM `School`");
      _db.execSQL("DELETE FROM `SchoolMember`");
      _db.execSQL("DELETE FROM `ScopedGrant`");
      _db.execSQL("DELETE FROM `ScrapeRun`");
      _db.execSQL("DELETE FROM `Site`");
      _db.execSQL("DELETE FROM `SiteTerms`");
      _db.execSQL("DELETE FROM `StateContentEntity`");
      _db.execSQL("DELETE FROM `StateEntity`");
      _db.execSQL("DELETE FROM `StatementEntity`");
      _db.execSQL("DELETE FROM `UserSession`");
      _db.execSQL("DELETE FROM `VerbEntity`");
      _db.execSQL("DELETE FROM `XLangMapEntry`");
      _db.execSQL("DELETE FROM `XObjectEntity`");
      // The replicate queues are emptied too, so no row stays pending for any destination.
      _db.execSQL("DELETE FROM `ClazzLogReplicate`");
      _db.execSQL("DELETE FROM `ClazzLogAttendanceRecordReplicate`");
      _db.execSQL("DELETE FROM `ScheduleReplicate`");
      _db.execSQL("DELETE FROM `HolidayCalendarReplicate`");
      _db.execSQL("DELETE FROM `HolidayReplicate`");
      _db.execSQL("DELETE FROM `PersonReplicate`");
      _db.execSQL("DELETE FROM `ClazzReplicate`");
      _db.execSQL("DELETE FROM `ClazzEnrolmentReplicate`");
      _db.execSQL("DELETE FROM `LeavingReasonReplicate`");
      _db.execSQL("DELETE FROM `ContentEntryReplicate`");
      _db.execSQL("DELETE FROM `ContentEntryContentCategoryJoinReplicate`");
      _db.execSQL("DELETE FROM `ContentEntryParentChildJoinReplicate`");
      _db.execSQL("DELETE FROM `ContentEntryRelatedEntryJoinReplicate`");
      _db.execSQL("DELETE FROM `ContentCategorySchemaReplicate`");
      _db.execSQL("DELETE FROM `ContentCategoryReplicate`");
      _db.execSQL("DELETE FROM `LanguageReplicate`");
      _db.execSQL("DELETE FROM `LanguageVariantReplicate`");
      _db.execSQL("DELETE FROM `PersonGroupReplicate`");
      _db.execSQL("DELETE FROM `PersonGroupMemberReplicate`");
      _db.execSQL("DELETE FROM `PersonPictureReplicate`");
      _db.execSQL("DELETE FROM `ContainerReplicate`");
      _db.execSQL("DELETE FROM `VerbEntityReplicate`");
      _db.execSQL("DELETE FROM `XObjectEntityReplicate`");
      _db.execSQL("DELETE FROM `StatementEntityReplicate`");
      _db.execSQL("DELETE FROM `ContextXObjectStatementJoinReplicate`");
      _db.execSQL("DELETE FROM `AgentEntityReplicate`");
      _db.execSQL("DELETE FROM `StateEntityReplicate`");
      _db.execSQL("DELETE FROM `StateContentEntityReplicate`");
      _db.execSQL("DELETE FROM `XLangMapEntryReplicate`");
      _db.execSQL("DELETE FROM `SchoolReplicate`");
      _db.execSQL("DELETE FROM `SchoolMemberReplicate`");
      _db.execSQL("DELETE FROM `CommentsReplicate`");
      _db.execSQL("DELETE FROM `ReportReplicate`");
      _db.execSQL("DELETE FROM `SiteReplicate`");
      _db.execSQL("DELETE FROM `LearnerGroupReplicate`");
      _db.execSQL("DELETE FROM `LearnerGroupMemberReplicate`");
      _db.execSQL("DELETE FROM `GroupLearningSessionReplicate`");
      _db.execSQL("DELETE FROM `SiteTermsReplicate`");
      _db.execSQL("DELETE FROM `ClazzContentJoinReplicate`");
      _db.execSQL("DELETE FROM `PersonParentJoinReplicate`");
      _db.execSQL("DELETE FROM `ScopedGrantReplicate`");
      _db.execSQL("DELETE FROM `ErrorReportReplicate`");
      _db.execSQL("DELETE FROM `ClazzAssignmentReplicate`");
      _db.execSQL("DELETE FROM `ClazzAssignmentContentJoinReplicate`");
      _db.execSQL("DELETE FROM `CourseAssignmentSubmissionReplicate`");
      _db.execSQL("DELETE FROM `CourseAssignmentSubmissionAttachmentReplicate`");
      _db.execSQL("DELETE FROM `CourseAssignmentMarkReplicate`");
      _db.execSQL("DELETE FROM `PersonAuth2Replicate`");
      _db.execSQL("DELETE FROM `UserSessionReplicate`");
      _db.execSQL("DELETE FROM `CourseBlockReplicate`");
      _db.execSQL("DELETE FROM `CourseTerminologyReplicate`");
      _db.execSQL("DELETE FROM `CourseGroupSetReplicate`");
      _db.execSQL("DELETE FROM `CourseGroupMemberReplicate`");
      _db.execSQL("DELETE FROM `CoursePictureReplicate`");
      _db.execSQL("DELETE FROM `ContentEntryPictureReplicate`");
      _db.execSQL("DELETE FROM `ChatReplicate`");
      _db.execSQL("DELETE FROM `ChatMemberReplicate`");
      _db.execSQL("DELETE FROM `MessageReplicate`");
      _db.execSQL("DELETE FROM `MessageReadReplicate`");
      _db.execSQL("DELETE FROM `CourseDiscussionReplicate`");
      _db.execSQL("DELETE FROM `DiscussionTopicReplicate`");
      _db.execSQL("DELETE FROM `DiscussionPostReplicate`");
      _db.execSQL("DELETE FROM `XObjectReplicate`");
      _db.execSQL("DELETE FROM `XObjectHasBeenReplicated`");
      _db.execSQL("DELETE FROM `XObjectSentBackHasBeenReplicated`");
      // ChangeLog is emptied along with the rest, and the deletes above have added nothing to it.
      _db.execSQL("DELETE FROM `ChangeLog`");
      _db.execSQL("DELETE FROM `ChangeLogLastSync`");
      _db.execSQL("DELETE FROM `SyncNode`");
      _db.execSQL("DELETE FROM `NodeClientEntity`");
      _db.execSQL("DELETE FROM `SyncablePrimaryChangeSeqNums`");
      _db.execSQL("DELETE FROM `SyncableLocalChangeSeqNums`");
      _db.execSQL("DELETE FROM `SyncableLatestChangeBatchUids`");
      _db.execSQL("DELETE FROM `SyncableReplicationProperties`");
      // Reached only if every DELETE succeeded. An exception skips this line, and endTransaction
      // then rolls all of them back.
      super.setTransactionSuccessful();
    } finally {
      // Commits when the transaction was marked successful and rolls back otherwise.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Below API 21, foreign keys are switched back on even when the deletes failed.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies the write-ahead log into the main file. The cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, which is the case when the caller already had one open,
      // and then the file is not compacted.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that the pages freed by the deletes are given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking. The first read needs no lock; when it finds null, the read is repeated
  // under the lock so that two racing threads build only one DAO. volatile ensures the other
  // thread sees the finished object.
  @Override
  public NetworkNodeDao getNetworkNodeDao() {
    // Once the field is set, each later call costs only this one volatile read.
    if (_networkNodeDao != null) {
      return _networkNodeDao;
    } else {
      // All the getters lock this database object, so while one DAO is being built the other
      // getters wait.
      synchronized(this) {
        if(_networkNodeDao == null) {
          // The DAO is built with this database, so its queries and statements run against this
          // database's connection.
          _networkNodeDao = new NetworkNodeDao_Impl(this);
        }
        // Returning inside the block hands back whichever instance was stored, whether by this
        // thread or by one that got there first.
        return _networkNodeDao;
      }
    }
  }

  @Override
  public PersonDao getPersonDao() {
    if (_personDao != null) {
      return _personDao;
    } else {
      synchronized(this) {
        if(_personDao == null) {
          _personDao = new PersonDao_Impl(this);
        }
        return _personDao;
      }
    }
  }

  // Some fields are declared beside their getters instead of with the fields at the top; where a
  // field sits makes no difference to the locking.
  private volatile ClazzDao _clazzDao;

  // When two threads make the first call at once, the second waits on the lock, then finds the
  // field set and returns the first thread's object.
  @Override
  public ClazzDao getClazzDao() {
    if (_clazzDao != null) {
      return _clazzDao;
    } else {
      synchronized(this) {
        if(_clazzDao == null) {
          _clazzDao = new ClazzDao_Impl(this);
        }
        return _clazzDao;
      }
    }
  }

  private volatile CourseBlockDao _courseBlockDao;

  @Override
  public CourseBlockDao getCourseBlockDao() {
    if (_courseBlockDao != null) {
      return _courseBlockDao;
    } else {
      synchronized(this) {
        if(_courseBlockDao == null) {
          _courseBlockDao = new CourseBlockDao_Impl(this);
        }
        return _courseBlockDao;
      }
    }
  }

  @Override
  public CourseTerminologyDao getCourseTerminologyDao() {
    if (_courseTerminologyDao != null) {
      return _courseTerminologyDao;
    } else {
      synchronized(this) {
        if(_courseTerminologyDao == null) {
          _courseTerminologyDao = new CourseTerminologyDao_Impl(this);
        }
        return _courseTerminologyDao;
      }
    }
  }

  @Override
  public CourseGroupSetDao getCourseGroupSetDao() {
    if (_courseGroupSetDao != null) {
      return _courseGroupSetDao;
    } else {
      synchronized(this) {
        if(_courseGroupSetDao == null) {
          _courseGroupSetDao = new CourseGroupSetDao_Impl(this);
        }
        return _courseGroupSetDao;
      }
    }
  }

  @Override
  public CourseGroupMemberDao getCourseGroupMemberDao() {
    if (_courseGroupMemberDao != null) {
      return _courseGroupMemberDao;
    } else {
      synchronized(this) {
        if(_courseGroupMemberDao == null) {
          _courseGroupMemberDao = new CourseGroupMemberDao_Impl(this);
        }
        return _courseGroupMemberDao;
      }
    }
  }

  private volatile ClazzEnrolmentDao _clazzEnrolmentDao;

  @Override
  public ClazzEnrolmentDao getClazzEnrolmentDao() {
    if (_clazzEnrolmentDao != null) {
      return _clazzEnrolmentDao;
    } else {
      synchronized(this) {
        if(_clazzEnrolmentDao == null) {
          _clazzEnrolmentDao = new ClazzEnrolmentDao_Impl(this);
        }
        return _clazzEnrolmentDao;
      }
    }
  }

  private volatile LeavingReasonDao _leavingReasonDao;

  @Override
  public LeavingReasonDao getLeavingReasonDao() {
    if (_leavingReasonDao != null) {
      return _leavingReasonDao;
    } else {
      synchronized(this) {
        if(_leavingReasonDao == null) {
          _leavingReasonDao = new LeavingReasonDao_Impl(this);
        }
        return _leavingReasonDao;
      }
    }
  }

  private volatile ContentEntryDao _contentEntryDao;

  // The DAO constructor runs while this thread holds the database's monitor. A constructor that
  // called another getter here would re-enter the same lock, which Java allows.
  @Override
  public ContentEntryDao getContentEntryDao() {
    if (_contentEntryDao != null) {
      return _contentEntryDao;
    } else {
      synchronized(this) {
        if(_contentEntryDao == null) {
          _contentEntryDao = new ContentEntryDao_Impl(this);
        }
        return _contentEntryDao;
      }
    }
  }

  private volatile ContentEntryContentCategoryJoinDao _contentEntryContentCategoryJoinDao;

  @Override
  public ContentEntryContentCategoryJoinDao getContentEntryContentCategoryJoinDao() {
    if (_contentEntryContentCategoryJoinDao != null) {
      return _contentEntryContentCategoryJoinDao;
    } else {
      synchronized(this) {
        if(_contentEntryContentCategoryJoinDao == null) {
          _contentEntryContentCategoryJoinDao = new ContentEntryContentCategoryJoinDao_Impl(this);
        }
        return _contentEntryContentCategoryJoinDao;
      }
    }
  }

  private volatile ContentEntryParentChildJoinDao _contentEntryParentChildJoinDao;

  @Override
  public ContentEntryParentChildJoinDao getContentEntryParentChildJoinDao() {
    if (_contentEntryParentChildJoinDao != null) {
      return _contentEntryParentChildJoinDao;
    } else {
      synchronized(this) {
        if(_contentEntryParentChildJoinDao == null) {
          _contentEntryParentChildJoinDao = new ContentEntryParentChildJoinDao_Impl(this);
        }
        return _contentEntryParentChildJoinDao;
      }
    }
  }

  private volatile ContentEntryRelatedEntryJoinDao _contentEntryRelatedEntryJoinDao;

  @Override
  public ContentEntryRelatedEntryJoinDao getContentEntryRelatedEntryJoinDao() {
    if (_contentEntryRelatedEntryJoinDao != null) {
      return _contentEntryRelatedEntryJoinDao;
    } else {
      synchronized(this) {
        if(_contentEntryRelatedEntryJoinDao == null) {
          _contentEntryRelatedEntryJoinDao = new ContentEntryRelatedEntryJoinDao_Impl(this);
        }
        return _contentEntryRelatedEntryJoinDao;
      }
    }
  }

  private volatile ClazzContentJoinDao _clazzContentJoinDao;

  @Override
  public ClazzContentJoinDao getClazzContentJoinDao() {
    if (_clazzContentJoinDao != null) {
      return _clazzContentJoinDao;
    } else {
      synchronized(this) {
        if(_clazzContentJoinDao == null) {
          _clazzContentJoinDao = new ClazzContentJoinDao_Impl(this);
        }
        return _clazzContentJoinDao;
      }
    }
  }

  private volatile ContentCategorySchemaDao _contentCategorySchemaDao;

  @Override
  public ContentCategorySchemaDao getContentCategorySchemaDao() {
    if (_contentCategorySchemaDao != null) {
      return _contentCategorySchemaDao;
    } else {
      synchronized(this) {
        if(_contentCategorySchemaDao == null) {
          _contentCategorySchemaDao = new ContentCategorySchemaDao_Impl(this);
        }
        return _contentCategorySchemaDao;
      }
    }
  }

  private volatile ContentCategoryDao _contentCategoryDao;

  @Override
  public ContentCategoryDao getContentCategoryDao() {
    if (_contentCategoryDao != null) {
      return _contentCategoryDao;
    } else {
      synchronized(this) {
        if(_contentCategoryDao == null) {
          _contentCategoryDao = new ContentCategoryDao_Impl(this);
        }
        return _contentCategoryDao;
      }
    }
  }

  private volatile LanguageDao _languageDao;

  @Override
  public LanguageDao getLanguageDao() {
    if (_languageDao != null) {
      return _languageDao;
    } else {
      synchronized(this) {
        if(_languageDao == null) {
          _languageDao = new LanguageDao_Impl(this);
        }
        return _languageDao;
      }
    }
  }

  @Override
  public LanguageVariantDao getLanguageVariantDao() {
    if (_languageVariantDao != null) {
      return _languageVariantDao;
    } else {
      synchronized(this) {
        if(_languageVariantDao == null) {
          _languageVariantDao = new LanguageVariantDao_Impl(this);
        }
        return _languageVariantDao;
      }
    }
  }

  @Override
  public ScrapeQueueItemDao getScrapeQueueItemDao() {
    if (_scrapeQueueItemDao != null) {
      return _scrapeQueueItemDao;
    } else {
      synchronized(this) {
        if(_scrapeQueueItemDao == null) {
          _scrapeQueueItemDao = new ScrapeQueueItemDao_Impl(this);
        }
        return _scrapeQueueItemDao;
      }
    }
  }

  @Override
  public PersonAuthDao getPersonAuthDao() {
    if (_personAuthDao != null) {
      return _personAuthDao;
    } else {
      synchronized(this) {
        if(_personAuthDao == null) {
          _personAuthDao = new PersonAuthDao_Impl(this);
        }
        return _personAuthDao;
      }
    }
  }

  @Override
  public PersonGroupDao getPersonGroupDao() {
    if (_personGroupDao != null) {
      return _personGroupDao;
    } else {
      synchronized(this) {
        if(_personGroupDao == null) {
          _personGroupDao = new PersonGroupDao_Impl(this);
        }
        return _personGroupDao;
      }
    }
  }

  @Override
  public PersonGroupMemberDao getPersonGroupMemberDao() {
    if (_personGroupMemberDao != null) {
      return _personGroupMemberDao;
    } else {
      synchronized(this) {
        if(_personGroupMemberDao == null) {
          _personGroupMemberDao = new PersonGroupMemberDao_Impl(this);
        }
        return _personGroupMemberDao;
      }
    }
  }

  @Override
  public EntityRoleDao getEntityRoleDao() {
    if (_entityRoleDao != null) {
      return _entityRoleDao;
    } else {
      synchronized(this) {
        if(_entityRoleDao == null) {
          _entityRoleDao = new EntityRoleDao_Impl(this);
        }
        return _entityRoleDao;
      }
    }
  }

  @Override
  public RoleDao getRoleDao() {
    if (_roleDao != null) {
      return _roleDao;
    } else {
      synchronized(this) {
        if(_roleDao == null) {
          _roleDao = new RoleDao_Impl(this);
        }
        return _roleDao;
      }
    }
  }

  @Override
  public PersonPictureDao getPersonPictureDao() {
    if (_personPictureDao != null) {
      return _personPictureDao;
    } else {
      synchronized(this) {
        if(_personPictureDao == null) {
          _personPictureDao = new PersonPictureDao_Impl(this);
        }
        return _personPictureDao;
      }
    }
  }

  @Override
  public ScrapeRunDao getScrapeRunDao() {
    if (_scrapeRunDao != null) {
      return _scrapeRunDao;
    } else {
      synchronized(this) {
        if(_scrapeRunDao == null) {
          _scrapeRunDao = new ScrapeRunDao_Impl(this);
        }
        return _scrapeRunDao;
      }
    }
  }

  @Override
  public ConnectivityStatusDao getConnectivityStatusDao() {
    if (_connectivityStatusDao != null) {
      return _connectivityStatusDao;
    } else {
      synchronized(this) {
        if(_connectivityStatusDao == null) {
          _connectivityStatusDao = new ConnectivityStatusDao_Impl(this);
        }
        return _connectivityStatusDao;
      }
    }
  }

  private volatile ContainerDao _containerDao;

  @Override
  public ContainerDao getContainerDao() {
    if (_containerDao != null) {
      return _containerDao;
    } else {
      synchronized(this) {
        if(_containerDao == null) {
          _containerDao = new ContainerDao_Impl(this);
        }
        return _containerDao;
      }
    }
  }

  @Override
  public ContainerEntryDao getContainerEntryDao() {
    if (_containerEntryDao != null) {
      return _containerEntryDao;
    } else {
      synchronized(this) {
        if(_containerEntryDao == null) {
          _containerEntryDao = new ContainerEntryDao_Impl(this);
        }
        return _containerEntryDao;
      }
    }
  }

  private volatile ContainerEntryFileDao _containerEntryFileDao;

  @Override
  public ContainerEntryFileDao getContainerEntryFileDao() {
    if (_containerEntryFileDao != null) {
      return _containerEntryFileDao;
    } else {
      synchronized(this) {
        if(_containerEntryFileDao == null) {
          _containerEntryFileDao = new ContainerEntryFileDao_Impl(this);
        }
        return _containerEntryFileDao;
      }
    }
  }

  @Override
  public ContainerETagDao getContainerETagDao() {
    if (_containerETagDao != null) {
      return _containerETagDao;
    } else {
      synchronized(this) {
        if(_containerETagDao == null) {
          _containerETagDao = new ContainerETagDao_Impl(this);
        }
        return _containerETagDao;
      }
    }
  }

  private volatile VerbDao _verbDao;

  @Override
  public VerbDao getVerbDao() {
    if (_verbDao != null) {
      return _verbDao;
    } else {
      synchronized(this) {
        if(_verbDao == null) {
          _verbDao = new VerbDao_Impl(this);
        }
        return _verbDao;
      }
    }
  }

  @Override
  public XObjectDao getXObjectDao() {
    if (_xObjectDao != null) {
      return _xObjectDao;
    } else {
      synchronized(this) {
        if(_xObjectDao == null) {
          _xObjectDao = new XObjectDao_Impl(this);
        }
        return _xObjectDao;
      }
    }
  }

  @Override
  public ReportDao getReportDao() {
    if (_reportDao != null) {
      return _reportDao;
    } else {
      synchronized(this) {
        if(_reportDao == null) {
          _reportDao = new ReportDao_Impl(this);
        }
        return _reportDao;
      }
    }
  }

  @Override
  public ContainerImportJobDao getContainerImportJobDao() {
    if (_containerImportJobDao != null) {
      return _containerImportJobDao;
    } else {
      synchronized(this) {
        if(_containerImportJobDao == null) {
          _containerImportJobDao = new ContainerImportJobDao_Impl(this);
        }
        return _containerImportJobDao;
      }
    }
  }

  private volatile StatementDao _statementDao;

  // If the DAO constructor throws, the field stays null and the next call tries again.
  @Override
  public StatementDao getStatementDao() {
    if (_statementDao != null) {
      return _statementDao;
    } else {
      synchronized(this) {
        if(_statementDao == null) {
          _statementDao = new StatementDao_Impl(this);
        }
        return _statementDao;
      }
    }
  }

  private volatile ContextXObjectStatementJoinDao _contextXObjectStatementJoinDao;

  @Override
  public ContextXObjectStatementJoinDao getContextXObjectStatementJoinDao() {
    if (_contextXObjectStatementJoinDao != null) {
      return _contextXObjectStatementJoinDao;
    } else {
      synchronized(this) {
        if(_contextXObjectStatementJoinDao == null) {
          _contextXObjectStatementJoinDao = new ContextXObjectStatementJoinDao_Impl(this);
        }
        return _contextXObjectStatementJoinDao;
      }
    }
  }

  private volatile StateDao _stateDao;

  @Override
  public StateDao getStateDao() {
    if (_stateDao != null) {
      return _stateDao;
    } else {
      synchronized(this) {
        if(_stateDao == null) {
          _stateDao = new StateDao_Impl(this);
        }
        return _stateDao;
      }
    }
  }

  @Override
  public StateContentDao getStateContentDao() {
    if (_stateContentDao != null) {
      return _stateContentDao;
    } else {
      synchronized(this) {
        if(_stateContentDao == null) {
          _stateContentDao = new StateContentDao_Impl(this);
        }
        return _stateContentDao;
      }
    }
  }

  @Override
  public AgentDao getAgentDao() {
    if (_agentDao != null) {
      return _agentDao;
    } else {
      synchronized(this) {
        if(_agentDao == null) {
          _agentDao = new AgentDao_Impl(this);
        }
        return _agentDao;
      }
    }
  }

  private volatile LearnerGroupDao _learnerGroupDao;

  @Override
  public LearnerGroupDao getLearnerGroupDao() {
    if (_learnerGroupDao != null) {
      return _learnerGroupDao;
    } else {
      synchronized(this) {
        if(_learnerGroupDao == null) {
          _learnerGroupDao = new LearnerGroupDao_Impl(this);
        }
        return _learnerGroupDao;
      }
    }
  }

  @Override
  public LearnerGroupMemberDao getLearnerGroupMemberDao() {
    if (_learnerGroupMemberDao != null) {
      return _learnerGroupMemberDao;
    } else {
      synchronized(this) {
        if(_learnerGroupMemberDao == null) {
          _learnerGroupMemberDao = new LearnerGroupMemberDao_Impl(this);
        }
        return _learnerGroupMemberDao;
      }
    }
  }

  @Override
  public GroupLearningSessionDao getGroupLearningSessionDao() {
    if (_groupLearningSessionDao != null) {
      return _groupLearningSessionDao;
    } else {
      synchronized(this) {
        if(_groupLearningSessionDao == null) {
          _groupLearningSessionDao = new GroupLearningSessionDao_Impl(this);
        }
        return _groupLearningSessionDao;
      }
    }
  }

  @Override
  public ClazzLogAttendanceRecordDao getClazzLogAttendanceRecordDao() {
    if (_clazzLogAttendanceRecordDao != null) {
      return _clazzLogAttendanceRecordDao;
    } else {
      synchronized(this) {
        if(_clazzLogAttendanceRecordDao == null) {
          _clazzLogAttendanceRecordDao = new ClazzLogAttendanceRecordDao_Impl(this);
        }
        return _clazzLogAttendanceRecordDao;
      }
    }
  }

  private volatile ClazzLogDao _clazzLogDao;

  @Override
  public ClazzLogDao getClazzLogDao() {
    if (_clazzLogDao != null) {
      return _clazzLogDao;
    } else {
      synchronized(this) {
        if(_clazzLogDao == null) {
          _clazzLogDao = new ClazzLogDao_Impl(this);
        }
        return _clazzLogDao;
      }
    }
  }

  @Override
  public CustomFieldDao getCustomFieldDao() {
    if (_customFieldDao != null) {
      return _customFieldDao;
    } else {
      synchronized(this) {
        if(_customFieldDao == null) {
          _customFieldDao = new CustomFieldDao_Impl(this);
        }
        return _customFieldDao;
      }
    }
  }

  @Override
  public CustomFieldValueDao getCustomFieldValueDao() {
    if (_customFieldValueDao != null) {
      return _customFieldValueDao;
    } else {
      synchronized(this) {
        if(_customFieldValueDao == null) {
          _customFieldValueDao = new CustomFieldValueDao_Impl(this);
        }
        return _customFieldValueDao;
      }
    }
  }

  @Override
  public CustomFieldValueOptionDao getCustomFieldValueOptionDao() {
    if (_customFieldValueOptionDao != null) {
      return _customFieldValueOptionDao;
    } else {
      synchronized(this) {
        if(_customFieldValueOptionDao == null) {
          _customFieldValueOptionDao = new CustomFieldValueOptionDao_Impl(this);
        }
        return _customFieldValueOptionDao;
      }
    }
  }

  @Override
  public ScheduleDao getScheduleDao() {
    if (_scheduleDao != null) {
      return _scheduleDao;
    } else {
      synchronized(this) {
        if(_scheduleDao == null) {
          _scheduleDao = new ScheduleDao_Impl(this);
        }
        return _scheduleDao;
      }
    }
  }

  @Override
  public ScheduledCheckDao getScheduledCheckDao() {
    if (_scheduledCheckDao != null) {
      return _scheduledCheckDao;
    } else {
      synchronized(this) {
        if(_scheduledCheckDao == null) {
          _scheduledCheckDao = new ScheduledCheckDao_Impl(this);
        }
        return _scheduledCheckDao;
      }
    }
  }

  private volatile HolidayCalendarDao _holidayCalendarDao;

  @Override
  public HolidayCalendarDao getHolidayCalendarDao() {
    if (_holidayCalendarDao != null) {
      return _holidayCalendarDao;
    } else {
      synchronized(this) {
        if(_holidayCalendarDao == null) {
          _holidayCalendarDao = new HolidayCalendarDao_Impl(this);
        }
        return _holidayCalendarDao;
      }
    }
  }

  @Override
  public HolidayDao getHolidayDao() {
    if (_holidayDao != null) {
      return _holidayDao;
    } else {
      synchronized(this) {
        if(_holidayDao == null) {
          _holidayDao = new HolidayDao_Impl(this);
        }
        return _holidayDao;
      }
    }
  }

  @Override
  public SchoolDao getSchoolDao() {
    if (_schoolDao != null) {
      return _schoolDao;
    } else {
      synchronized(this) {
        if(_schoolDao == null) {
          _schoolDao = new SchoolDao_Impl(this);
        }
        return _schoolDao;
      }
    }
  }

  @Override
  public XLangMapEntryDao getXLangMapEntryDao() {
    if (_xLangMapEntryDao != null) {
      return _xLangMapEntryDao;
    } else {
      synchronized(this) {
        if(_xLangMapEntryDao == null) {
          _xLangMapEntryDao = new XLangMapEntryDao_Impl(this);
        }
        return _xLangMapEntryDao;
      }
    }
  }

  @Override
  public LocallyAvailableContainerDao getLocallyAvailableContainerDao() {
    if (_locallyAvailableContainerDao != null) {
      return _locallyAvailableContainerDao;
    } else {
      synchronized(this) {
        if(_locallyAvailableContainerDao == null) {
          _locallyAvailableContainerDao = new LocallyAvailableContainerDao_Impl(this);
        }
        return _locallyAvailableContainerDao;
      }
    }
  }

  @Override
  public SchoolMemberDao getSchoolMemberDao() {
    if (_schoolMemberDao != null) {
      return _schoolMemberDao;
    } else {
      synchronized(this) {
        if(_schoolMemberDao == null) {
          _schoolMemberDao = new SchoolMemberDao_Impl(this);
        }
        return _schoolMemberDao;
      }
    }
  }

  private volatile ClazzAssignmentDao _clazzAssignmentDao;

  @Override
  public ClazzAssignmentDao getClazzAssignmentDao() {
    if (_clazzAssignmentDao != null) {
      return _clazzAssignmentDao;
    } else {
      synchronized(this) {
        if(_clazzAssignmentDao == null) {
          _clazzAssignmentDao = new ClazzAssignmentDao_Impl(this);
        }
        return _clazzAssignmentDao;
      }
    }
  }

  private volatile ClazzAssignmentContentJoinDao _clazzAssignmentContentJoinDao;

  @Override
  public ClazzAssignmentContentJoinDao getClazzAssignmentContentJoinDao() {
    if (_clazzAssignmentContentJoinDao != null) {
      return _clazzAssignmentContentJoinDao;
    } else {
      synchronized(this) {
        if(_clazzAssignmentContentJoinDao == null) {
          _clazzAssignmentContentJoinDao = new ClazzAssignmentContentJoinDao_Impl(this);
        }
        return _clazzAssignmentContentJoinDao;
      }
    }
  }

  @Override
  public ClazzAssignmentRollUpDao getClazzAssignmentRollUpDao() {
    if (_clazzAssignmentRollUpDao != null) {
      return _clazzAssignmentRollUpDao;
    } else {
      synchronized(this) {
        if(_clazzAssignmentRollUpDao == null) {
          _clazzAssignmentRollUpDao = new ClazzAssignmentRollUpDao_Impl(this);
        }
        return _clazzAssignmentRollUpDao;
      }
    }
  }

  private volatile CourseAssignmentSubmissionDao _courseAssignmentSubmissionDao;

  @Override
  public CourseAssignmentSubmissionDao getCourseAssignmentSubmissionDao() {
    if (_courseAssignmentSubmissionDao != null) {
      return _courseAssignmentSubmissionDao;
    } else {
      synchronized(this) {
        if(_courseAssignmentSubmissionDao == null) {
          _courseAssignmentSubmissionDao = new CourseAssignmentSubmissionDao_Impl(this);
        }
        return _courseAssignmentSubmissionDao;
      }
    }
  }

  private volatile CourseAssignmentSubmissionAttachmentDao _courseAssignmentSubmissionAttachmentDao;

  @Override
  public CourseAssignmentSubmissionAttachmentDao getCourseAssignmentSubmissionAttachmentDao() {
    if (_courseAssignmentSubmissionAttachmentDao != null) {
      return _courseAssignmentSubmissionAttachmentDao;
    } else {
      synchronized(this) {
        if(_courseAssignmentSubmissionAttachmentDao == null) {
          _courseAssignmentSubmissionAttachmentDao = new CourseAssignmentSubmissionAttachmentDao_Impl(this);
        }
        return _courseAssignmentSubmissionAttachmentDao;
      }
    }
  }

  private volatile CourseAssignmentMarkDao _courseAssignmentMarkDao;

  @Override
  public CourseAssignmentMarkDao getCourseAssignmentMarkDao() {
    if (_courseAssignmentMarkDao != null) {
      return _courseAssignmentMarkDao;
    } else {
      synchronized(this) {
        if(_courseAssignmentMarkDao == null) {
          _courseAssignmentMarkDao = new CourseAssignmentMarkDao_Impl(this);
        }
        return _courseAssignmentMarkDao;
      }
    }
  }

  private volatile CommentsDao _commentsDao;

  @Override
  public CommentsDao getCommentsDao() {
    if (_commentsDao != null) {
      return _commentsDao;
    } else {
      synchronized(this) {
        if(_commentsDao == null) {
          _commentsDao = new CommentsDao_Impl(this);
        }
        return _commentsDao;
      }
    }
  }

  @Override
  public SyncNodeDao getSyncNodeDao() {
    if (_syncNodeDao != null) {
      return _syncNodeDao;
    } else {
      synchronized(this) {
        if(_syncNodeDao == null) {
          _syncNodeDao = new SyncNodeDao_Impl(this);
        }
        return _syncNodeDao;
      }
    }
  }

  @Override
  public SiteDao getSiteDao() {
    if (_siteDao != null) {
      return _siteDao;
    } else {
      synchronized(this) {
        if(_siteDao == null) {
          _siteDao = new SiteDao_Impl(this);
        }
        return _siteDao;
      }
    }
  }

  // SiteTermsDao_Impl's constructor prepares the insert and update adapters and the three shared
  // statements, so that work is done once, on the first call, under the lock.
  @Override
  public SiteTermsDao getSiteTermsDao() {
    if (_siteTermsDao != null) {
      return _siteTermsDao;
    } else {
      synchronized(this) {
        if(_siteTermsDao == null) {
          _siteTermsDao = new SiteTermsDao_Impl(this);
        }
        return _siteTermsDao;
      }
    }
  }

  @Override
  public PersonParentJoinDao getPersonParentJoinDao() {
    if (_personParentJoinDao != null) {
      return _personParentJoinDao;
    } else {
      synchronized(this) {
        if(_personParentJoinDao == null) {
          _personParentJoinDao = new PersonParentJoinDao_Impl(this);
        }
        return _personParentJoinDao;
      }
    }
  }

  @Override
  public ScopedGrantDao getScopedGrantDao() {
    if (_scopedGrantDao != null) {
      return _scopedGrantDao;
    } else {
      synchronized(this) {
        if(_scopedGrantDao == null) {
          _scopedGrantDao = new ScopedGrantDao_Impl(this);
        }
        return _scopedGrantDao;
      }
    }
  }

  @Override
  public ErrorReportDao getErrorReportDao() {
    if (_errorReportDao != null) {
      return _errorReportDao;
    } else {
      synchronized(this) {
        if(_errorReportDao == null) {
          _errorReportDao = new ErrorReportDao_Impl(this);
        }
        return _errorReportDao;
      }
    }
  }

  @Override
  public PersonAuth2Dao getPersonAuth2Dao() {
    if (_personAuth2Dao != null) {
      return _personAuth2Dao;
    } else {
      synchronized(this) {
        if(_personAuth2Dao == null) {
          _personAuth2Dao = new PersonAuth2Dao_Impl(this);
        }
        return _personAuth2Dao;
      }
    }
  }

  @Override
  public UserSessionDao getUserSessionDao() {
    if (_userSessionDao != null) {
      return _userSessionDao;
    } else {
      synchronized(this) {
        if(_userSessionDao == null) {
          _userSessionDao = new UserSessionDao_Impl(this);
        }
        return _userSessionDao;
      }
    }
  }

  private volatile ContentJobItemDao _contentJobItemDao;

  @Override
  public ContentJobItemDao getContentJobItemDao() {
    if (_contentJobItemDao != null) {
      return _contentJobItemDao;
    } else {
      synchronized(this) {
        if(_contentJobItemDao == null) {
          _contentJobItemDao = new ContentJobItemDao_Impl(this);
        }
        return _contentJobItemDao;
      }
    }
  }

  @Override
  public ContentJobDao getContentJobDao() {
    if (_contentJobDao != null) {
      return _contentJobDao;
    } else {
      synchronized(this) {
        if(_contentJobDao == null) {
          _contentJobDao = new ContentJobDao_Impl(this);
        }
        return _contentJobDao;
      }
    }
  }

  private volatile CoursePictureDao _coursePictureDao;

  @Override
  public CoursePictureDao getCoursePictureDao() {
    if (_coursePictureDao != null) {
      return _coursePictureDao;
    } else {
      synchronized(this) {
        if(_coursePictureDao == null) {
          _coursePictureDao = new CoursePictureDao_Impl(this);
        }
        return _coursePictureDao;
      }
    }
  }

  private volatile ContentEntryPictureDao _contentEntryPictureDao;

  @Override
  public ContentEntryPictureDao getContentEntryPictureDao() {
    if (_contentEntryPictureDao != null) {
      return _contentEntryPictureDao;
    } else {
      synchronized(this) {
        if(_contentEntryPictureDao == null) {
          _contentEntryPictureDao = new ContentEntryPictureDao_Impl(this);
        }
        return _contentEntryPictureDao;
      }
    }
  }

  private volatile ChatDao _chatDao;

  @Override
  public ChatDao getChatDao() {
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
        return _chatDao;
      }
    }
  }

  private volatile ChatMemberDao _chatMemberDao;

  @Override
  public ChatMemberDao getChatMemberDao() {
    if (_chatMemberDao != null) {
      return _chatMemberDao;
    } else {
      synchronized(this) {
        if(_chatMemberDao == null) {
          _chatMemberDao = new ChatMemberDao_Impl(this);
        }
        return _chatMemberDao;
      }
    }
  }

  private volatile MessageDao _messageDao;

  @Override
  public MessageDao getMessageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  private volatile MessageReadDao _messageReadDao;

  @Override
  public MessageReadDao getMessageReadDao() {
    if (_messageReadDao != null) {
      return _messageReadDao;
    } else {
      synchronized(this) {
        if(_messageReadDao == null) {
          _messageReadDao = new MessageReadDao_Impl(this);
        }
        return _messageReadDao;
      }
    }
  }

  private volatile CourseDiscussionDao _courseDiscussionDao;

  @Override
  public CourseDiscussionDao getCourseDiscussionDao() {
    if (_courseDiscussionDao != null) {
      return _courseDiscussionDao;
    } else {
      synchronized(this) {
        if(_courseDiscussionDao == null) {
          _courseDiscussionDao = new CourseDiscussionDao_Impl(this);
        }
        return _courseDiscussionDao;
      }
    }
  }

  private volatile DiscussionTopicDao _discussionTopicDao;

  @Override
  public DiscussionTopicDao getDiscussionTopicDao() {
    if (_discussionTopicDao != null) {
      return _discussionTopicDao;
    } else {
      synchronized(this) {
        if(_discussionTopicDao == null) {
          _discussionTopicDao = new DiscussionTopicDao_Impl(this);
        }
        return _discussionTopicDao;
      }
    }
  }

  private volatile DiscussionPostDao _discussionPostDao;

  // Nothing in this class sets these fields back to null, so each DAO lives as long as this
  // database object.
  @Override
  public DiscussionPostDao getDiscussionPostDao() {
    if (_discussionPostDao != null) {
      return _discussionPostDao;
    } else {
      synchronized(this) {
        if(_discussionPostDao == null) {
          _discussionPostDao = new DiscussionPostDao_Impl(this);
        }
        return _discussionPostDao;
      }
    }
  }
}
