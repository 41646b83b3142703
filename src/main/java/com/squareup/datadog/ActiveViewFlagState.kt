package com.squareup.datadog

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Tracks which value was last recorded for each flag. This state is kept in memory only.
 */
@SingleIn(AppScope::class)
class ActiveViewFlagState @Inject constructor() {
  // Ensures that only one flag update is processed at a time
  private val mutex = Mutex()

  /**
   * Maps flag name to the value last recorded for it.
   */
  private val activeViewFlags = hashMapOf<String, String>()

  /**
   * Clears all recorded flags.
   */
  suspend fun resetFlags() {
    // After a reset, the next observation of every flag is recorded again.
    mutex.withLock {
      activeViewFlags.clear()
    }
  }

  /**
   * Returns a boolean indicating whether [observedFlagName] should be recorded, based
   * on the current [activeViewFlags]
   */
  suspend fun shouldRecordFlag(
    observedFlagName: String,
    observedFlagValue: String
  ): Boolean {
    mutex.withLock {
      // A repeat of the stored value is skipped. A first sighting or a changed value is stored and
      // reported as recordable.
      return if (activeViewFlags[observedFlagName] == observedFlagValue) {
        false
      } else {
        activeViewFlags[observedFlagName] = observedFlagValue
        true
      }
    }
  }
}
