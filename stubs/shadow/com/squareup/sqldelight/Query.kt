// Stand-in for the shaded SQL runtime's Query (a SELECT whose rows are mapped, with listeners told of changes).
package shadow.com.squareup.sqldelight

import java.util.concurrent.CopyOnWriteArrayList
import shadow.com.squareup.sqldelight.db.SqlCursor

/**
 * A query that runs each time it is executed and maps each row with [mapper]. It stands in
 * [queries], the list its database notifies when a statement changes the tables it reads.
 */
abstract class Query<out RowType : Any>(
  private val queries: MutableList<Query<*>>,
  val mapper: (SqlCursor) -> RowType,
) {
  private val listeners = CopyOnWriteArrayList<Listener>()

  fun interface Listener {
    fun queryResultsChanged()
  }

  /** Runs the query and hands back the cursor over its rows. */
  abstract fun execute(): SqlCursor

  fun executeAsList(): List<RowType> {
    val result = ArrayList<RowType>()
    execute().use { cursor ->
      while (cursor.next()) result.add(mapper(cursor))
    }
    return result
  }

  fun executeAsOne(): RowType =
    executeAsOneOrNull() ?: throw NullPointerException("ResultSet returned null for $this")

  fun executeAsOneOrNull(): RowType? {
    execute().use { cursor ->
      if (!cursor.next()) return null
      val value = mapper(cursor)
      check(!cursor.next()) { "ResultSet returned more than 1 row for $this" }
      return value
    }
  }

  fun addListener(listener: Listener) {
    synchronized(queries) {
      if (listeners.isEmpty()) queries.add(this)
      listeners.add(listener)
    }
  }

  fun removeListener(listener: Listener) {
    synchronized(queries) {
      listeners.remove(listener)
      if (listeners.isEmpty()) queries.remove(this)
    }
  }

  /** Tells every listener that the rows this query reads may have changed. */
  fun notifyDataChanged() {
    listeners.forEach { it.queryResultsChanged() }
  }
}
