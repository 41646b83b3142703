package com.squareup.util

import android.app.Activity

/** Knows the app's activities as they are created and destroyed. */
interface ForegroundActivityProvider {
  /** The most recently created activity that is not yet destroyed; fails when there is none. */
  fun createdActivity(): Activity
}
