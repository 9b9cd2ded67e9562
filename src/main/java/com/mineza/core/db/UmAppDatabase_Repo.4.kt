/*
 * Builds one repository-backed DAO per table group on demand and hands callers that same instance
 * on every later read. Each private delegate holds a Kotlin lazy initializer that calls a DAO
 * constructor with this database, its _db and its _repo. Each public underscore-prefixed property
 * reads its delegate's value. No DAO exists until its property is first read, and no accessor
 * shown here depends on another, so they can be read in any order.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.AgentDao_Repo
import com.mineza.core.db.dao.ClazzAssignmentContentJoinDao_Repo
import com.mineza.core.db.dao.ClazzAssignmentDao_Repo
import com.mineza.core.db.dao.ClazzAssignmentRollUpDao_Repo
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_Repo
import com.mineza.core.db.dao.ClazzLogDao_Repo
import com.mineza.core.db.dao.ContainerDao_Repo
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao_Repo
import com.mineza.core.db.dao.GroupLearningSessionDao_Repo
import com.mineza.core.db.dao.HolidayCalendarDao_Repo
import com.mineza.core.db.dao.HolidayDao_Repo
import com.mineza.core.db.dao.LearnerGroupDao_Repo
import com.mineza.core.db.dao.LearnerGroupMemberDao_Repo
import com.mineza.core.db.dao.ReportDao_Repo
import com.mineza.core.db.dao.ScheduleDao_Repo
import com.mineza.core.db.dao.SchoolDao_Repo
import com.mineza.core.db.dao.SchoolMemberDao_Repo
import com.mineza.core.db.dao.StateContentDao_Repo
import com.mineza.core.db.dao.StateDao_Repo
import com.mineza.core.db.dao.StatementDao_Repo
import com.mineza.core.db.dao.VerbDao_Repo
import com.mineza.core.db.dao.XLangMapEntryDao_Repo
import com.mineza.core.db.dao.XObjectDao_Repo
import com.mineza.door.DoorDatabaseRepository

import kotlin.Lazy

/**
 * DAO accessors that return lazily created repository-backed DAOs, and
 * accessors that throw for DAOs without a repository.
 */
public class UmAppDatabase_Repo : UmAppDatabase(), DoorDatabaseRepository {
  /**
   * Kotlin's default lazy is synchronized, so when two threads read _ContainerDao at once the
   * constructor still runs only once. If it throws, the lazy holds no value and the next read
   * retries the constructor.
   */
  private val containerDaoDelegate: Lazy<ContainerDao_Repo> = lazy {
    // _db and _repo are read when this lambda first runs, not when UmAppDatabase_Repo is
    // constructed, so they must hold their final values before any DAO property is first read.
    ContainerDao_Repo(this, this._db, this._repo)
  }

  /**
   * Every delegate below follows this pattern: a private Lazy typed to the concrete DAO class,
   * built with the same three arguments.
   */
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

  /**
   * The line wrap here is only layout; this delegate works like the others.
   */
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

  /**
   * Attendance records and the class log below each get their own DAO instance. Both are passed
   * the same _db and _repo, so they go through the same underlying database and repository.
   */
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

  /**
   * Creating this DAO does not trigger creation of any other DAO, because each lazy initializer
   * only calls its own constructor.
   */
  private val xLangMapEntryDaoDelegate: Lazy<XLangMapEntryDao_Repo> = lazy {
    XLangMapEntryDao_Repo(this, this._db, this._repo)
  }

  private val schoolMemberDaoDelegate: Lazy<SchoolMemberDao_Repo> = lazy {
    SchoolMemberDao_Repo(this, this._db, this._repo)
  }

  private val clazzAssignmentDaoDelegate: Lazy<ClazzAssignmentDao_Repo> = lazy {
    ClazzAssignmentDao_Repo(this, this._db, this._repo)
  }

