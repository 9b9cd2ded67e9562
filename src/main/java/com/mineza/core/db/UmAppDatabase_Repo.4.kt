package com.mineza.core.db

import com.mineza.core.db.dao.AgentDao
import com.mineza.core.db.dao.AgentDao_Repo
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao_Repo
import com.mineza.core.db.dao.ClazzAssignmentDao
import com.mineza.core.db.dao.ClazzAssignmentDao_Repo
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao_Repo
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_Repo
import com.mineza.core.db.dao.ClazzLogDao
import com.mineza.core.db.dao.ClazzLogDao_Repo
import com.mineza.core.db.dao.ConnectivityStatusDao
import com.mineza.core.db.dao.ContainerDao
import com.mineza.core.db.dao.ContainerDao_Repo
import com.mineza.core.db.dao.ContainerETagDao
import com.mineza.core.db.dao.ContainerEntryDao
import com.mineza.core.db.dao.ContainerEntryFileDao
import com.mineza.core.db.dao.ContainerImportJobDao
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao_Repo
import com.mineza.core.db.dao.CustomFieldDao
import com.mineza.core.db.dao.CustomFieldValueDao
import com.mineza.core.db.dao.CustomFieldValueOptionDao
import com.mineza.core.db.dao.GroupLearningSessionDao
import com.mineza.core.db.dao.GroupLearningSessionDao_Repo
import com.mineza.core.db.dao.HolidayCalendarDao
import com.mineza.core.db.dao.HolidayCalendarDao_Repo
import com.mineza.core.db.dao.HolidayDao
import com.mineza.core.db.dao.HolidayDao_Repo
import com.mineza.core.db.dao.LearnerGroupDao
import com.mineza.core.db.dao.LearnerGroupDao_Repo
import com.mineza.core.db.dao.LearnerGroupMemberDao
import com.mineza.core.db.dao.LearnerGroupMemberDao_Repo
import com.mineza.core.db.dao.LocallyAvailableContainerDao
import com.mineza.core.db.dao.PersonPictureDao
import com.mineza.core.db.dao.ReportDao
import com.mineza.core.db.dao.ReportDao_Repo
import com.mineza.core.db.dao.ScheduleDao
import com.mineza.core.db.dao.ScheduleDao_Repo
import com.mineza.core.db.dao.ScheduledCheckDao
import com.mineza.core.db.dao.SchoolDao
import com.mineza.core.db.dao.SchoolDao_Repo
import com.mineza.core.db.dao.SchoolMemberDao
import com.mineza.core.db.dao.SchoolMemberDao_Repo
import com.mineza.core.db.dao.ScrapeRunDao
import com.mineza.core.db.dao.StateContentDao
import com.mineza.core.db.dao.StateContentDao_Repo
import com.mineza.core.db.dao.StateDao
import com.mineza.core.db.dao.StateDao_Repo
import com.mineza.core.db.dao.StatementDao
import com.mineza.core.db.dao.StatementDao_Repo
import com.mineza.core.db.dao.VerbDao
import com.mineza.core.db.dao.VerbDao_Repo
import com.mineza.core.db.dao.XLangMapEntryDao
import com.mineza.core.db.dao.XLangMapEntryDao_Repo
import com.mineza.core.db.dao.XObjectDao
import com.mineza.core.db.dao.XObjectDao_Repo
import com.mineza.door.DoorDatabaseRepository

import kotlin.Lazy

/**
 * DAO accessors that return lazily created repository-backed DAOs, and
 * accessors that throw for DAOs without a repository.
 */
public class UmAppDatabase_Repo : UmAppDatabase(), DoorDatabaseRepository {
  /**
   * Each repository DAO is built on first access, not when this database is constructed. Kotlin's
   * default lazy is synchronized, so concurrent first calls still create only one instance per
   * database object. The block reads _db and _repo when it first runs, so the DAO keeps whatever
   * values those fields hold at that moment.
   */
  private val containerDaoDelegate: Lazy<ContainerDao_Repo> = lazy {
    // The first argument is this repository database itself, passed alongside _db and _repo rather
    // than in place of them.
    ContainerDao_Repo(this, this._db, this._repo)
  }

