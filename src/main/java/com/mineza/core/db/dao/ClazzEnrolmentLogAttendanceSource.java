/*
 * Pages a person's enrolments for ClazzEnrolmentLogAttendanceFactory. LimitOffsetDataSource runs
 * the query with LIMIT and OFFSET, and this class turns each page's cursor into objects.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance;

import java.util.List;

/**
 * The data source ClazzEnrolmentLogAttendanceFactory creates: a page of the person's enrolments,
 * read as ClazzEnrolmentDao_Impl reads enrolments.
 */
class ClazzEnrolmentLogAttendanceSource extends LimitOffsetDataSource<ClazzEnrolmentWithClazzAndAttendance> {
  final ClazzEnrolmentLogAttendanceFactory factory;

  /**
   * The flags and table names go straight to LimitOffsetDataSource, which uses the tables to know
   * when to invalidate the source.
   */
  ClazzEnrolmentLogAttendanceSource(ClazzEnrolmentLogAttendanceFactory factory, RoomDatabase db, RoomSQLiteQuery query,
      boolean inTransaction, boolean registerObserverImmediately, String... tables) {
    super(db, query, inTransaction, registerObserverImmediately, tables);
    this.factory = factory;
  }

  @Override
  protected List<ClazzEnrolmentWithClazzAndAttendance> convertRows(Cursor cursor) {
    // ClazzEnrolmentWithClazzAndAttendance::new gives each row a fresh object of that subtype.
    return ClazzEnrolmentDao_Impl.readClazzEnrolments(cursor, ClazzEnrolmentWithClazzAndAttendance::new);
  }
}
