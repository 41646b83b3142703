// Stand-in for the shaded rx-preferences RxSharedPreferences (makes Preferences over SharedPreferences).
package shadow.com.f2prateek.rx.preferences2

import android.content.SharedPreferences
import io.reactivex.Observable

class RxSharedPreferences private constructor(private val preferences: SharedPreferences) {
  /** The keys that change, for as long as someone listens. */
  private val keyChanges: Observable<String> = Observable.create<String> { emitter ->
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
      // A null key means the whole file was cleared; every preference re-reads.
      emitter.onNext(key ?: CLEARED)
    }
    emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    preferences.registerOnSharedPreferenceChangeListener(listener)
  }.share()

  /**
   * This stub has only the string, boolean, integer, long and object getters; the real
   * rx-preferences RxSharedPreferences also offers getFloat, getEnum and getStringSet.
   */
  fun getString(key: String, defaultValue: String = ""): Preference<String> =
    make(key, defaultValue, StringAdapter)

  fun getBoolean(key: String, defaultValue: Boolean = false): Preference<Boolean> =
    make(key, defaultValue, BooleanAdapter)

  fun getInteger(key: String, defaultValue: Int = 0): Preference<Int> =
    make(key, defaultValue, IntAdapter)

  fun getLong(key: String, defaultValue: Long = 0L): Preference<Long> =
    make(key, defaultValue, LongAdapter)

  fun <T : Any> getObject(
    key: String,
    defaultValue: T,
    converter: Preference.Converter<T>,
  ): Preference<T> = make(key, defaultValue, ConverterAdapter(converter))

  private fun <T : Any> make(key: String, defaultValue: T, adapter: Preference.Adapter<T>) =
    Preference(preferences, key, defaultValue, adapter, keyChanges.map { if (it == CLEARED) key else it })

  private object StringAdapter : Preference.Adapter<String> {
    override fun get(key: String, preferences: SharedPreferences, defaultValue: String) =
      preferences.getString(key, defaultValue) ?: defaultValue

    override fun set(key: String, value: String, editor: SharedPreferences.Editor) {
      editor.putString(key, value)
    }
  }

  private object BooleanAdapter : Preference.Adapter<Boolean> {
    override fun get(key: String, preferences: SharedPreferences, defaultValue: Boolean) =
      preferences.getBoolean(key, defaultValue)

    override fun set(key: String, value: Boolean, editor: SharedPreferences.Editor) {
      editor.putBoolean(key, value)
    }
  }

  private object IntAdapter : Preference.Adapter<Int> {
    override fun get(key: String, preferences: SharedPreferences, defaultValue: Int) =
      preferences.getInt(key, defaultValue)

    override fun set(key: String, value: Int, editor: SharedPreferences.Editor) {
      editor.putInt(key, value)
    }
  }

  private object LongAdapter : Preference.Adapter<Long> {
    override fun get(key: String, preferences: SharedPreferences, defaultValue: Long) =
      preferences.getLong(key, defaultValue)

    override fun set(key: String, value: Long, editor: SharedPreferences.Editor) {
      editor.putLong(key, value)
    }
  }

  private class ConverterAdapter<T : Any>(
    private val converter: Preference.Converter<T>,
  ) : Preference.Adapter<T> {
    override fun get(key: String, preferences: SharedPreferences, defaultValue: T): T {
      val serialized = preferences.getString(key, null) ?: return defaultValue
      return converter.deserialize(serialized)
    }

    override fun set(key: String, value: T, editor: SharedPreferences.Editor) {
      editor.putString(key, converter.serialize(value))
    }
  }

  companion object {
    private const val CLEARED = "\u0000cleared"

    @JvmStatic
    fun create(preferences: SharedPreferences): RxSharedPreferences =
      RxSharedPreferences(preferences)
  }
}
