package com.mineza.core.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class DiscussionTopicDao_Impl$13 implements Callable<Unit> {
    final DiscussionTopicDao_Impl this$0;
    final boolean val$active;
    /**
     * Runs one update that sets a topic's active flag and change time, inside its own transaction.
     */
    final long val$changeTime;
    final long val$uid;

    DiscussionTopicDao_Impl$13(final DiscussionTopicDao_Impl discussionTopicDao_Impl, final boolean val$active, final long val$changeTime, final long val$uid) {
        this.this$0 = discussionTopicDao_Impl;
        this.val$active = val$active;
        this.val$changeTime = val$changeTime;
        this.val$uid = val$uid;
    }

    @Override
    public Unit call() throws Exception {
        final SupportSQLiteStatement stmt = DiscussionTopicDao_Impl.access$600(this.this$0).acquire();
        // booleans are stored as 0/1 in SQLite
        int activeValue;
        if (this.val$active) {
            activeValue = 1;
        } else {
            activeValue = 0;
        }
        // Bind indexes 1 to 3 must match the placeholder order of the acquired statement.
        stmt.bindLong(1, activeValue);
        stmt.bindLong(2, this.val$changeTime);
        stmt.bindLong(3, this.val$uid);
        DiscussionTopicDao_Impl.access$000(this.this$0).beginTransaction();
        try {
            stmt.executeUpdateDelete();
            DiscussionTopicDao_Impl.access$000(this.this$0).setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            // setTransactionSuccessful is skipped if the update throws, so ending here rolls it
            // back; the statement is released only after the transaction ends.
            DiscussionTopicDao_Impl.access$000(this.this$0).endTransaction();
            DiscussionTopicDao_Impl.access$600(this.this$0).release(stmt);
        }
    }
}
