/*
 * Checks that MobilePaymentsSdkAnalytics reads its Eventstream 1 flag each time an event is
 * logged. The test flips a MutableStateFlow between two identical logEvent calls. The Analytics
 * sink records only Eventstream 1 events, and the other flags stay off. The payment tracking id is
 * set before logging and must appear on the event that is sent.
 */
package com.squareup.sdk.mobilepayments.analytics

import com.squareup.analytics.Analytics
import com.squareup.analytics.RegisterErrorName
import com.squareup.analytics.RegisterReaderName
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEvent
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Analytics: an event goes to Eventstream 1 only while its flag is on, with the current payment's tracking id. */
class MobilePaymentsSdkAnalyticsTest {
  @Test fun eventstreamOneEventsFollowTheirFlagAndCarryThePaymentTrackingId() {
    val sent = mutableListOf<EventStreamEvent?>()
    // The next logEvent reads whatever value this flow holds at that moment, which shows the flag
    // is checked at log time.
    val includeV1 = MutableStateFlow(false)
    val analytics = MobilePaymentsSdkAnalytics(
      analytics = object : Analytics {
        override fun logEvent(event: EventStreamEvent?) { sent += event }
        override fun logEvent(event: AppEvent) = Unit
        override fun logError(errorName: RegisterErrorName) = Unit
        override fun logReaderEvent(readerName: RegisterReaderName) = Unit
      },
      featureFlags = object : AnalyticsFeatureFlagProvider {
        override val includeEventstreamV1 = includeV1
        override val includeEventstreamV2 = MutableStateFlow(false)
        override val includeDatadog = MutableStateFlow(false)
      },
    )
    analytics.payment_tracking_id = "tracking-1"

    analytics.logEvent(OfflinePaymentEvent.UploadPaymentsSuccess(2))
    // With the flag off, the first event is dropped rather than held: after the flip, exactly one
    // event is sent.
    assertTrue(sent.isEmpty())
    includeV1.value = true
    analytics.logEvent(OfflinePaymentEvent.UploadPaymentsSuccess(2))

    // The cast also asserts that the sent event is a MobilePaymentsSdkEs1Event.
    assertEquals("tracking-1", (sent.single() as MobilePaymentsSdkEs1Event).payment_tracking_id)
  }
}
