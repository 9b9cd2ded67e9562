package com.mineza.core.db

import com.mineza.core.db.dao.AgentDao
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao
import com.mineza.core.db.dao.ClazzAssignmentDao
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao
import com.mineza.core.db.dao.ClazzLogDao
import com.mineza.core.db.dao.ContainerETagDao
import com.mineza.core.db.dao.ContainerEntryFileDao
import com.mineza.core.db.dao.ContainerImportJobDao
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao
import com.mineza.core.db.dao.CustomFieldDao
import com.mineza.core.db.dao.CustomFieldValueDao
import com.mineza.core.db.dao.CustomFieldValueOptionDao
import com.mineza.core.db.dao.GroupLearningSessionDao
import com.mineza.core.db.dao.HolidayCalendarDao
import com.mineza.core.db.dao.HolidayDao
import com.mineza.core.db.dao.LearnerGroupDao
import com.mineza.core.db.dao.LearnerGroupMemberDao
import com.mineza.core.db.dao.LocallyAvailableContainerDao
import com.mineza.core.db.dao.ReportDao
import com.mineza.core.db.dao.ScheduleDao
import com.mineza.core.db.dao.ScheduledCheckDao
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
class UmAppDatabase_ReplicateWrapper : UmAppDatabase, DoorDatabaseReplicateWrapper {

  /**
   * The wrapped database. Every DAO accessor below reads from it, either on each access or once
   * through a lazy delegate.
   */
  private val _db: UmAppDatabase

  /**
   * Pass-through getter with no caching here. Each read calls the wrapped database again, so
   * callers get whatever it returns at that moment. The other direct getters in this class follow
   * the same rule.
   */
  override val containerEntryFileDao: ContainerEntryFileDao
    get() = _db.containerEntryFileDao

  override val containerETagDao: ContainerETagDao
    get() = _db.containerETagDao

  /**
   * Kotlin's default lazy is synchronized, so the wrapped database's verbDao is read at most once,
   * on first access, even when threads race. Later reads return that cached reference. If the read
   * throws, nothing is cached and the next access tries again. The other lazy fields below follow
   * the same rule.
   */
  val _VerbDao: VerbDao by lazy {
    this._db.verbDao
  }

  /**
   * Returns the lazily cached field, so verbDao and _VerbDao always give the same instance after
   * the first read.
   */
  override val verbDao: VerbDao
    get() = _VerbDao

  val _XObjectDao: XObjectDao by lazy {
    this._db.xObjectDao
  }

  override val xObjectDao: XObjectDao
    get() = _XObjectDao

  val _ReportDao: ReportDao by lazy {
    this._db.reportDao
  }

  override val reportDao: ReportDao
    get() = _ReportDao

  /**
   * Not lazily cached, unlike its neighbours. Switching it to a lazy field would pin the first
   * instance the wrapped database returns.
   */
  override val containerImportJobDao: ContainerImportJobDao
    get() = _db.containerImportJobDao

  val _StatementDao: StatementDao by lazy {
    this._db.statementDao
  }

  override val statementDao: StatementDao
    get() = _StatementDao

  val _ContextXObjectStatementJoinDao:
      ContextXObjectStatementJoinDao by lazy {
    this._db.contextXObjectStatementJoinDao
  }

  override val contextXObjectStatementJoinDao: ContextXObjectStatementJoinDao
    get() = _ContextXObjectStatementJoinDao

  val _StateDao: StateDao by lazy {
    this._db.stateDao
  }

  override val stateDao: StateDao
    get() = _StateDao

  val _StateContentDao: StateContentDao by lazy {
    this._db.stateContentDao
  }

  override val stateContentDao: StateContentDao
    get() = _StateContentDao

  val _AgentDao: AgentDao by lazy {
    this._db.agentDao
  }

  override val agentDao: AgentDao
    get() = _AgentDao

  val _LearnerGroupDao: LearnerGroupDao by lazy {
    this._db.learnerGroupDao
  }

  override val learnerGroupDao: LearnerGroupDao
    get() = _LearnerGroupDao

  val _LearnerGroupMemberDao: LearnerGroupMemberDao by lazy {
    this._db.learnerGroupMemberDao
  }

  override val learnerGroupMemberDao: LearnerGroupMemberDao
    get() = _LearnerGroupMemberDao

  val _GroupLearningSessionDao: GroupLearningSessionDao by lazy {
    this._db.groupLearningSessionDao
  }

  override val groupLearningSessionDao: GroupLearningSessionDao
    get() = _GroupLearningSessionDao

  val _ClazzLogAttendanceRecordDao: ClazzLogAttendanceRecordDao by lazy {
    this._db.clazzLogAttendanceRecordDao
  }

  override val clazzLogAttendanceRecordDao: ClazzLogAttendanceRecordDao
    get() = _ClazzLogAttendanceRecordDao

  val _ClazzLogDao: ClazzLogDao by lazy {
    this._db.clazzLogDao
  }

  override val clazzLogDao: ClazzLogDao
    get() = _ClazzLogDao

  override val customFieldDao: CustomFieldDao
    get() = _db.customFieldDao

  override val customFieldValueDao: CustomFieldValueDao
    get() = _db.customFieldValueDao

  override val customFieldValueOptionDao: CustomFieldValueOptionDao
    get() = _db.customFieldValueOptionDao

  val _ScheduleDao: ScheduleDao by lazy {
    this._db.scheduleDao
  }

  override val scheduleDao: ScheduleDao
    get() = _ScheduleDao

  override val scheduledCheckDao: ScheduledCheckDao
    get() = _db.scheduledCheckDao

  val _HolidayCalendarDao: HolidayCalendarDao by lazy {
    this._db.holidayCalendarDao
  }

  override val holidayCalendarDao: HolidayCalendarDao
    get() = _HolidayCalendarDao

  val _HolidayDao: HolidayDao by lazy {
    this._db.holidayDao
  }

  override val holidayDao: HolidayDao
    get() = _HolidayDao

  val _SchoolDao: SchoolDao by lazy {
    this._db.schoolDao
  }

  override val schoolDao: SchoolDao
    get() = _SchoolDao

  val _XLangMapEntryDao: XLangMapEntryDao by lazy {
    this._db.xLangMapEntryDao
  }

  override val xLangMapEntryDao: XLangMapEntryDao
    get() = _XLangMapEntryDao

  override val locallyAvailableContainerDao: LocallyAvailableContainerDao
    get() = _db.locallyAvailableContainerDao

  val _SchoolMemberDao: SchoolMemberDao by lazy {
    this._db.schoolMemberDao
  }

  override val schoolMemberDao: SchoolMemberDao
    get() = _SchoolMemberDao

  val _ClazzAssignmentDao: ClazzAssignmentDao by lazy {
    this._db.clazzAssignmentDao
  }

  override val clazzAssignmentDao: ClazzAssignmentDao
    get() = _ClazzAssignmentDao

  val _ClazzAssignmentContentJoinDao: ClazzAssignmentContentJoinDao by
      lazy {
    this._db.clazzAssignmentContentJoinDao
  }

  override val clazzAssignmentContentJoinDao: ClazzAssignmentContentJoinDao
    get() = _ClazzAssignmentContentJoinDao

  override val clazzAssignmentRollUpDao: ClazzAssignmentRollUpDao
    get() = _db.clazzAssignmentRollUpDao
}
