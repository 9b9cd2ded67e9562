/*
 * Hands paging a new PersonWithDisplayDetailsDataSource on each create() call, each built over the
 * DAO's database and the one stored statement.
 */
package com.mineza.core.db.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.mineza.lib.db.entities.PersonWithDisplayDetails;

class PersonWithDisplayDetailsDataSourceFactory extends DataSource.Factory<Integer, PersonWithDisplayDetails> {
  final PersonDao_Impl personDao;

  final RoomSQLiteQuery statement;

  PersonWithDisplayDetailsDataSourceFactory(PersonDao_Impl personDao,
      RoomSQLiteQuery statement) {
    this.personDao = personDao;
    this.statement = statement;
  }

  @Override
  public DataSource<Integer, PersonWithDisplayDetails> create() {
    return createLimitOffsetDataSource();
  }

  public LimitOffsetDataSource<PersonWithDisplayDetails> createLimitOffsetDataSource() {
    // The observer is registered right away on all five tables, so a write to any of them
    // invalidates the source.
    return new PersonWithDisplayDetailsDataSource(this,
        PersonDao_Impl.database(personDao), statement, false, true, "PersonGroupMember", "ScopedGrant", "Person", "ClazzEnrolment", "SchoolMember");
  }
}
