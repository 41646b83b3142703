package com.squareup.backgroundworker

import androidx.work.WorkManager

/** Gives the app's WorkManager, or null when it is not available. */
interface WorkManagerProvider {
  val workManagerInstance: WorkManager?
}
