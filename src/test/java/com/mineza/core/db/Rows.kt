package com.mineza.core.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

/**
 * Inserts a row into a table whose DAO has no insert of its own here: the given columns, and 0 in
 * every other NOT NULL column that has no default and is not the key.
 */
fun UmAppDatabase.insertRow(table: String, vararg columns: Pair<String, Any>) {
    val values = ContentValues()
    query("PRAGMA table_info($table)", null).use { c ->
        while (c.moveToNext()) if (c.getInt(3) == 1 && c.isNull(4) && c.getInt(5) == 0) values.put(c.getString(1), 0)
    }
    columns.forEach { (name, value) -> values.put(name, value.toString()) }
    openHelper.writableDatabase.insert(table, SQLiteDatabase.CONFLICT_ABORT, values)
}

/** The rows a query gives, each as its columns joined by ':' (for a table whose DAO reads none). */
fun UmAppDatabase.rows(sql: String): List<String> = query(sql, null).use { c ->
    generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString(":") { c.getString(it) ?: "null" } else null }.toList()
}
