/*
 * Maps the first row of a prepared Room query to a School entity when run as a Callable, and
 * returns null when the query yields no rows. call() opens a cursor on the owning DAO's database
 * and resolves every School column index by name. It then copies each column into the new School
 * through the matching setter. It closes the cursor and releases the statement on both the success
 * and the failure path. Each step also marks a JaCoCo coverage probe in one flag array that all
 * instances of this class share.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.School;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

/**
 * Holds the DAO and the bound statement so the query can run later, on whichever thread invokes
 * call(); call() releases the statement at the end, so ownership of it passes to this object.
 */
class SchoolDao_Impl$12 implements Callable<School> {
    // Coverage probes of the JaCoCo offline instrumentation
    private static transient boolean[] $jacocoData;
    /**
     * Supplies the __db database handle that the query runs against.
     */
    final SchoolDao_Impl dao;
    /**
     * The query with its arguments already bound; call() reads it and releases it after the cursor
     * is closed.
     */
    final RoomSQLiteQuery statement;

    /**
     * Stores both references; probe 0 records that construction ran.
     */
    SchoolDao_Impl$12(SchoolDao_Impl dao, RoomSQLiteQuery statement) {
        boolean[] zArr = $jacocoInit();
        this.dao = dao;
        this.statement = statement;
        zArr[0] = true;
    }