  /**
   * Like the other delegates, it is created the first time _ClazzAssignmentContentJoinDao is read.
   */
  private val clazzAssignmentContentJoinDaoDelegate: Lazy<ClazzAssignmentContentJoinDao_Repo> =
      lazy {
    ClazzAssignmentContentJoinDao_Repo(this, this._db, this._repo)
  }

  private val clazzAssignmentRollUpDaoDelegate: Lazy<ClazzAssignmentRollUpDao_Repo> = lazy {
    ClazzAssignmentRollUpDao_Repo(this, this._db, this._repo)
  }

  /**
   * Each getter returns the concrete _Repo type rather than a base DAO type, so callers can reach
   * members that only the repository class has. Reading any getter twice returns the identical
   * object.
   */
  public val _ContainerDao: ContainerDao_Repo
    get() = containerDaoDelegate.value

  public val _VerbDao: VerbDao_Repo
    get() = verbDaoDelegate.value

  public val _XObjectDao: XObjectDao_Repo
    get() = xObjectDaoDelegate.value

  public val _ReportDao: ReportDao_Repo
    get() = reportDaoDelegate.value

  /**
   * The first read of _StatementDao pays the construction cost. Later reads only return the cached
   * instance.
   */
  public val _StatementDao: StatementDao_Repo
    get() = statementDaoDelegate.value

  public val _ContextXObjectStatementJoinDao: ContextXObjectStatementJoinDao_Repo
    get() = contextXObjectStatementJoinDaoDelegate.value

  public val _StateDao: StateDao_Repo
    get() = stateDaoDelegate.value

  public val _StateContentDao: StateContentDao_Repo
    get() = stateContentDaoDelegate.value

  public val _AgentDao: AgentDao_Repo
    get() = agentDaoDelegate.value

  public val _LearnerGroupDao: LearnerGroupDao_Repo
    get() = learnerGroupDaoDelegate.value

  public val _LearnerGroupMemberDao: LearnerGroupMemberDao_Repo
    get() = learnerGroupMemberDaoDelegate.value

  public val _GroupLearningSessionDao: GroupLearningSessionDao_Repo
    get() = groupLearningSessionDaoDelegate.value

  /**
   * Getters hold no fields of their own; the delegate's Lazy is the only stored state per DAO.
   */
  public val _ClazzLogAttendanceRecordDao: ClazzLogAttendanceRecordDao_Repo
    get() = clazzLogAttendanceRecordDaoDelegate.value

  public val _ClazzLogDao: ClazzLogDao_Repo
    get() = clazzLogDaoDelegate.value

  public val _ScheduleDao: ScheduleDao_Repo
    get() = scheduleDaoDelegate.value

  public val _HolidayCalendarDao: HolidayCalendarDao_Repo
    get() = holidayCalendarDaoDelegate.value

  public val _HolidayDao: HolidayDao_Repo
    get() = holidayDaoDelegate.value

  /**
   * This getter and _SchoolMemberDao return separate instances, each built independently by its
   * own delegate.
   */
  public val _SchoolDao: SchoolDao_Repo
    get() = schoolDaoDelegate.value

  public val _XLangMapEntryDao: XLangMapEntryDao_Repo
    get() = xLangMapEntryDaoDelegate.value

  public val _SchoolMemberDao: SchoolMemberDao_Repo
    get() = schoolMemberDaoDelegate.value

  public val _ClazzAssignmentDao: ClazzAssignmentDao_Repo
    get() = clazzAssignmentDaoDelegate.value

  public val _ClazzAssignmentContentJoinDao: ClazzAssignmentContentJoinDao_Repo
    get() = clazzAssignmentContentJoinDaoDelegate.value

  /**
   * This is the last accessor. Adding a new repository-backed DAO means adding both a delegate and
   * a matching getter in this same pattern.
   */
  public val _ClazzAssignmentRollUpDao: ClazzAssignmentRollUpDao_Repo
    get() = clazzAssignmentRollUpDaoDelegate.value
}
