package com.squareup.sdk.mobilepayments.analytics

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * An SDK event for Eventstream 1, logged under the ACTION stream with [value] as its name.
 * [MobilePaymentsSdkAnalytics] fills in [payment_tracking_id] when it logs the event.
 */
abstract class MobilePaymentsSdkEs1Event(value: String) :
  EventStreamEvent(EventStream.Name.ACTION, value) {
  var payment_tracking_id: String? = null
}
