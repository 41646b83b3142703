package com.squareup.log

import android.os.SystemClock
import com.squareup.crash.CrashMetadata
import com.squareup.crash.CrashMetadata.Tab.APP
import com.squareup.crash.StartUptime
import javax.inject.Inject

/**
 * Reports with crashes how long after the start of the process they happened.
 */
class AppStartCrashLogger @Inject constructor(
  @StartUptime private val startUptimeMs: Long,
) : CrashMetadata.Client {
  override fun logCrashMetadata(throwable: Throwable, metadata: CrashMetadata) {
    metadata.set(APP, "msSinceAppStart", (SystemClock.uptimeMillis() - startUptimeMs).toString())
  }
}