  private val verbDaoDelegate: Lazy<VerbDao_Repo> = lazy {
    VerbDao_Repo(this, this._db, this._repo)
  }

  private val xObjectDaoDelegate: Lazy<XObjectDao_Repo> = lazy {
    XObjectDao_Repo(this, this._db, this._repo)
  }

  private val reportDaoDelegate: Lazy<ReportDao_Repo> = lazy {
    ReportDao_Repo(this, this._db, this._repo)
  }

  private val statementDaoDelegate: Lazy<StatementDao_Repo> = lazy {
    StatementDao_Repo(this, this._db, this._repo)
  }

  private val contextXObjectStatementJoinDaoDelegate: Lazy<ContextXObjectStatementJoinDao_Repo> =
      lazy {
    ContextXObjectStatementJoinDao_Repo(this, this._db, this._repo)
  }

  private val stateDaoDelegate: Lazy<StateDao_Repo> = lazy {
    StateDao_Repo(this, this._db, this._repo)
  }

  private val stateContentDaoDelegate: Lazy<StateContentDao_Repo> = lazy {
    StateContentDao_Repo(this, this._db, this._repo)
  }

  private val agentDaoDelegate: Lazy<AgentDao_Repo> = lazy {
    AgentDao_Repo(this, this._db, this._repo)
  }

  private val learnerGroupDaoDelegate: Lazy<LearnerGroupDao_Repo> = lazy {
    LearnerGroupDao_Repo(this, this._db, this._repo)
  }

  private val learnerGroupMemberDaoDelegate: Lazy<LearnerGroupMemberDao_Repo> = lazy {
    LearnerGroupMemberDao_Repo(this, this._db, this._repo)
  }

  private val groupLearningSessionDaoDelegate: Lazy<GroupLearningSessionDao_Repo> = lazy {
    GroupLearningSessionDao_Repo(this, this._db, this._repo)
  }

  private val clazzLogAttendanceRecordDaoDelegate: Lazy<ClazzLogAttendanceRecordDao_Repo> = lazy {
    ClazzLogAttendanceRecordDao_Repo(this, this._db, this._repo)
  }

  private val clazzLogDaoDelegate: Lazy<ClazzLogDao_Repo> = lazy {
    ClazzLogDao_Repo(this, this._db, this._repo)
  }

  private val scheduleDaoDelegate: Lazy<ScheduleDao_Repo> = lazy {
    ScheduleDao_Repo(this, this._db, this._repo)
  }

  private val holidayCalendarDaoDelegate: Lazy<HolidayCalendarDao_Repo> = lazy {
    HolidayCalendarDao_Repo(this, this._db, this._repo)
  }

  private val holidayDaoDelegate: Lazy<HolidayDao_Repo> = lazy {
    HolidayDao_Repo(this, this._db, this._repo)
  }

  private val schoolDaoDelegate: Lazy<SchoolDao_Repo> = lazy {
    SchoolDao_Repo(this, this._db, this._repo)
  }

  private val xLangMapEntryDaoDelegate: Lazy<XLangMapEntryDao_Repo> = lazy {
    XLangMapEntryDao_Repo(this, this._db, this._repo)
  }

  private val schoolMemberDaoDelegate: Lazy<SchoolMemberDao_Repo> = lazy {
    SchoolMemberDao_Repo(this, this._db, this._repo)
  }

  private val clazzAssignmentDaoDelegate: Lazy<ClazzAssignmentDao_Repo> = lazy {
    ClazzAssignmentDao_Repo(this, this._db, this._repo)
  }

  private val clazzAssignmentContentJoinDaoDelegate: Lazy<ClazzAssignmentContentJoinDao_Repo> =
      lazy {
    ClazzAssignmentContentJoinDao_Repo(this, this._db, this._repo)
  }

