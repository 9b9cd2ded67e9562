/*
 * Sets the active flag and change time on the DiscussionTopic row whose uid matches, packaged as a
 * Callable that returns Unit when the write has finished.
 */
package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class DiscussionTopicDao_Impl$13 implements Callable<Unit> {
    final DiscussionTopicDao_Impl dao;
    final boolean active;
    final long changeTime;
    final long uid;

    DiscussionTopicDao_Impl$13(final DiscussionTopicDao_Impl dao, final boolean active, final long changeTime, final long uid) {
        this.dao = dao;
        this.active = active;
        this.changeTime = changeTime;
        this.uid = uid;
    }

    @Override
    public Unit call() throws Exception {
        final SupportSQLiteStatement stmt = DiscussionTopicDao_Impl.updateActiveByUidStatement(this.dao).acquire();
        // booleans are stored as 0/1 in SQLite
        int activeValue;
        if (this.active) {
            activeValue = 1;
        } else {
            activeValue = 0;
        }
        // Bind indexes 1, 2 and 3 must follow the placeholder order in the shared statement's SQL;
        // reordering these binds would write the values into the wrong columns or match the wrong
        // row.
        stmt.bindLong(1, activeValue);
        stmt.bindLong(2, this.changeTime);
        stmt.bindLong(3, this.uid);
        DiscussionTopicDao_Impl.database(this.dao).beginTransaction();
        try {
            stmt.executeUpdateDelete();
            DiscussionTopicDao_Impl.database(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            // This runs in finally, so a failed update still ends the transaction (uncommitted,
            // since success was never marked) and the statement is handed back for later calls.
            DiscussionTopicDao_Impl.database(this.dao).endTransaction();
            DiscussionTopicDao_Impl.updateActiveByUidStatement(this.dao).release(stmt);
        }
    }
}
