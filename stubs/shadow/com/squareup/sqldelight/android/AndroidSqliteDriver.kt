// Stand-in for the shaded SQL runtime's AndroidSqliteDriver (runs statements on an Android SQLite database).
package shadow.com.squareup.sqldelight.android

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteDatabase
import shadow.com.squareup.sqldelight.Transacter
import shadow.com.squareup.sqldelight.db.SqlCursor
import shadow.com.squareup.sqldelight.db.SqlDriver
import shadow.com.squareup.sqldelight.db.SqlPreparedStatement

/**
 * A [SqlDriver] on an Android SQLite database: the file [name] (in memory when null), created by
 * [SqlDriver.Schema.create] and moved between versions by [callback], or a database already open.
 */
class AndroidSqliteDriver private constructor(
  private val openHelper: SQLiteOpenHelper?,
  openDatabase: SQLiteDatabase?,
) : SqlDriver {
  constructor(
    schema: SqlDriver.Schema,
    context: Context,
    name: String? = null,
    callback: Callback = Callback(schema),
  ) : this(OpenHelper(context, name, schema.version, callback), null)

  /** A driver on a database that is already open, such as the one a [Callback] is handed. */
  constructor(database: SupportSQLiteDatabase) : this(null, database.database)

  private val database: SQLiteDatabase by lazy { openDatabase ?: openHelper!!.writableDatabase }

  private val transactions = ThreadLocal<Transacter.Transaction?>()

  override fun newTransaction(): Transacter.Transaction {
    val enclosing = transactions.get()
    val transaction = Transaction(enclosing)
    transactions.set(transaction)
    if (enclosing == null) database.beginTransactionNonExclusive()
    return transaction
  }

  override fun currentTransaction(): Transacter.Transaction? = transactions.get()

  private inner class Transaction(
    override val enclosingTransaction: Transacter.Transaction?,
  ) : Transacter.Transaction() {
    override fun endTransaction(successful: Boolean) {
      // Only the outermost transaction is a database transaction; inner ones report to it.
      if (enclosingTransaction == null) {
        if (successful) database.setTransactionSuccessful()
        database.endTransaction()
      }
      transactions.set(enclosingTransaction)
    }
  }

  override fun execute(
    identifier: Int?,
    sql: String,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)?,
  ) {
    database.compileStatement(sql).use { statement ->
      binders?.invoke(ProgramBinder(statement))
      statement.execute()
    }
  }

  override fun executeQuery(
    identifier: Int?,
    sql: String,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)?,
  ): SqlCursor {
    val cursor = database.rawQueryWithFactory(
      { _, driver, editTable, query ->
        binders?.invoke(ProgramBinder(query))
        SQLiteCursor(driver, editTable, query)
      },
      sql,
      null,
      // No table is edited through these cursors.
      "",
    )
    return AndroidCursor(cursor)
  }

  override fun close() {
    if (openHelper != null) openHelper.close() else database.close()
  }

  /** Creates the schema in a new database and moves it between versions. */
  open class Callback(private val schema: SqlDriver.Schema) {
    open fun onCreate(db: SupportSQLiteDatabase) {
      schema.create(AndroidSqliteDriver(db))
    }

    open fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
      schema.migrate(AndroidSqliteDriver(db), oldVersion, newVersion)
    }

    /** Refuses to go back to an older version. */
    open fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
      throw SQLiteException("Can't downgrade database from version $oldVersion to $newVersion")
    }

    open fun onOpen(db: SupportSQLiteDatabase) {}
  }

  private class OpenHelper(
    context: Context,
    name: String?,
    version: Int,
    private val callback: Callback,
  ) : SQLiteOpenHelper(context, name, null, version) {
    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(SupportSQLiteDatabase(db))

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
      callback.onUpgrade(SupportSQLiteDatabase(db), oldVersion, newVersion)

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
      callback.onDowngrade(SupportSQLiteDatabase(db), oldVersion, newVersion)

    override fun onOpen(db: SQLiteDatabase) = callback.onOpen(SupportSQLiteDatabase(db))
  }

  /** Binds by 1-based index; a null value binds NULL. */
  private class ProgramBinder(private val program: SQLiteProgram) : SqlPreparedStatement {
    override fun bindBytes(index: Int, bytes: ByteArray?) =
      if (bytes == null) program.bindNull(index) else program.bindBlob(index, bytes)

    override fun bindLong(index: Int, long: Long?) =
      if (long == null) program.bindNull(index) else program.bindLong(index, long)

    override fun bindDouble(index: Int, double: Double?) =
      if (double == null) program.bindNull(index) else program.bindDouble(index, double)

    override fun bindString(index: Int, string: String?) =
      if (string == null) program.bindNull(index) else program.bindString(index, string)
  }

  /** Reads columns by 0-based index; NULL reads as null. */
  private class AndroidCursor(private val cursor: Cursor) : SqlCursor {
    override fun next(): Boolean = cursor.moveToNext()

    override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)

    override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)

    override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)

    override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)

    override fun close() = cursor.close()
  }
}
