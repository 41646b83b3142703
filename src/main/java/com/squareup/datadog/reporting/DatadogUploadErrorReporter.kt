/*
 * Counts Datadog upload failures and reports only a sparse subset, each as a
 * DatadogNetworkErrorException event and a logcat line. Each call bumps a locked counter and
 * reports when it reaches a threshold that then grows tenfold; while the flag is off nothing is
 * counted.
 */
package com.squareup.datadog.reporting

import androidx.annotation.GuardedBy
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * This class is responsible for filtering out upload error events and emitting them.
 */
@SingleIn(AppScope::class)
class DatadogUploadErrorReporter @Inject constructor(
  private val featureFlags: DatadogFeatureFlagsProvider
) {

  /**
   * tryEmit never suspends; an event that arrives while the single extra slot is full, or with no
   * collector, is lost.
   */
  val uploadErrorEvents = MutableSharedFlow<DatadogNetworkErrorException>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_LATEST
  )

  @GuardedBy("networkErrorsLock")
  private var totalNetworkErrors = 0

  @GuardedBy("networkErrorsLock")
  private var reportingThreshold: Int = 1

  private val networkErrorsLock = Any()

  /**
   * Read once on the first report, so later flag changes don't affect this instance.
   */
  private val shouldReportDatadogUploadErrors by lazy {
    featureFlags.shouldReportDatadogUploadErrors.value
  }

  fun reportUploadError(
    statusCode: Int?,
    throwable: Throwable?,
    delayTime: Long,
    featureName: String,
    uploadAttempts: Int
  ) {
    if (shouldReportDatadogUploadErrors) {
      val exceptionMsg = synchronized(networkErrorsLock) {
        ++totalNetworkErrors
        // Reports fire on errors 1, 10, 100, 1000: at error 10 the threshold is 10, so it reports
        // and the threshold becomes 100.
        if (totalNetworkErrors >= reportingThreshold) {
          reportingThreshold *= 10
          "Upload Error. total errors: ${totalNetworkErrors}, status code: $statusCode, " +
            "delay time: $delayTime, " +
            "feature name: $featureName, uploadAttempts: $uploadAttempts"
        } else null
      }

      exceptionMsg?.let {
        val exception = throwable ?: Exception("Upload Error, no Throwable received")
        uploadErrorEvents.tryEmit(DatadogNetworkErrorException(exceptionMsg, exception))
        logUploadError(statusCode, throwable, delayTime, featureName, uploadAttempts)
      }
    }
  }
}
