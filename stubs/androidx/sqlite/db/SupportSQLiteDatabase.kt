// Stands in for androidx.sqlite's SupportSQLiteDatabase, on android.database.sqlite.
package androidx.sqlite.db

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/** An open SQLite database; each call goes to the framework [SQLiteDatabase] it wraps. */
open class SupportSQLiteDatabase(val database: SQLiteDatabase) {
  open var version: Int
    get() = database.version
    set(value) {
      database.version = value
    }

  open fun execSQL(sql: String) = database.execSQL(sql)

  open fun execSQL(sql: String, bindArgs: Array<out Any?>) = database.execSQL(sql, bindArgs)

  open fun query(sql: String, bindArgs: Array<out String?> = emptyArray()): Cursor =
    database.rawQuery(sql, bindArgs)

  open fun beginTransaction() = database.beginTransaction()

  open fun setTransactionSuccessful() = database.setTransactionSuccessful()

  open fun endTransaction() = database.endTransaction()

  open fun inTransaction(): Boolean = database.inTransaction()

  open fun close() = database.close()
}
