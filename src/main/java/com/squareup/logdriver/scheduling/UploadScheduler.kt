package com.squareup.logdriver.scheduling

/**
 * Schedules the uploads of one logdriver client.
 */
interface UploadScheduler {
  /**
   * Has the stored logs uploaded in [delayMs] milliseconds, unless an upload is already scheduled.
   */
  fun scheduleUpload(delayMs: Long)

  /**
   * Cancels the scheduled upload, if any.
   */
  fun cancel()
}
