// Stand-in for the shaded SQL runtime's SqlCursor (reads the rows of a query, columns from 0).
package shadow.com.squareup.sqldelight.db

import java.io.Closeable

interface SqlCursor : Closeable {
  /** Moves to the next row; false when there is none. */
  fun next(): Boolean

  fun getString(index: Int): String?

  fun getLong(index: Int): Long?

  fun getBytes(index: Int): ByteArray?

  fun getDouble(index: Int): Double?
}
