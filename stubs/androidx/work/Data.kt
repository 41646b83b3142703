// Stands in for androidx.work's Data.
package androidx.work

/** Immutable key-value input or output of a piece of work. */
class Data private constructor(val keyValueMap: Map<String, Any?>) {
  fun getString(key: String): String? = keyValueMap[key] as? String

  fun getInt(key: String, defaultValue: Int): Int = keyValueMap[key] as? Int ?: defaultValue

  fun getLong(key: String, defaultValue: Long): Long = keyValueMap[key] as? Long ?: defaultValue

  fun getBoolean(key: String, defaultValue: Boolean): Boolean =
    keyValueMap[key] as? Boolean ?: defaultValue

  override fun equals(other: Any?): Boolean = other is Data && other.keyValueMap == keyValueMap

  override fun hashCode(): Int = keyValueMap.hashCode()

  override fun toString(): String = "Data $keyValueMap"

  class Builder {
    private val values = LinkedHashMap<String, Any?>()

    fun putString(key: String, value: String?) = apply { values[key] = value }

    fun putInt(key: String, value: Int) = apply { values[key] = value }

    fun putLong(key: String, value: Long) = apply { values[key] = value }

    fun putBoolean(key: String, value: Boolean) = apply { values[key] = value }

    fun putAll(values: Map<String, Any?>) = apply { this.values.putAll(values) }

    /**
     * No size limit is checked here; androidx throws IllegalStateException when the serialized
     * data exceeds 10240 bytes.
     */
    fun build(): Data = Data(LinkedHashMap(values))
  }

  companion object {
    @JvmField val EMPTY: Data = Builder().build()
  }
}