  private val clazzAssignmentRollUpDaoDelegate: Lazy<ClazzAssignmentRollUpDao_Repo> = lazy {
    ClazzAssignmentRollUpDao_Repo(this, this._db, this._repo)
  }

  public override val personPictureDao: PersonPictureDao
    get() = _PersonPictureDao

  /**
   * Every read of this property throws an IllegalStateException, with no fallback. Code that needs
   * this DAO must not ask the repository for it. A caller that only touches the DAOs backed by a
   * repository never reaches this throw.
   */
  public override val scrapeRunDao: ScrapeRunDao
    get() = throw IllegalStateException("ScrapeRunDao is not annotated with @Repository")

  /**
   * This throws on every access, like the other DAOs without a repository. Its message names the
   * DAO so the failing call can be traced.
   */
  public override val connectivityStatusDao: ConnectivityStatusDao
    get() = throw IllegalStateException("ConnectivityStatusDao is not annotated with @Repository")

  /**
   * This accessor exposes the concrete ContainerDao_Repo type, for callers that need repository
   * members beyond the ContainerDao interface. It hands out the same instance as containerDao.
   */
  public val _ContainerDao: ContainerDao_Repo
    get() = containerDaoDelegate.value

  /**
   * This overrides the base accessor by going through _ContainerDao. Both properties therefore
   * share one lazily created instance, and changes made through either one act on the same object.
   */
  public override val containerDao: ContainerDao
    get() = _ContainerDao

  public override val containerEntryDao: ContainerEntryDao
    get() = throw IllegalStateException("ContainerEntryDao is not annotated with @Repository")

  public override val containerEntryFileDao: ContainerEntryFileDao
    get() = throw IllegalStateException("ContainerEntryFileDao is not annotated with @Repository")

  public override val containerETagDao: ContainerETagDao
    get() = throw IllegalStateException("ContainerETagDao is not annotated with @Repository")

  public val _VerbDao: VerbDao_Repo
    get() = verbDaoDelegate.value

  public override val verbDao: VerbDao
    get() = _VerbDao

  public val _XObjectDao: XObjectDao_Repo
    get() = xObjectDaoDelegate.value

  public override val xObjectDao: XObjectDao
    get() = _XObjectDao

  public val _ReportDao: ReportDao_Repo
    get() = reportDaoDelegate.value

  public override val reportDao: ReportDao
    get() = _ReportDao

  /**
   * This throws on access, so container import jobs cannot be reached through this repository.
   */
  public override val containerImportJobDao: ContainerImportJobDao
    get() = throw IllegalStateException("ContainerImportJobDao is not annotated with @Repository")

  public val _StatementDao: StatementDao_Repo
    get() = statementDaoDelegate.value

  public override val statementDao: StatementDao
    get() = _StatementDao

  public val _ContextXObjectStatementJoinDao: ContextXObjectStatementJoinDao_Repo
    get() = contextXObjectStatementJoinDaoDelegate.value

  public override val contextXObjectStatementJoinDao: ContextXObjectStatementJoinDao
    get() = _ContextXObjectStatementJoinDao

  public val _StateDao: StateDao_Repo
    get() = stateDaoDelegate.value

  public override val stateDao: StateDao
    get() = _StateDao

  public val _StateContentDao: StateContentDao_Repo
    get() = stateContentDaoDelegate.value

  public override val stateContentDao: StateContentDao
    get() = _StateContentDao

  public val _AgentDao: AgentDao_Repo
    get() = agentDaoDelegate.value

  public override val agentDao: AgentDao
    get() = _AgentDao

  public val _LearnerGroupDao: LearnerGroupDao_Repo
    get() = learnerGroupDaoDelegate.value

  public override val learnerGroupDao: LearnerGroupDao
    get() = _LearnerGroupDao

  public val _LearnerGroupMemberDao: LearnerGroupMemberDao_Repo
    get() = learnerGroupMemberDaoDelegate.value

