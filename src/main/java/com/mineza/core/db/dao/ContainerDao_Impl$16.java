/*
 * Runs one prepared Room query and turns each row of the result into a Container, returned as a
 * list in cursor order. The constructor stores the owning DAO and the bound query, and call()
 * forwards to queryContainers. That method opens a cursor, resolves the twelve column indexes by
 * name, and copies each row into a new Container through its setters. The cursor is closed and the
 * query released on both the normal and the failing path, so an instance is good for one call
 * only.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.Container;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContainerDao_Impl$16 implements Callable {
	private static transient boolean[] $jacocoData;
	/**
	 * The DAO whose database is queried and the bound query that queryContainers runs and then
	 * releases; both are set once in the constructor.
	 */
	final /* synthetic */ ContainerDao_Impl dao;
	final /* synthetic */ RoomSQLiteQuery statement;

	ContainerDao_Impl$16(final ContainerDao_Impl dao, final RoomSQLiteQuery statement) {
		boolean[] $jacocoData = $jacocoInit();
		this.dao = dao;
		this.statement = statement;
		$jacocoData[0] = true;
	}

	/**
	 * Untyped Callable entry point that delegates to queryContainers, which keeps the element type
	 * of the list.
	 */
	@Override
	public Object call() throws Exception {
		boolean[] $jacocoData = $jacocoInit();
		List<? extends Container> list = this.queryContainers();
		$jacocoData[51] = true;
		return list;
	}

	public List<? extends Container> queryContainers() throws Exception {
		boolean[] $jacocoData = $jacocoInit();
		// The false argument asks Room not to copy the cursor into memory, and null passes no
		// cancellation signal.
		final Cursor cursor = DBUtil.query(ContainerDao_Impl.database(this.dao), this.statement, false, null);
		List<Container> result;
		try {
			$jacocoData[1] = true;
			// Indexes are looked up by name once, before the loop, so each row is read by
			// position. A column missing from the result makes getColumnIndexOrThrow throw, which
			// lands in the catch below.
			final int containerUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "containerUid");
			$jacocoData[2] = true;
			final int cntLocalCsnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cntLocalCsn");
			$jacocoData[3] = true;
			final int cntMasterCsnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cntMasterCsn");
			$jacocoData[4] = true;
			final int cntLastModByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cntLastModBy");
			$jacocoData[5] = true;
			final int cntLctIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cntLct");
			$jacocoData[6] = true;
			final int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
			$jacocoData[7] = true;
			final int containerContentEntryUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "containerContentEntryUid");
			$jacocoData[8] = true;
			final int cntLastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cntLastModified");
			$jacocoData[9] = true;
			final int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mimeType");
			$jacocoData[10] = true;
			final int remarksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remarks");
			$jacocoData[11] = true;
			final int mobileOptimizedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobileOptimized");
			$jacocoData[12] = true;
			final int cntNumEntriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cntNumEntries");
			$jacocoData[13] = true;
			// Presized to the row count. A query with no rows skips the loop and returns this
			// empty list, never null.
			final ArrayList<Container> list = new ArrayList<Container>(cursor.getCount());
			$jacocoData[14] = true;
			result = list;
			while (cursor.moveToNext()) {
				$jacocoData[15] = true;
				final Container container = new Container();
				$jacocoData[16] = true;
				// Numeric columns go straight into longs or ints with no null check; only the two
				// text columns are tested for NULL.
				final long containerUid = cursor.getLong(containerUidIndex);
				$jacocoData[17] = true;
				container.setContainerUid(containerUid);
				$jacocoData[18] = true;
				final long cntLocalCsn = cursor.getLong(cntLocalCsnIndex);
				$jacocoData[19] = true;
				container.setCntLocalCsn(cntLocalCsn);
				$jacocoData[20] = true;
				final long cntMasterCsn = cursor.getLong(cntMasterCsnIndex);
				$jacocoData[21] = true;
				container.setCntMasterCsn(cntMasterCsn);
				$jacocoData[22] = true;
				final int cntLastModBy = cursor.getInt(cntLastModByIndex);
				$jacocoData[23] = true;
				container.setCntLastModBy(cntLastModBy);
				$jacocoData[24] = true;
				final long cntLct = cursor.getLong(cntLctIndex);
				$jacocoData[25] = true;
				container.setCntLct(cntLct);
				$jacocoData[26] = true;
				final long fileSize = cursor.getLong(fileSizeIndex);
				$jacocoData[27] = true;
				container.setFileSize(fileSize);
				$jacocoData[28] = true;
				final long containerContentEntryUid = cursor.getLong(containerContentEntryUidIndex);
				$jacocoData[29] = true;
				container.setContainerContentEntryUid(containerContentEntryUid);
				$jacocoData[30] = true;
				final long cntLastModified = cursor.getLong(cntLastModifiedIndex);
				$jacocoData[31] = true;
				container.setCntLastModified(cntLastModified);
				$jacocoData[32] = true;
				String mimeType;
				if (cursor.isNull(mimeTypeIndex)) {
					mimeType = null;
					$jacocoData[33] = true;
				} else {
					mimeType = cursor.getString(mimeTypeIndex);
					$jacocoData[34] = true;
				}
				container.setMimeType(mimeType);
				$jacocoData[35] = true;
				String remarks;
				if (cursor.isNull(remarksIndex)) {
					remarks = null;
					$jacocoData[36] = true;
				} else {
					remarks = cursor.getString(remarksIndex);
					$jacocoData[37] = true;
				}
				container.setRemarks(remarks);
				$jacocoData[38] = true;
				// SQLite has no boolean type, so 0 becomes false and any other integer, for
				// example 1, 2 or -1, becomes true.
				final int mobileOptimizedValue = cursor.getInt(mobileOptimizedIndex);
				boolean mobileOptimized = true;
				if (mobileOptimizedValue != 0) {
					$jacocoData[39] = true;
				} else {
					$jacocoData[40] = true;
					mobileOptimized = false;
				}
				$jacocoData[41] = true;
				container.setMobileOptimized(mobileOptimized);
				$jacocoData[42] = true;
				final int cntNumEntries = cursor.getInt(cntNumEntriesIndex);
				$jacocoData[43] = true;
				container.setCntNumEntries(cntNumEntries);
				$jacocoData[44] = true;
				result.add(container);
				$jacocoData[45] = true;
			}
		} catch (Throwable t) {
			cursor.close();
			$jacocoData[49] = true;
			this.statement.release();
			$jacocoData[50] = true;
			throw t;
		}
		$jacocoData[46] = true;
		// Close first, then release: release hands the query back to Room's shared pool, so this
		// statement must not be run again afterwards.
		cursor.close();
		$jacocoData[47] = true;
		this.statement.release();
		$jacocoData[48] = true;
		return result;
	}

	/**
	 * Fetches this class's 52-slot JaCoCo probe array on first use and caches it in the static
	 * field for later calls.
	 */
	private static /* synthetic */ boolean[] $jacocoInit() {
		final boolean[] jacocoData = $jacocoData;
		if (jacocoData != null) {
			return jacocoData;
		}
		final boolean[] $jacocoData = Offline.getProbes(1887672641923351488L, "com/mineza/core/db/dao/ContainerDao_Impl$16", 52);
		ContainerDao_Impl$16.$jacocoData = $jacocoData;
		return $jacocoData;
	}
}
