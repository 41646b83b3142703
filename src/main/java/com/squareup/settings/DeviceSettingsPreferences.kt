package com.squareup.settings

import android.content.SharedPreferences
import com.google.gson.Gson
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences

/**
 * The preferences that belong to the device rather than to an account, e.g. the paired readers.
 */
class DeviceSettingsPreferences(preferences: SharedPreferences) {
  private val rxPreferences = RxSharedPreferences.create(preferences)

  /** A value of type [T] kept as JSON by [gson] under [key]; [defaultValue] when none is kept. */
  inline fun <reified T : Any> getGsonScalar(key: String, gson: Gson, defaultValue: T): Preference<T> =
    getGsonScalar(key, gson, defaultValue, T::class.java)

  fun <T : Any> getGsonScalar(
    key: String,
    gson: Gson,
    defaultValue: T,
    type: Class<T>,
  ): Preference<T> = rxPreferences.getObject(
    key,
    defaultValue,
    object : Preference.Converter<T> {
      override fun deserialize(serialized: String): T = gson.fromJson(serialized, type)

      override fun serialize(value: T): String = gson.toJson(value)
    }
  )
}
