/*
 * Runs a prepared Room query and reads the first column of its first row as a nullable Boolean.
 * call() forwards to queryBoolean, which closes its cursor on every path but does not release the
 * query. finalize releases it only when the instance is garbage-collected, so the same instance
 * can run the query more than once.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContainerDao_Impl$18 implements Callable {
	private static transient boolean[] $jacocoData;
	final /* synthetic */ ContainerDao_Impl dao;
	final /* synthetic */ RoomSQLiteQuery statement;

	ContainerDao_Impl$18(final ContainerDao_Impl dao, final RoomSQLiteQuery statement) {
		boolean[] $jacocoData = $jacocoInit();
		this.dao = dao;
		this.statement = statement;
		$jacocoData[0] = true;
	}

	/**
	 * Returns queryBoolean's result unchanged, null included.
	 */
	@Override
	public Object call() throws Exception {
		boolean[] $jacocoData = $jacocoInit();
		Boolean result = this.queryBoolean();
		$jacocoData[15] = true;
		return result;
	}

	public Boolean queryBoolean() throws Exception {
		boolean[] $jacocoData = $jacocoInit();
		boolean flag = false;
		Boolean result = null;
		final Cursor cursor = DBUtil.query(ContainerDao_Impl.database(this.dao), this.statement, false, null);
		try {
			$jacocoData[1] = true;
			// Only column 0 of the first row is read, and any further rows are ignored.
			if (cursor.moveToFirst()) {
				$jacocoData[2] = true;
				Integer value;
				if (cursor.isNull(0)) {
					value = null;
					$jacocoData[3] = true;
				} else {
					value = cursor.getInt(0);
					$jacocoData[4] = true;
				}
				// There are three outcomes: no row or an SQL NULL leaves result null, 0 gives
				// FALSE, and any other integer, such as 5, gives TRUE.
				if (value == null) {
					$jacocoData[5] = true;
				} else {
					if (value != 0) {
						$jacocoData[6] = true;
						flag = true;
					} else {
						$jacocoData[7] = true;
					}
					result = flag;
					$jacocoData[8] = true;
				}
				$jacocoData[9] = true;
			} else {
				$jacocoData[10] = true;
				result = null;
			}
		} catch (Throwable t) {
			cursor.close();
			$jacocoData[13] = true;
			throw t;
		}
		$jacocoData[11] = true;
		cursor.close();
		$jacocoData[12] = true;
		return result;
	}

	/**
	 * This is the only place the class releases its query, and it runs when the object is
	 * finalized.
	 */
	@Override
	protected void finalize() {
		boolean[] $jacocoData = $jacocoInit();
		this.statement.release();
		$jacocoData[14] = true;
	}

	private static /* synthetic */ boolean[] $jacocoInit() {
		final boolean[] jacocoData = $jacocoData;
		if (jacocoData != null) {
			return jacocoData;
		}
		final boolean[] $jacocoData = Offline.getProbes(1168543967010814134L, "com/mineza/core/db/dao/ContainerDao_Impl$18", 16);
		ContainerDao_Impl$18.$jacocoData = $jacocoData;
		return $jacocoData;
	}
}
