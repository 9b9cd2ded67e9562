package com.mineza.core.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executor

/**
 * A database in memory, built by Room from UmAppDatabase_Impl as the app builds its own; tests may
 * query it on their own (main) thread, where Room also runs its background queries (LiveData
 * refreshes, suspend calls), so a LiveData's value is posted by the time the main looper is idled.
 * A DAO method that runs its Kotlin body in withTransaction waits for a thread of the transaction
 * executor while the caller's thread waits for it: such tests pass an executor of other threads.
 */
fun inMemoryDatabase(transactionExecutor: Executor? = null): UmAppDatabase = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(),
    UmAppDatabase::class.java).allowMainThreadQueries().setQueryExecutor { it.run() }
    .apply { if (transactionExecutor != null) setTransactionExecutor(transactionExecutor) }.build()
