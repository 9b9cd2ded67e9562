/*
 * Maps each page of rows read for the Report table back into Report objects for a paged list.
 * LimitOffsetDataSource runs the query with a limit and offset, hands the resulting cursor to
 * convertRows, and watches the named tables so a change invalidates the source. convertRows looks
 * up every column index once by name, then walks the cursor row by row, reading each column with
 * the getter that matches its field type and copying it into a new Report through its setter.
 * Booleans and nullable text are decoded to match how the insert adapter writes them.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.mineza.lib.db.entities.Report;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ReportDao_Impl$10$1 extends LimitOffsetDataSource<Report> {
    /**
     * Coverage flags, 85 slots, filled lazily by $jacocoInit and set as each step runs.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Factory that built this source.
     */
    final ReportDao_Impl$10 factory;

    ReportDao_Impl$10$1(ReportDao_Impl$10 factory, RoomDatabase db, RoomSQLiteQuery query, boolean inTransaction, boolean registerObserverImmediately, String... tables) {
        // tables lists the tables whose changes invalidate this source; the query and both flags
        // are passed to the base class unchanged.
        super(db, query, inTransaction, registerObserverImmediately, tables);
        boolean[] zArr = $jacocoInit();
        this.factory = factory;
        zArr[0] = true;
    }

    @Override
    protected List<Report> convertRows(Cursor cursor) {
        boolean[] zArr = $jacocoInit();
        int _cursorIndexOfReportUid = CursorUtil.getColumnIndexOrThrow(cursor, "reportUid");
        zArr[1] = true;
        int _cursorIndexOfReportOwnerUid = CursorUtil.getColumnIndexOrThrow(cursor, "reportOwnerUid");
        zArr[2] = true;
        int _cursorIndexOfXAxis = CursorUtil.getColumnIndexOrThrow(cursor, "xAxis");
        zArr[3] = true;
        int _cursorIndexOfReportDateRangeSelection = CursorUtil.getColumnIndexOrThrow(cursor, "reportDateRangeSelection");
        zArr[4] = true;
        int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(cursor, "fromDate");
        zArr[5] = true;
        int _cursorIndexOfFromRelTo = CursorUtil.getColumnIndexOrThrow(cursor, "fromRelTo");
        zArr[6] = true;
        int _cursorIndexOfFromRelOffSet = CursorUtil.getColumnIndexOrThrow(cursor, "fromRelOffSet");
        zArr[7] = true;
        int _cursorIndexOfFromRelUnit = CursorUtil.getColumnIndexOrThrow(cursor, "fromRelUnit");
        zArr[8] = true;
        int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(cursor, "toDate");
        zArr[9] = true;
        int _cursorIndexOfToRelTo = CursorUtil.getColumnIndexOrThrow(cursor, "toRelTo");
        zArr[10] = true;
        int _cursorIndexOfToRelOffSet = CursorUtil.getColumnIndexOrThrow(cursor, "toRelOffSet");
        zArr[11] = true;
        int _cursorIndexOfToRelUnit = CursorUtil.getColumnIndexOrThrow(cursor, "toRelUnit");
        zArr[12] = true;
        int _cursorIndexOfReportTitle = CursorUtil.getColumnIndexOrThrow(cursor, "reportTitle");
        zArr[13] = true;
        int _cursorIndexOfReportDescription = CursorUtil.getColumnIndexOrThrow(cursor, "reportDescription");
        zArr[14] = true;
        int _cursorIndexOfReportSeries = CursorUtil.getColumnIndexOrThrow(cursor, "reportSeries");
        zArr[15] = true;
        int _cursorIndexOfReportInactive = CursorUtil.getColumnIndexOrThrow(cursor, "reportInactive");
        zArr[16] = true;
        int _cursorIndexOfIsTemplate = CursorUtil.getColumnIndexOrThrow(cursor, "isTemplate");
        zArr[17] = true;
        int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
        zArr[18] = true;
        int _cursorIndexOfReportTitleId = CursorUtil.getColumnIndexOrThrow(cursor, "reportTitleId");
        zArr[19] = true;
        int _cursorIndexOfReportDescId = CursorUtil.getColumnIndexOrThrow(cursor, "reportDescId");
        zArr[20] = true;
        int _cursorIndexOfReportMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "reportMasterChangeSeqNum");
        zArr[21] = true;
        int _cursorIndexOfReportLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "reportLocalChangeSeqNum");
        zArr[22] = true;
        int _cursorIndexOfReportLastChangedBy = CursorUtil.getColumnIndexOrThrow(cursor, "reportLastChangedBy");
        zArr[23] = true;
        // Every index lookup finishes here, before the loop, so each row needs only positional
        // reads.
        int _cursorIndexOfReportLct = CursorUtil.getColumnIndexOrThrow(cursor, "reportLct");
        zArr[24] = true;
        // Sized to the cursor's row count; an empty cursor skips the loop and returns an empty
        // list.
        List<Report> _res = new ArrayList<>(cursor.getCount());
        zArr[25] = true;
        // The cursor starts before its first row, so moveToNext both advances and ends the loop
        // once the rows run out.
        while (cursor.moveToNext()) {
            boolean _tmpReportInactive;
            // Only _tmpIsTemplate starts false, because its branch below sets it just when the
            // stored value is non-zero.
            boolean _tmpIsTemplate = false;
            zArr[26] = true;
            // A fresh Report per row, filled field by field through its setters.
            Report _item = new Report();
            zArr[27] = true;
            // Read methods follow the field types: long fields such as reportUid use getLong, int
            // fields such as xAxis use getInt.
            long _tmpReportUid = cursor.getLong(_cursorIndexOfReportUid);
            zArr[28] = true;
            _item.setReportUid(_tmpReportUid);
            zArr[29] = true;
            long _tmpReportOwnerUid = cursor.getLong(_cursorIndexOfReportOwnerUid);
            zArr[30] = true;
            _item.setReportOwnerUid(_tmpReportOwnerUid);
            zArr[31] = true;
            int _tmpXAxis = cursor.getInt(_cursorIndexOfXAxis);
            zArr[32] = true;
            _item.setXAxis(_tmpXAxis);
            zArr[33] = true;
            int _tmpReportDateRangeSelection = cursor.getInt(_cursorIndexOfReportDateRangeSelection);
            zArr[34] = true;
            _item.setReportDateRangeSelection(_tmpReportDateRangeSelection);
            zArr[35] = true;
            long _tmpFromDate = cursor.getLong(_cursorIndexOfFromDate);
            zArr[36] = true;
            _item.setFromDate(_tmpFromDate);
            zArr[37] = true;
            int _tmpFromRelTo = cursor.getInt(_cursorIndexOfFromRelTo);
            zArr[38] = true;
            _item.setFromRelTo(_tmpFromRelTo);
            zArr[39] = true;
            int _tmpFromRelOffSet = cursor.getInt(_cursorIndexOfFromRelOffSet);
            zArr[40] = true;
            _item.setFromRelOffSet(_tmpFromRelOffSet);
            zArr[41] = true;
            int _tmpFromRelUnit = cursor.getInt(_cursorIndexOfFromRelUnit);
            zArr[42] = true;
            _item.setFromRelUnit(_tmpFromRelUnit);
            zArr[43] = true;
            long _tmpToDate = cursor.getLong(_cursorIndexOfToDate);
            zArr[44] = true;
            _item.setToDate(_tmpToDate);
            zArr[45] = true;
            int _tmpToRelTo = cursor.getInt(_cursorIndexOfToRelTo);
            zArr[46] = true;
            _item.setToRelTo(_tmpToRelTo);
            zArr[47] = true;
            int _tmpToRelOffSet = cursor.getInt(_cursorIndexOfToRelOffSet);
            zArr[48] = true;
            _item.setToRelOffSet(_tmpToRelOffSet);
            zArr[49] = true;
            int _tmpToRelUnit = cursor.getInt(_cursorIndexOfToRelUnit);
            zArr[50] = true;
            _item.setToRelUnit(_tmpToRelUnit);
            zArr[51] = true;
            String _tmpReportTitle;
            // isNull is checked first so a stored NULL is restored as null, matching the bindNull
            // used on insert.
            if (cursor.isNull(_cursorIndexOfReportTitle)) {
                _tmpReportTitle = null;
                zArr[52] = true;
            } else {
                _tmpReportTitle = cursor.getString(_cursorIndexOfReportTitle);
                zArr[53] = true;
            }
            _item.setReportTitle(_tmpReportTitle);
            zArr[54] = true;
            String _tmpReportDescription;
            if (cursor.isNull(_cursorIndexOfReportDescription)) {
                _tmpReportDescription = null;
                zArr[55] = true;
            } else {
                _tmpReportDescription = cursor.getString(_cursorIndexOfReportDescription);
                zArr[56] = true;
            }
            _item.setReportDescription(_tmpReportDescription);
            zArr[57] = true;
            String _tmpReportSeries;
            if (cursor.isNull(_cursorIndexOfReportSeries)) {
                _tmpReportSeries = null;
                zArr[58] = true;
            } else {
                _tmpReportSeries = cursor.getString(_cursorIndexOfReportSeries);
                zArr[59] = true;
            }
            _item.setReportSeries(_tmpReportSeries);
            zArr[60] = true;
            // Any non-zero integer reads as true: 1 or 5 give an inactive report, and only 0 gives
            // an active one. The insert adapter writes only 0 or 1.
            int _tmp = cursor.getInt(_cursorIndexOfReportInactive);
            if (_tmp != 0) {
                zArr[61] = true;
                _tmpReportInactive = true;
            } else {
                zArr[62] = true;
                _tmpReportInactive = false;
            }
            zArr[63] = true;
            _item.setReportInactive(_tmpReportInactive);
            zArr[64] = true;
            // _tmp is reused for the template flag; _tmpIsTemplate keeps its false default when
            // the value is 0.
            _tmp = cursor.getInt(_cursorIndexOfIsTemplate);
            if (_tmp != 0) {
                zArr[65] = true;
                _tmpIsTemplate = true;
            } else {
                zArr[66] = true;
            }
            zArr[67] = true;
            _item.setTemplate(_tmpIsTemplate);
            zArr[68] = true;
            // The remaining columns are plain numbers copied without null checks.
            int _tmpPriority = cursor.getInt(_cursorIndexOfPriority);
            zArr[69] = true;
            _item.setPriority(_tmpPriority);
            zArr[70] = true;
            int _tmpReportTitleId = cursor.getInt(_cursorIndexOfReportTitleId);
            zArr[71] = true;
            _item.setReportTitleId(_tmpReportTitleId);
            zArr[72] = true;
            int _tmpReportDescId = cursor.getInt(_cursorIndexOfReportDescId);
            zArr[73] = true;
            _item.setReportDescId(_tmpReportDescId);
            zArr[74] = true;
            long _tmpReportMasterChangeSeqNum = cursor.getLong(_cursorIndexOfReportMasterChangeSeqNum);
            zArr[75] = true;
            _item.setReportMasterChangeSeqNum(_tmpReportMasterChangeSeqNum);
            zArr[76] = true;
            long _tmpReportLocalChangeSeqNum = cursor.getLong(_cursorIndexOfReportLocalChangeSeqNum);
            zArr[77] = true;
            _item.setReportLocalChangeSeqNum(_tmpReportLocalChangeSeqNum);
            zArr[78] = true;
            int _tmpReportLastChangedBy = cursor.getInt(_cursorIndexOfReportLastChangedBy);
            zArr[79] = true;
            _item.setReportLastChangedBy(_tmpReportLastChangedBy);
            zArr[80] = true;
            long _tmpReportLct = cursor.getLong(_cursorIndexOfReportLct);
            zArr[81] = true;
            _item.setReportLct(_tmpReportLct);
            zArr[82] = true;
            // Rows are added in cursor order, so the list keeps the query's ordering.
            _res.add(_item);
            zArr[83] = true;
        }
        zArr[84] = true;
        // Holds one Report per row read.
        return _res;
    }

    private static boolean[] $jacocoInit() {
        // Caches the 85 probes after the first lookup from the JaCoCo offline agent by class id
        // and name.
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(6424357618724450398L, "com/mineza/core/db/dao/ReportDao_Impl$10$1", 85);
        $jacocoData = probes;
        return probes;
    }
}
