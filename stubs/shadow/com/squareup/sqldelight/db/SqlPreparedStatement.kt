// Stand-in for the shaded SQL runtime's SqlPreparedStatement (binds the parameters of a statement, from 1).
package shadow.com.squareup.sqldelight.db

interface SqlPreparedStatement {
  fun bindBytes(index: Int, bytes: ByteArray?)

  fun bindLong(index: Int, long: Long?)

  fun bindDouble(index: Int, double: Double?)

  fun bindString(index: Int, string: String?)
}
