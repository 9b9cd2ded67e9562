/*
 * Wraps an existing UmAppDatabase in a subclass that also implements DoorDatabaseReplicateWrapper,
 * and exposes DAOs taken from that wrapped instance. Each underscore-prefixed property uses a
 * Kotlin lazy delegate: the wrapped database's matching getter runs on the first read, and later
 * reads return the cached result. The properties share only the wrapped database reference, so
 * they can be read in any order.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.AgentDao
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao
import com.mineza.core.db.dao.ClazzAssignmentDao
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao
import com.mineza.core.db.dao.ClazzLogDao
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao
import com.mineza.core.db.dao.GroupLearningSessionDao
import com.mineza.core.db.dao.HolidayCalendarDao
import com.mineza.core.db.dao.HolidayDao
import com.mineza.core.db.dao.LearnerGroupDao
import com.mineza.core.db.dao.LearnerGroupMemberDao
import com.mineza.core.db.dao.ReportDao
import com.mineza.core.db.dao.ScheduleDao
import com.mineza.core.db.dao.SchoolDao
import com.mineza.core.db.dao.SchoolMemberDao
import com.mineza.core.db.dao.StateContentDao
import com.mineza.core.db.dao.StateDao
import com.mineza.core.db.dao.StatementDao
import com.mineza.core.db.dao.VerbDao
import com.mineza.core.db.dao.XLangMapEntryDao
import com.mineza.core.db.dao.XObjectDao
import com.mineza.door.DoorDatabaseReplicateWrapper

// Replicate wrapper around the app database. DAO accessors return either the wrapped
// database's DAO directly or a lazily created one.
class UmAppDatabase_ReplicateWrapper(_db: UmAppDatabase) : UmAppDatabase(), DoorDatabaseReplicateWrapper {

  /**
   * Every lazy block below reads its DAO from this reference, not from the wrapper's own inherited
   * accessors.
   */
  private val _db: UmAppDatabase = _db

  /**
   * Default lazy initialization is synchronized, so concurrent first reads get the same DAO
   * instance. If the wrapped getter throws, the exception reaches the caller and the next read
   * tries again.
   */
  val _VerbDao: VerbDao by lazy {
    this._db.verbDao
  }

  val _XObjectDao: XObjectDao by lazy {
    this._db.xObjectDao
  }

  val _ReportDao: ReportDao by lazy {
    this._db.reportDao
  }

  val _StatementDao: StatementDao by lazy {
    this._db.statementDao
  }

  val _ContextXObjectStatementJoinDao:
      ContextXObjectStatementJoinDao by lazy {
    this._db.contextXObjectStatementJoinDao
  }

  val _StateDao: StateDao by lazy {
    this._db.stateDao
  }

  val _StateContentDao: StateContentDao by lazy {
    this._db.stateContentDao
  }

  val _AgentDao: AgentDao by lazy {
    this._db.agentDao
  }

  val _LearnerGroupDao: LearnerGroupDao by lazy {
    this._db.learnerGroupDao
  }

  val _LearnerGroupMemberDao: LearnerGroupMemberDao by lazy {
    this._db.learnerGroupMemberDao
  }

  val _GroupLearningSessionDao: GroupLearningSessionDao by lazy {
    this._db.groupLearningSessionDao
  }

  val _ClazzLogAttendanceRecordDao: ClazzLogAttendanceRecordDao by lazy {
    this._db.clazzLogAttendanceRecordDao
  }

  val _ClazzLogDao: ClazzLogDao by lazy {
    this._db.clazzLogDao
  }

  val _ScheduleDao: ScheduleDao by lazy {
    this._db.scheduleDao
  }

  val _HolidayCalendarDao: HolidayCalendarDao by lazy {
    this._db.holidayCalendarDao
  }

  val _HolidayDao: HolidayDao by lazy {
    this._db.holidayDao
  }

  val _SchoolDao: SchoolDao by lazy {
    this._db.schoolDao
  }

  val _XLangMapEntryDao: XLangMapEntryDao by lazy {
    this._db.xLangMapEntryDao
  }

  val _SchoolMemberDao: SchoolMemberDao by lazy {
    this._db.schoolMemberDao
  }

  val _ClazzAssignmentDao: ClazzAssignmentDao by lazy {
    this._db.clazzAssignmentDao
  }

  /**
   * Constructing the wrapper calls none of these getters. The wrapped database is first asked for
   * a DAO only when a property such as this one is read.
   */
  val _ClazzAssignmentContentJoinDao: ClazzAssignmentContentJoinDao by
      lazy {
    this._db.clazzAssignmentContentJoinDao
  }
}
