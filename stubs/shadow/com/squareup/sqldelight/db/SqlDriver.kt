// Stand-in for the shaded SQL runtime's SqlDriver (runs statements and queries on a database).
package shadow.com.squareup.sqldelight.db

import java.io.Closeable
import shadow.com.squareup.sqldelight.Transacter

interface SqlDriver : Closeable {
  /** Runs the query [sql] with [parameters] values that [binders] binds. */
  fun executeQuery(
    identifier: Int?,
    sql: String,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)? = null,
  ): SqlCursor

  /** Runs the statement [sql] with [parameters] values that [binders] binds. */
  fun execute(
    identifier: Int?,
    sql: String,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)? = null,
  )

  /** Starts a transaction, inside the current one if there is one. */
  fun newTransaction(): Transacter.Transaction

  fun currentTransaction(): Transacter.Transaction?

  /** Creates a database's tables and moves them between versions. */
  interface Schema {
    val version: Int

    fun create(driver: SqlDriver)

    fun migrate(driver: SqlDriver, oldVersion: Int, newVersion: Int)
  }
}
