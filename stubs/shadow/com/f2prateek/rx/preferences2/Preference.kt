// Stand-in for the shaded rx-preferences Preference (one typed value kept in SharedPreferences).
package shadow.com.f2prateek.rx.preferences2

import android.content.SharedPreferences
import io.reactivex.Observable

/** A value under [key] in SharedPreferences, read and written through its [Adapter]. */
class Preference<T : Any> internal constructor(
  private val preferences: SharedPreferences,
  private val key: String,
  private val defaultValue: T,
  private val adapter: Adapter<T>,
  private val keyChanges: Observable<String>,
) {
  /** Reads and writes one type of value in SharedPreferences. */
  interface Adapter<T> {
    fun get(key: String, preferences: SharedPreferences, defaultValue: T): T

    fun set(key: String, value: T, editor: SharedPreferences.Editor)
  }

  /** Turns a value into the string that is stored, and back. */
  interface Converter<T> {
    fun deserialize(serialized: String): T

    fun serialize(value: T): String
  }

  fun key(): String = key

  fun defaultValue(): T = defaultValue

  /** The stored value, or the default when none is stored. */
  fun get(): T = adapter.get(key, preferences, defaultValue)

  fun isSet(): Boolean = preferences.contains(key)

  fun set(value: T) {
    val editor = preferences.edit()
    adapter.set(key, value, editor)
    editor.apply()
  }

  fun delete() {
    preferences.edit().remove(key).apply()
  }

  /** The current value, then the value after each change of this key. */
  fun asObservable(): Observable<T> =
    keyChanges.filter { it == key }
      .startWith("<init>")
      .map { get() }
}
