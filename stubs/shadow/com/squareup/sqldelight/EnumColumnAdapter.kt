// Stand-in for the shaded SQL runtime's EnumColumnAdapter (stores an enum by its name).
package shadow.com.squareup.sqldelight

class EnumColumnAdapter<T : Enum<T>>(private val enumValues: Array<out T>) : ColumnAdapter<T, String> {
  override fun decode(databaseValue: String): T = enumValues.first { it.name == databaseValue }

  override fun encode(value: T): String = value.name
}

inline fun <reified T : Enum<T>> EnumColumnAdapter(): EnumColumnAdapter<T> =
  EnumColumnAdapter(enumValues<T>())