    /**
     * Runs the query and builds at most one School. Column indexes are looked up before moving to
     * the first row, so a missing column throws even when the result is empty. In that case the
     * catch block still closes the cursor and releases the statement before rethrowing.
     */
    public School call() throws Exception {
        boolean[] zArr = $jacocoInit();
        // The false and null arguments ask Room for no copied cursor and no cancellation signal,
        // so this cursor stays open until it is closed below.
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        // Assigned in both branches of the row check, so it ends up either a fully populated
        // School or null.
        School _result;
        try {
            zArr[1] = true;
            // getColumnIndexOrThrow throws instead of returning -1 when a name is absent, so a
            // projection lacking any School column fails here rather than reading from a wrong
            // position.
            int _cursorIndexOfSchoolUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolUid");
            zArr[2] = true;
            int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
            zArr[3] = true;
            int _cursorIndexOfSchoolDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolDesc");
            zArr[4] = true;
            int _cursorIndexOfSchoolAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolAddress");
            zArr[5] = true;
            int _cursorIndexOfSchoolActive = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolActive");
            zArr[6] = true;
            int _cursorIndexOfSchoolPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolPhoneNumber");
            zArr[7] = true;
            int _cursorIndexOfSchoolGender = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolGender");
            zArr[8] = true;
            int _cursorIndexOfSchoolHolidayCalendarUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolHolidayCalendarUid");
            zArr[9] = true;
            int _cursorIndexOfSchoolFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolFeatures");
            zArr[10] = true;
            int _cursorIndexOfSchoolLocationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolLocationLong");
            zArr[11] = true;
            int _cursorIndexOfSchoolLocationLatt = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolLocationLatt");
            zArr[12] = true;
            int _cursorIndexOfSchoolEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolEmailAddress");
            zArr[13] = true;
            int _cursorIndexOfSchoolTeachersPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolTeachersPersonGroupUid");
            zArr[14] = true;
            int _cursorIndexOfSchoolStudentsPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolStudentsPersonGroupUid");
            zArr[15] = true;
            int _cursorIndexOfSchoolPendingStudentsPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolPendingStudentsPersonGroupUid");
            zArr[16] = true;
            int _cursorIndexOfSchoolCode = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolCode");
            zArr[17] = true;
            int _cursorIndexOfSchoolMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMasterChangeSeqNum");
            zArr[18] = true;
            int _cursorIndexOfSchoolLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolLocalChangeSeqNum");
            zArr[19] = true;
            int _cursorIndexOfSchoolLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolLastChangedBy");
            zArr[20] = true;
            int _cursorIndexOfSchoolLct = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolLct");
            zArr[21] = true;
            int _cursorIndexOfSchoolTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolTimeZone");
            zArr[22] = true;
            // Only the first row is read and any further rows are ignored; an empty result makes
            // the method return null.
            if (_cursor.moveToFirst()) {
                zArr[23] = true;
                _result = new School();
                zArr[24] = true;
                // Primitive fields such as this uid are read without a null check, so a SQL NULL
                // in these columns cannot come through as null.
                long _tmpSchoolUid = _cursor.getLong(_cursorIndexOfSchoolUid);
                zArr[25] = true;
                _result.setSchoolUid(_tmpSchoolUid);
                zArr[26] = true;
                String _tmpSchoolName;
                // Nullable text columns are checked with isNull first so that SQL NULL maps
                // explicitly to a Java null; the same pattern repeats for description, address,
                // phone, email, code and time zone.
                if (_cursor.isNull(_cursorIndexOfSchoolName)) {
                    _tmpSchoolName = null;
                    zArr[27] = true;
                } else {
                    _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
                    zArr[28] = true;
                }
                _result.setSchoolName(_tmpSchoolName);
                zArr[29] = true;
                String _tmpSchoolDesc;
                if (_cursor.isNull(_cursorIndexOfSchoolDesc)) {
                    _tmpSchoolDesc = null;
                    zArr[30] = true;
                } else {
                    _tmpSchoolDesc = _cursor.getString(_cursorIndexOfSchoolDesc);
                    zArr[31] = true;
                }
                _result.setSchoolDesc(_tmpSchoolDesc);
                zArr[32] = true;
                String _tmpSchoolAddress;
                if (_cursor.isNull(_cursorIndexOfSchoolAddress)) {
                    _tmpSchoolAddress = null;
                    zArr[33] = true;
                } else {
                    _tmpSchoolAddress = _cursor.getString(_cursorIndexOfSchoolAddress);
                    zArr[34] = true;
                }
                _result.setSchoolAddress(_tmpSchoolAddress);
                zArr[35] = true;
                boolean _tmpSchoolActive;
                // The flag is read as an integer and any nonzero value counts as true: 1 or 2 give
                // true, and 0 gives false.
                if (_cursor.getInt(_cursorIndexOfSchoolActive) != 0) {
                    zArr[36] = true;
                    _tmpSchoolActive = true;
                } else {
                    zArr[37] = true;
                    _tmpSchoolActive = false;
                }
                zArr[38] = true;
                _result.setSchoolActive(_tmpSchoolActive);
                zArr[39] = true;
                String _tmpSchoolPhoneNumber;
                if (_cursor.isNull(_cursorIndexOfSchoolPhoneNumber)) {
                    _tmpSchoolPhoneNumber = null;
                    zArr[40] = true;
                } else {
                    _tmpSchoolPhoneNumber = _cursor.getString(_cursorIndexOfSchoolPhoneNumber);
                    zArr[41] = true;
                }
                _result.setSchoolPhoneNumber(_tmpSchoolPhoneNumber);
                zArr[42] = true;
                // Read as a plain int and passed to the setter without any validation.
                int _tmpSchoolGender = _cursor.getInt(_cursorIndexOfSchoolGender);
                zArr[43] = true;
                _result.setSchoolGender(_tmpSchoolGender);
                zArr[44] = true;
                long _tmpSchoolHolidayCalendarUid = _cursor.getLong(_cursorIndexOfSchoolHolidayCalendarUid);
                zArr[45] = true;
                _result.setSchoolHolidayCalendarUid(_tmpSchoolHolidayCalendarUid);
                zArr[46] = true;
                long _tmpSchoolFeatures = _cursor.getLong(_cursorIndexOfSchoolFeatures);
                zArr[47] = true;
                _result.setSchoolFeatures(_tmpSchoolFeatures);
                zArr[48] = true;
                // Longitude and latitude are read as doubles with no range check.
                double _tmpSchoolLocationLong = _cursor.getDouble(_cursorIndexOfSchoolLocationLong);
                zArr[49] = true;
                _result.setSchoolLocationLong(_tmpSchoolLocationLong);
                zArr[50] = true;
                double _tmpSchoolLocationLatt = _cursor.getDouble(_cursorIndexOfSchoolLocationLatt);
                zArr[51] = true;
                _result.setSchoolLocationLatt(_tmpSchoolLocationLatt);
                zArr[52] = true;
                String _tmpSchoolEmailAddress;
                if (_cursor.isNull(_cursorIndexOfSchoolEmailAddress)) {
                    _tmpSchoolEmailAddress = null;
                    zArr[53] = true;
                } else {
                    _tmpSchoolEmailAddress = _cursor.getString(_cursorIndexOfSchoolEmailAddress);
                    zArr[54] = true;
                }
                _result.setSchoolEmailAddress(_tmpSchoolEmailAddress);
                zArr[55] = true;
                long _tmpSchoolTeachersPersonGroupUid = _cursor.getLong(_cursorIndexOfSchoolTeachersPersonGroupUid);
                zArr[56] = true;
                _result.setSchoolTeachersPersonGroupUid(_tmpSchoolTeachersPersonGroupUid);
                zArr[57] = true;
                long _tmpSchoolStudentsPersonGroupUid = _cursor.getLong(_cursorIndexOfSchoolStudentsPersonGroupUid);
                zArr[58] = true;
                _result.setSchoolStudentsPersonGroupUid(_tmpSchoolStudentsPersonGroupUid);
                zArr[59] = true;
                long _tmpSchoolPendingStudentsPersonGroupUid = _cursor.getLong(_cursorIndexOfSchoolPendingStudentsPersonGroupUid);
                zArr[60] = true;
                _result.setSchoolPendingStudentsPersonGroupUid(_tmpSchoolPendingStudentsPersonGroupUid);
                zArr[61] = true;
                String _tmpSchoolCode;
                if (_cursor.isNull(_cursorIndexOfSchoolCode)) {
                    _tmpSchoolCode = null;
                    zArr[62] = true;
                } else {
                    _tmpSchoolCode = _cursor.getString(_cursorIndexOfSchoolCode);
                    zArr[63] = true;
                }
                _result.setSchoolCode(_tmpSchoolCode);
                zArr[64] = true;
                long _tmpSchoolMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfSchoolMasterChangeSeqNum);
                zArr[65] = true;
                _result.setSchoolMasterChangeSeqNum(_tmpSchoolMasterChangeSeqNum);
                zArr[66] = true;
                long _tmpSchoolLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfSchoolLocalChangeSeqNum);
                zArr[67] = true;
                _result.setSchoolLocalChangeSeqNum(_tmpSchoolLocalChangeSeqNum);
                zArr[68] = true;
                int _tmpSchoolLastChangedBy = _cursor.getInt(_cursorIndexOfSchoolLastChangedBy);
                zArr[69] = true;
                _result.setSchoolLastChangedBy(_tmpSchoolLastChangedBy);
                zArr[70] = true;
                long _tmpSchoolLct = _cursor.getLong(_cursorIndexOfSchoolLct);
                zArr[71] = true;
                _result.setSchoolLct(_tmpSchoolLct);
                zArr[72] = true;
                String _tmpSchoolTimeZone;
                if (_cursor.isNull(_cursorIndexOfSchoolTimeZone)) {
                    _tmpSchoolTimeZone = null;
                    zArr[73] = true;
                } else {
                    _tmpSchoolTimeZone = _cursor.getString(_cursorIndexOfSchoolTimeZone);
                    zArr[74] = true;
                }
                _result.setSchoolTimeZone(_tmpSchoolTimeZone);
                zArr[75] = true;
            } else {
                // Probe 76 marks the empty-result path.
                zArr[76] = true;
                _result = null;
            }
        } catch (Throwable th) {
            // On any failure the cursor is closed and the statement released, and then the
            // exception is rethrown unchanged; probes 80 and 81 record this path.
            _cursor.close();
            zArr[80] = true;
            this.statement.release();
            zArr[81] = true;
            throw th;
        }
        // Normal exit: the cursor is closed before the statement is released, in the same order as
        // the failure path. The School or null is returned only after both steps have run.
        zArr[77] = true;
        _cursor.close();
        zArr[78] = true;
        this.statement.release();
        zArr[79] = true;
        return _result;
    }

    /**
     * Fetches this class's probe array from the JaCoCo runtime on first use and caches it in
     * $jacocoData; later calls return the cached array. The array is requested with 83 flags, so
     * every index set here, up to 81, is in range.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // The long value and the slash-separated class name identify this class to the runtime.
        boolean[] probes = Offline.getProbes(-4286382030439639869L, "com/mineza/core/db/dao/SchoolDao_Impl$12", 83);
        $jacocoData = probes;
        return probes;
    }
}
