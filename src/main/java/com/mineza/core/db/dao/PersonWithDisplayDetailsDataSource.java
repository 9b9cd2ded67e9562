/*
 * Turns rows of a paged query into PersonWithDisplayDetails objects for list paging. The inherited
 * LimitOffsetDataSource runs the query one LIMIT/OFFSET window at a time and hands each window's
 * cursor to convertRows. convertRows looks up every column index by name, then builds one object
 * per row, copying the columns through the setters. It keeps the factory that created it, and it
 * passes the query, the transaction flag and the table names to the base class unchanged.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.mineza.lib.db.entities.PersonWithDisplayDetails;

import java.util.ArrayList;
import java.util.List;

class PersonWithDisplayDetailsDataSource extends LimitOffsetDataSource<PersonWithDisplayDetails> {
  /**
   * Set once in the constructor to the factory that created this source; nothing in this class
   * reads it.
   */
  final PersonWithDisplayDetailsDataSourceFactory factory;

  /**
   * Every argument except the factory goes to the base class, which uses the table names to decide
   * when this source is invalidated.
   */
  PersonWithDisplayDetailsDataSource(PersonWithDisplayDetailsDataSourceFactory factory,
      RoomDatabase db, RoomSQLiteQuery query, boolean inTransaction,
      boolean registerObserverImmediately, String... tables) {
    super(db, query, inTransaction, registerObserverImmediately, tables);
    this.factory = factory;
  }

  @Override
  protected List<PersonWithDisplayDetails> convertRows(Cursor cursor) {
    // Column indexes are resolved by name once per page, before the row loop, so the column order
    // in the SELECT does not matter; if any named column is absent, getColumnIndexOrThrow throws
    // instead of returning -1.
    final int _cursorIndexOfPersonUid = CursorUtil.getColumnIndexOrThrow(cursor, "personUid");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
    final int _cursorIndexOfFirstNames = CursorUtil.getColumnIndexOrThrow(cursor, "firstNames");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
    final int _cursorIndexOfEmailAddr = CursorUtil.getColumnIndexOrThrow(cursor, "emailAddr");
    final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNum");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
    final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(cursor, "admin");
    final int _cursorIndexOfPersonNotes = CursorUtil.getColumnIndexOrThrow(cursor, "personNotes");
    final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(cursor, "fatherName");
    final int _cursorIndexOfFatherNumber = CursorUtil.getColumnIndexOrThrow(cursor, "fatherNumber");
    final int _cursorIndexOfMotherName = CursorUtil.getColumnIndexOrThrow(cursor, "motherName");
    final int _cursorIndexOfMotherNum = CursorUtil.getColumnIndexOrThrow(cursor, "motherNum");
    final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(cursor, "dateOfBirth");
    final int _cursorIndexOfPersonAddress = CursorUtil.getColumnIndexOrThrow(cursor, "personAddress");
    final int _cursorIndexOfPersonOrgId = CursorUtil.getColumnIndexOrThrow(cursor, "personOrgId");
    final int _cursorIndexOfPersonGroupUid = CursorUtil.getColumnIndexOrThrow(cursor, "personGroupUid");
    final int _cursorIndexOfPersonMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "personMasterChangeSeqNum");
    final int _cursorIndexOfPersonLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "personLocalChangeSeqNum");
    final int _cursorIndexOfPersonLastChangedBy = CursorUtil.getColumnIndexOrThrow(cursor, "personLastChangedBy");
    final int _cursorIndexOfPersonLct = CursorUtil.getColumnIndexOrThrow(cursor, "personLct");
    final int _cursorIndexOfPersonCountry = CursorUtil.getColumnIndexOrThrow(cursor, "personCountry");
    final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(cursor, "personType");
    // The list is presized to the page's row count; a cursor with no rows skips the loop and
    // returns an empty list.
    final List<PersonWithDisplayDetails> _res = new ArrayList<PersonWithDisplayDetails>(cursor.getCount());
    // Each pass handles one row, and the loop stops when moveToNext returns false after the last
    // row.
    while(cursor.moveToNext()) {
      final PersonWithDisplayDetails _item;
      _item = new PersonWithDisplayDetails();
      final long _tmpPersonUid;
      // Primitive columns (the uid, gender, the flags, the dates, sequence numbers and type) are
      // read directly with no isNull check, unlike the String columns.
      _tmpPersonUid = cursor.getLong(_cursorIndexOfPersonUid);
      _item.setPersonUid(_tmpPersonUid);
      final String _tmpUsername;
      // Every String column is checked with isNull first, so a SQL NULL reaches the setter as Java
      // null rather than going through getString.
      if (cursor.isNull(_cursorIndexOfUsername)) {
        _tmpUsername = null;
      } else {
        _tmpUsername = cursor.getString(_cursorIndexOfUsername);
      }
      _item.setUsername(_tmpUsername);
      final String _tmpFirstNames;
      if (cursor.isNull(_cursorIndexOfFirstNames)) {
        _tmpFirstNames = null;
      } else {
        _tmpFirstNames = cursor.getString(_cursorIndexOfFirstNames);
      }
      _item.setFirstNames(_tmpFirstNames);
      final String _tmpLastName;
      if (cursor.isNull(_cursorIndexOfLastName)) {
        _tmpLastName = null;
      } else {
        _tmpLastName = cursor.getString(_cursorIndexOfLastName);
      }
      _item.setLastName(_tmpLastName);
      final String _tmpEmailAddr;
      if (cursor.isNull(_cursorIndexOfEmailAddr)) {
        _tmpEmailAddr = null;
      } else {
        _tmpEmailAddr = cursor.getString(_cursorIndexOfEmailAddr);
      }
      _item.setEmailAddr(_tmpEmailAddr);
      final String _tmpPhoneNum;
      if (cursor.isNull(_cursorIndexOfPhoneNum)) {
        _tmpPhoneNum = null;
      } else {
        _tmpPhoneNum = cursor.getString(_cursorIndexOfPhoneNum);
      }
      _item.setPhoneNum(_tmpPhoneNum);
      final int _tmpGender;
      // Gender is copied as the stored integer code, with no mapping.
      _tmpGender = cursor.getInt(_cursorIndexOfGender);
      _item.setGender(_tmpGender);
      final boolean _tmpActive;
      final int _tmp;
      // Boolean columns are stored as integers, and any non-zero value counts as true: 1 or 5 give
      // true, only 0 gives false.
      _tmp = cursor.getInt(_cursorIndexOfActive);
      _tmpActive = _tmp != 0;
      _item.setActive(_tmpActive);
      final boolean _tmpAdmin;
      final int _tmp_1;
      // Same integer-to-boolean rule as active; _tmp_1 is a separate local only because _tmp is
      // final.
      _tmp_1 = cursor.getInt(_cursorIndexOfAdmin);
      _tmpAdmin = _tmp_1 != 0;
      _item.setAdmin(_tmpAdmin);
      final String _tmpPersonNotes;
      if (cursor.isNull(_cursorIndexOfPersonNotes)) {
        _tmpPersonNotes = null;
      } else {
        _tmpPersonNotes = cursor.getString(_cursorIndexOfPersonNotes);
      }
      _item.setPersonNotes(_tmpPersonNotes);
      final String _tmpFatherName;
      if (cursor.isNull(_cursorIndexOfFatherName)) {
        _tmpFatherName = null;
      } else {
        _tmpFatherName = cursor.getString(_cursorIndexOfFatherName);
      }
      _item.setFatherName(_tmpFatherName);
      final String _tmpFatherNumber;
      if (cursor.isNull(_cursorIndexOfFatherNumber)) {
        _tmpFatherNumber = null;
      } else {
        _tmpFatherNumber = cursor.getString(_cursorIndexOfFatherNumber);
      }
      _item.setFatherNumber(_tmpFatherNumber);
      final String _tmpMotherName;
      if (cursor.isNull(_cursorIndexOfMotherName)) {
        _tmpMotherName = null;
      } else {
        _tmpMotherName = cursor.getString(_cursorIndexOfMotherName);
      }
      _item.setMotherName(_tmpMotherName);
      final String _tmpMotherNum;
      if (cursor.isNull(_cursorIndexOfMotherNum)) {
        _tmpMotherNum = null;
      } else {
        _tmpMotherNum = cursor.getString(_cursorIndexOfMotherNum);
      }
      _item.setMotherNum(_tmpMotherNum);
      final long _tmpDateOfBirth;
      // The date of birth is copied as the raw stored long, with no date conversion.
      _tmpDateOfBirth = cursor.getLong(_cursorIndexOfDateOfBirth);
      _item.setDateOfBirth(_tmpDateOfBirth);
      final String _tmpPersonAddress;
      if (cursor.isNull(_cursorIndexOfPersonAddress)) {
        _tmpPersonAddress = null;
      } else {
        _tmpPersonAddress = cursor.getString(_cursorIndexOfPersonAddress);
      }
      _item.setPersonAddress(_tmpPersonAddress);
      final String _tmpPersonOrgId;
      if (cursor.isNull(_cursorIndexOfPersonOrgId)) {
        _tmpPersonOrgId = null;
      } else {
        // The org id is a String column, so it gets the null check, unlike the numeric group uid
        // below.
        _tmpPersonOrgId = cursor.getString(_cursorIndexOfPersonOrgId);
      }
      _item.setPersonOrgId(_tmpPersonOrgId);
      final long _tmpPersonGroupUid;
      _tmpPersonGroupUid = cursor.getLong(_cursorIndexOfPersonGroupUid);
      _item.setPersonGroupUid(_tmpPersonGroupUid);
      final long _tmpPersonMasterChangeSeqNum;
      // Both change sequence numbers are copied as raw longs, so their values pass through
      // unchanged.
      _tmpPersonMasterChangeSeqNum = cursor.getLong(_cursorIndexOfPersonMasterChangeSeqNum);
      _item.setPersonMasterChangeSeqNum(_tmpPersonMasterChangeSeqNum);
      final long _tmpPersonLocalChangeSeqNum;
      _tmpPersonLocalChangeSeqNum = cursor.getLong(_cursorIndexOfPersonLocalChangeSeqNum);
      _item.setPersonLocalChangeSeqNum(_tmpPersonLocalChangeSeqNum);
      final int _tmpPersonLastChangedBy;
      // This column is read with getInt, while the other uid-like columns here are read with
      // getLong.
      _tmpPersonLastChangedBy = cursor.getInt(_cursorIndexOfPersonLastChangedBy);
      _item.setPersonLastChangedBy(_tmpPersonLastChangedBy);
      final long _tmpPersonLct;
      // The last-change value is read as a long and stored untouched.
      _tmpPersonLct = cursor.getLong(_cursorIndexOfPersonLct);
      _item.setPersonLct(_tmpPersonLct);
      final String _tmpPersonCountry;
      if (cursor.isNull(_cursorIndexOfPersonCountry)) {
        _tmpPersonCountry = null;
      } else {
        _tmpPersonCountry = cursor.getString(_cursorIndexOfPersonCountry);
      }
      _item.setPersonCountry(_tmpPersonCountry);
      final int _tmpPersonType;
      // The type is copied as the stored integer code.
      _tmpPersonType = cursor.getInt(_cursorIndexOfPersonType);
      _item.setPersonType(_tmpPersonType);
      // Items are appended in cursor order, so the page keeps the query's row order.
      _res.add(_item);
    }
    return _res;
  }
}
