package com.squareup.util

import android.app.Activity
import kotlinx.coroutines.flow.Flow

/** Knows the app's activities as they are created and destroyed. */
interface ForegroundActivityProvider {
  /** The most recently created activity that is not yet destroyed; fails when there is none. */
  fun createdActivity(): Activity

  /** Whether an activity of the app is resumed now; emits the current value, then each change. */
  fun isActivityResumed(): Flow<Boolean>
}
