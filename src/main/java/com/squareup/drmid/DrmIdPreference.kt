package com.squareup.drmid

import android.app.Application
import android.content.Context
import javax.inject.Inject

/**
 * Keeps the [DrmIdState] of this device across launches. A read that is still marked as running
 * at the next launch means that reading crashed the app: [readPreference] then says
 * [DrmIdState.CrashingDevice].
 */
class DrmIdPreference @Inject constructor(application: Application) {
  private val preferences =
    application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

  fun readPreference(): DrmIdState {
    if (preferences.getBoolean(KEY_READING, false)) return DrmIdState.CrashingDevice
    val name = preferences.getString(KEY_STATE, null) ?: return DrmIdState.DrmIdUninitialized
    return DrmIdState.entries.firstOrNull { it.name == name } ?: DrmIdState.DrmIdUninitialized
  }

  /** Marks a read as running (committed at once, so a crash leaves the mark). */
  fun markReading() {
    preferences.edit().putBoolean(KEY_READING, true).commit()
  }

  /** Stores the outcome of a read and clears the running mark. */
  fun writePreference(state: DrmIdState) {
    preferences.edit().putString(KEY_STATE, state.name).putBoolean(KEY_READING, false).apply()
  }

  private companion object {
    const val PREFERENCES_NAME = "drm-id"
    const val KEY_STATE = "drm-id-state"
    const val KEY_READING = "drm-id-reading"
  }
}
