package com.squareup.sdk.mobilepayments.analytics

import android.app.Application
import com.squareup.ReaderSdkApplicationId
import com.squareup.analytics.Analytics
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent
import com.squareup.metron.logger.MetronLogger
import com.squareup.util.ProductVersionName
import javax.inject.Inject

/**
 * Implementation for [Analytics] that wraps another [Analytics] implementation, adding
 * Mobile Payments SDK fields to events and gating them behind feature flags.
 */
class MobilePaymentsSdkAnalytics @Inject constructor(
  private val analytics: Analytics,
  application: Application? = null,
  @ReaderSdkApplicationId val applicationId: String? = null,
  @ProductVersionName val mobilePaymentsSdkVersion: String? = null,
  private val metronLogger: MetronLogger? = null,
  private val featureFlags: AnalyticsFeatureFlagProvider
) : Analytics by analytics {

  val third_party_app_name: String?
  val third_party_app_version: String?

  init {
    // Without an application, both app fields stay null and are sent as null on every Eventstream
    // 2 event.
    if (application != null) {
      third_party_app_name = application.packageName
      val pkgInfo = application.packageManager.getPackageInfo(third_party_app_name, 0)
      third_party_app_version = pkgInfo.versionName
    } else {
      third_party_app_name = null
      third_party_app_version = null
    }
  }

  /**
   * Read at log time, so each event takes the ID current when it is logged, or null if never set.
   */
  var payment_tracking_id: String? = null

  /**
   * Posts [event] to Eventstream 1, attaching the payment tracking ID to a
   * MobilePaymentsSdkEs1Event.
   */
  override fun logEvent(event: EventStreamEvent?) {
    // The flag is read on every call, so a change applies from the next event on.
    if (!featureFlags.includeEventstreamV1.value) return
    if (event is MobilePaymentsSdkEs1Event) event.payment_tracking_id = payment_tracking_id
    analytics.logEvent(event)
  }

  /**
   * When [condition] is not fulfilled, logs an InconceivableEvent with [message] and the
   * current stack trace, then reports an assertion failure.
   */
  fun crashInDebugUnless(
    condition: Boolean,
    message: () -> String,
    tracking: String? = null
  ) {
    if (!condition) {
      val text = message()
      // This stack trace starts here, so it shows the failing condition's caller.
      val trace = Throwable().stackTraceToString()
      logEvent(InconceivableEvent(text, trace, tracking))
      assertionFailed(text)
    }
  }

  override fun logEvent(event: AppEvent) {
    if (!featureFlags.includeEventstreamV2.value) return
    if (event is MobilePaymentsSdkEs2Event) {
      event.reader_sdk_third_party_app_name = third_party_app_name
      event.reader_sdk_third_party_app_version = third_party_app_version
      event.reader_sdk_square_application_id = applicationId
      // Only these events get an Eventstream 1 copy, which then passes the V1 flag and tracking ID
      // step; with V2 off, neither copy is sent.
      logEvent(event.toEs1Event())
    }
    analytics.logEvent(event)
  }

  /**
   * Logs [log] to Eventstream 1 and Datadog.
   */
  fun logEvent(log: MobilePaymentsSdkLogEventWithEs1) {
    // Set before both conversions so Datadog and Eventstream 1 carry the same ID.
    log.paymentTrackingId = payment_tracking_id
    logMetronEvent(log)
    logEvent(log.toEs1Event())
  }

  /**
   * Logs [log] to both eventstreams and Datadog.
   */
  fun logEvent(log: MobilePaymentsSdkLogEventWithEs2) {
    logMetronEvent(log)
    logEvent(log.toEs2Event())
  }

  /**
   * Logs [log] only to Datadog, if the appropriate flag is enabled.
   */
  private fun logMetronEvent(log: MobilePaymentsSdkLogEvent) {
    // A null metronLogger skips Datadog even when the flag is on.
    if (featureFlags.includeDatadog.value) metronLogger?.log(log.toLogEvent())
  }
}