  public override val learnerGroupMemberDao: LearnerGroupMemberDao
    get() = _LearnerGroupMemberDao

  public val _GroupLearningSessionDao: GroupLearningSessionDao_Repo
    get() = groupLearningSessionDaoDelegate.value

  public override val groupLearningSessionDao: GroupLearningSessionDao
    get() = _GroupLearningSessionDao

  public val _ClazzLogAttendanceRecordDao: ClazzLogAttendanceRecordDao_Repo
    get() = clazzLogAttendanceRecordDaoDelegate.value

  public override val clazzLogAttendanceRecordDao: ClazzLogAttendanceRecordDao
    get() = _ClazzLogAttendanceRecordDao

  public val _ClazzLogDao: ClazzLogDao_Repo
    get() = clazzLogDaoDelegate.value

  public override val clazzLogDao: ClazzLogDao
    get() = _ClazzLogDao

  /**
   * This throws on access, so none of the custom field DAOs (this one and the two after it) can be
   * used from this repository.
   */
  public override val customFieldDao: CustomFieldDao
    get() = throw IllegalStateException("CustomFieldDao is not annotated with @Repository")

  public override val customFieldValueDao: CustomFieldValueDao
    get() = throw IllegalStateException("CustomFieldValueDao is not annotated with @Repository")

  public override val customFieldValueOptionDao: CustomFieldValueOptionDao
    get() =
        throw IllegalStateException("CustomFieldValueOptionDao is not annotated with @Repository")

  public val _ScheduleDao: ScheduleDao_Repo
    get() = scheduleDaoDelegate.value

  public override val scheduleDao: ScheduleDao
    get() = _ScheduleDao

  public override val scheduledCheckDao: ScheduledCheckDao
    get() = throw IllegalStateException("ScheduledCheckDao is not annotated with @Repository")

  public val _HolidayCalendarDao: HolidayCalendarDao_Repo
    get() = holidayCalendarDaoDelegate.value

  public override val holidayCalendarDao: HolidayCalendarDao
    get() = _HolidayCalendarDao

  public val _HolidayDao: HolidayDao_Repo
    get() = holidayDaoDelegate.value

  public override val holidayDao: HolidayDao
    get() = _HolidayDao

  public val _SchoolDao: SchoolDao_Repo
    get() = schoolDaoDelegate.value

  public override val schoolDao: SchoolDao
    get() = _SchoolDao

  public val _XLangMapEntryDao: XLangMapEntryDao_Repo
    get() = xLangMapEntryDaoDelegate.value

  public override val xLangMapEntryDao: XLangMapEntryDao
    get() = _XLangMapEntryDao

  /**
   * This throws on access, so locally available container lookups cannot be made through this
   * repository.
   */
  public override val locallyAvailableContainerDao: LocallyAvailableContainerDao
    get() =
        throw IllegalStateException("LocallyAvailableContainerDao is not annotated with @Repository")

  public val _SchoolMemberDao: SchoolMemberDao_Repo
    get() = schoolMemberDaoDelegate.value

  public override val schoolMemberDao: SchoolMemberDao
    get() = _SchoolMemberDao

  public val _ClazzAssignmentDao: ClazzAssignmentDao_Repo
    get() = clazzAssignmentDaoDelegate.value

  public override val clazzAssignmentDao: ClazzAssignmentDao
    get() = _ClazzAssignmentDao

  public val _ClazzAssignmentContentJoinDao: ClazzAssignmentContentJoinDao_Repo
    get() = clazzAssignmentContentJoinDaoDelegate.value

  public override val clazzAssignmentContentJoinDao: ClazzAssignmentContentJoinDao
    get() = _ClazzAssignmentContentJoinDao

  /**
   * The roll-up DAO is exposed only through this concretely typed accessor. Like the others, it is
   * created once, on first read.
   */
  public val _ClazzAssignmentRollUpDao: ClazzAssignmentRollUpDao_Repo
    get() = clazzAssignmentRollUpDaoDelegate.value
}
