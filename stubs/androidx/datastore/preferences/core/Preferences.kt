// Stands in for androidx.datastore.preferences.core: Preferences, MutablePreferences, edit and intKey.
package androidx.datastore.preferences.core

import androidx.datastore.core.DataStore

/** An immutable map of typed keys to values. */
abstract class Preferences internal constructor() {
  class Key<T> internal constructor(val name: String) {
    override fun equals(other: Any?) = other is Key<*> && other.name == name

    override fun hashCode() = name.hashCode()

    override fun toString() = name
  }

  abstract fun asMap(): Map<Key<*>, Any>

  @Suppress("UNCHECKED_CAST")
  operator fun <T> get(key: Key<T>): T? = asMap()[key] as T?

  fun toMutablePreferences(): MutablePreferences = MutablePreferences(LinkedHashMap(asMap()))

  fun toPreferences(): Preferences = MutablePreferences(LinkedHashMap(asMap()))

  override fun equals(other: Any?) = other is Preferences && other.asMap() == asMap()

  override fun hashCode() = asMap().hashCode()

  override fun toString() = asMap().toString()
}

/** Preferences that [edit] changes. */
class MutablePreferences internal constructor(
  private val values: MutableMap<Key<*>, Any>
) : Preferences() {
  override fun asMap(): Map<Key<*>, Any> = values

  operator fun <T> set(key: Key<T>, value: T) {
    if (value == null) values.remove(key) else values[key] = value as Any
  }

  fun <T> remove(key: Key<T>): T? = get(key).also { values.remove(key) }
}

/** Empty preferences. */
fun emptyPreferences(): Preferences = MutablePreferences(LinkedHashMap())

/** A key for an [Int] value. */
fun intKey(name: String): Preferences.Key<Int> = Preferences.Key(name)

/** Changes the stored preferences in one atomic step. */
suspend fun DataStore<Preferences>.edit(
  transform: suspend (MutablePreferences) -> Unit
): Preferences = updateData { it.toMutablePreferences().apply { transform(this) } }
