package com.squareup.datadog.backoff

import com.datadog.android.core.configuration.UploadSchedulerStrategy
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.reporting.DatadogUploadErrorReporter
import java.net.HttpURLConnection
import java.util.Collections
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToLong

/**
 * Datadog upload scheduler.
 * After an accepted upload, the next upload is scheduled
 * after [INITIAL_DELAY_TWO_SECONDS_IN_MS].
 *
 * When there is nothing to send or an upload fails, the previous delay
 * grows by a backoff rate, up to a maximum.
 */
@SingleIn(AppScope::class)
class DatadogUploadScheduler @Inject constructor(
  datadogFeatureFlagsProvider: DatadogFeatureFlagsProvider,
  private val datadogUploadErrorReporter: DatadogUploadErrorReporter
) : UploadSchedulerStrategy {

  /**
   * Map of current delay per Datadog feature name.
   */
  private val currentDelay = Collections.synchronizedMap(mutableMapOf<String, Long>())

  /**
   * Read once on first use. Rates are clamped to at least 1.05 so delays keep growing until
   * capped, and caps are clamped to the minimums below.
   */
  private val networkErrorBackoffRate by lazy {
    max(datadogFeatureFlagsProvider.uploadBackoffRate.value.toFloat(), MIN_BACKOFF_RATE_RATIO)
  }
  private val networkErrorBackoffMax by lazy {
    max(MIN_NETWORK_ERROR_LIMIT_IN_MS, datadogFeatureFlagsProvider.uploadBackoffMaxValue.value.toFloat())
  }
  private val noEventsBackoffMax by lazy {
    max(MIN_NO_EVENT_LIMIT_IN_MS, datadogFeatureFlagsProvider.noEventsBackoffMaxValue.value.toFloat())
  }
  private val noEventsBackoffRate by lazy {
    max(datadogFeatureFlagsProvider.noEventsBackoffRate.value.toFloat(), MIN_BACKOFF_RATE_RATIO)
  }

  override fun getMsDelayUntilNextUpload(
    featureName: String,
    uploadAttempts: Int,
    lastStatusCode: Int?,
    throwable: Throwable?
  ): Long {
    val delay: Float
    // Only a 202 with no throwable after at least one attempt counts as success, resetting to 2000
    // ms.
    if (uploadAttempts > 0 && throwable == null && lastStatusCode == HttpURLConnection.HTTP_ACCEPTED) {
      // Upload is successful
      delay = INITIAL_DELAY_TWO_SECONDS_IN_MS.toFloat()
    } else {
      // A feature's first backoff starts from 2000 ms. With rate 2 this gives 4000 ms, then 8000
      // ms, and so on up to the cap.
      val previousDelay = synchronized(currentDelay) {
        currentDelay.getOrPut(featureName) { INITIAL_DELAY_TWO_SECONDS_IN_MS }
      }
      // No events to send, we use a different backoff
      if (throwable == null && lastStatusCode == null) {
        // Both branches share one stored delay, so a long error delay falls to the no-events cap
        // once nothing is pending.
        delay = min(noEventsBackoffMax, previousDelay * noEventsBackoffRate)
      } else {
        // Upload failed
        delay = min(networkErrorBackoffMax, previousDelay * networkErrorBackoffRate)
      }
    }

    val newDelay = delay.roundToLong()

    // No-events ticks, where both are null, are not reported.
    if (throwable != null || lastStatusCode != null) {
      datadogUploadErrorReporter.reportUploadError(
        lastStatusCode,
        throwable,
        newDelay,
        featureName,
        uploadAttempts
      )
    }

    // Stored on every call, including success, so the next backoff grows from the delay just
    // returned.
    currentDelay[featureName] = newDelay
    return newDelay
  }
}

private const val MIN_BACKOFF_RATE_RATIO = 1.05f

// Lower bounds; feature flags can only raise these values
private const val MIN_NETWORK_ERROR_LIMIT_IN_MS = 100000f * 72
private const val MIN_NO_EVENT_LIMIT_IN_MS = 20000f
private const val INITIAL_DELAY_TWO_SECONDS_IN_MS = 2000L
