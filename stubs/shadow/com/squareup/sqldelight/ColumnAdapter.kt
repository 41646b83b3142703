// Stand-in for the shaded SQL runtime's ColumnAdapter (maps a column's stored type to the type the code uses).
package shadow.com.squareup.sqldelight

interface ColumnAdapter<T : Any, S> {
  fun decode(databaseValue: S): T

  fun encode(value: T): S
}
