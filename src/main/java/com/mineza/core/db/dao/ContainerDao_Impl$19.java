/*
 * Runs a prepared Room query and maps at most one row into a Container, or returns null when there
 * are no rows. call() forwards to queryContainer, which resolves the twelve column indexes by
 * name, then reads only the first row through the Container setters. The cursor is closed and the
 * query released whether the read succeeds or throws, so an instance serves one call.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.Container;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class ContainerDao_Impl$19 implements Callable {
	private static transient boolean[] $jacocoData;
	/**
	 * The DAO that supplies the database and the bound query that queryContainer runs once and
	 * then releases.
	 */
	final /* synthetic */ ContainerDao_Impl dao;
	final /* synthetic */ RoomSQLiteQuery statement;

	ContainerDao_Impl$19(final ContainerDao_Impl dao, final RoomSQLiteQuery statement) {
		boolean[] $jacocoData = $jacocoInit();
		this.dao = dao;
		this.statement = statement;
		$jacocoData[0] = true;
	}

	/**
	 * Untyped Callable entry point that delegates to the typed queryContainer.
	 */
	@Override
	public Object call() throws Exception {
		boolean[] $jacocoData = $jacocoInit();
		Container container = this.queryContainer();
		$jacocoData[50] = true;
		return container;
	}

	public Container queryContainer() throws Exception {
		boolean[] $jacocoData = $jacocoInit();
		// false keeps Room from copying the cursor, and null means the query cannot be cancelled
		// through a signal.
		final Cursor cursor = DBUtil.query(ContainerDao_Impl.database(this.dao), this.statement, false, null);
		Container result;
		try {
			$jacocoData[1] = true;
			// All positions are resolved before any row is read, so a missing column throws here,
			// and the catch closes and releases before rethrowing.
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
			// Only the first row is mapped. Extra rows returned by the query are never read, and
			// an empty cursor goes to the null branch.
			if (cursor.moveToFirst()) {
				$jacocoData[14] = true;
				final Container container = new Container();
				$jacocoData[15] = true;
				// Integer-typed columns are read directly with no NULL check; only mimeType and
				// remarks below are checked.
				final long containerUid = cursor.getLong(containerUidIndex);
				$jacocoData[16] = true;
				container.setContainerUid(containerUid);
				$jacocoData[17] = true;
				final long cntLocalCsn = cursor.getLong(cntLocalCsnIndex);
				$jacocoData[18] = true;
				container.setCntLocalCsn(cntLocalCsn);
				$jacocoData[19] = true;
				final long cntMasterCsn = cursor.getLong(cntMasterCsnIndex);
				$jacocoData[20] = true;
				container.setCntMasterCsn(cntMasterCsn);
				$jacocoData[21] = true;
				final int cntLastModBy = cursor.getInt(cntLastModByIndex);
				$jacocoData[22] = true;
				container.setCntLastModBy(cntLastModBy);
				$jacocoData[23] = true;
				final long cntLct = cursor.getLong(cntLctIndex);
				$jacocoData[24] = true;
				container.setCntLct(cntLct);
				$jacocoData[25] = true;
				final long fileSize = cursor.getLong(fileSizeIndex);
				$jacocoData[26] = true;
				container.setFileSize(fileSize);
				$jacocoData[27] = true;
				final long containerContentEntryUid = cursor.getLong(containerContentEntryUidIndex);
				$jacocoData[28] = true;
				container.setContainerContentEntryUid(containerContentEntryUid);
				$jacocoData[29] = true;
				final long cntLastModified = cursor.getLong(cntLastModifiedIndex);
				$jacocoData[30] = true;
				container.setCntLastModified(cntLastModified);
				$jacocoData[31] = true;
				String mimeType;
				// A NULL mimeType or remarks stays a Java null on the Container instead of being
				// read as text.
				if (cursor.isNull(mimeTypeIndex)) {
					mimeType = null;
					$jacocoData[32] = true;
				} else {
					mimeType = cursor.getString(mimeTypeIndex);
					$jacocoData[33] = true;
				}
				container.setMimeType(mimeType);
				$jacocoData[34] = true;
				String remarks;
				if (cursor.isNull(remarksIndex)) {
					remarks = null;
					$jacocoData[35] = true;
				} else {
					remarks = cursor.getString(remarksIndex);
					$jacocoData[36] = true;
				}
				container.setRemarks(remarks);
				$jacocoData[37] = true;
				// Nonzero means true and only 0 means false, so a stored 1 or 3 both set
				// mobileOptimized.
				final int mobileOptimizedValue = cursor.getInt(mobileOptimizedIndex);
				boolean mobileOptimized = true;
				if (mobileOptimizedValue != 0) {
					$jacocoData[38] = true;
				} else {
					$jacocoData[39] = true;
					mobileOptimized = false;
				}
				$jacocoData[40] = true;
				container.setMobileOptimized(mobileOptimized);
				$jacocoData[41] = true;
				final int cntNumEntries = cursor.getInt(cntNumEntriesIndex);
				$jacocoData[42] = true;
				container.setCntNumEntries(cntNumEntries);
				$jacocoData[43] = true;
				result = container;
			} else {
				$jacocoData[44] = true;
				result = null;
			}
		} catch (Throwable t) {
			cursor.close();
			$jacocoData[48] = true;
			this.statement.release();
			$jacocoData[49] = true;
			throw t;
		}
		$jacocoData[45] = true;
		// Success path closes the cursor before releasing the query, matching the catch, so both
		// paths free the same resources once.
		cursor.close();
		$jacocoData[46] = true;
		this.statement.release();
		$jacocoData[47] = true;
		return result;
	}

	/**
	 * Lazily obtains this class's 51 JaCoCo probes and stores them in the static field for reuse.
	 */
	private static /* synthetic */ boolean[] $jacocoInit() {
		final boolean[] jacocoData = $jacocoData;
		if (jacocoData != null) {
			return jacocoData;
		}
		final boolean[] $jacocoData = Offline.getProbes(1425774551089147680L, "com/mineza/core/db/dao/ContainerDao_Impl$19", 51);
		ContainerDao_Impl$19.$jacocoData = $jacocoData;
		return $jacocoData;
	}
}
