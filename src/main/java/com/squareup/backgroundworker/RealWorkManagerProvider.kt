package com.squareup.backgroundworker

import android.app.Application
import androidx.work.WorkManager
import javax.inject.Inject

/** Gives WorkManager's instance for the application, or null when it was not initialized. */
class RealWorkManagerProvider @Inject constructor(
  private val application: Application
) : WorkManagerProvider {
  override val workManagerInstance: WorkManager?
    get() = try {
      WorkManager.getInstance(application)
    } catch (e: IllegalStateException) {
      null
    }
}
