package com.mineza.core.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executor

/**
 * A database in memory, built by Room from UmAppDatabase_Impl as the app builds its own; tests may
 * query it on their own (main) thread, where Room also runs its background queries (LiveData
 * refreshes, suspend calls), so a LiveData's value is posted by the time the main looper is idled.
 * Room's `withTransaction` needs a thread of its own: pass [transactions] to run transactions there.
 */
fun inMemoryDatabase(transactions: Executor? = null): UmAppDatabase = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(),
    UmAppDatabase::class.java).allowMainThreadQueries().setQueryExecutor { it.run() }
    .also { builder -> transactions?.let { builder.setTransactionExecutor(it) } }.build()
