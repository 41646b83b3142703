package com.squareup.sdk.mobilepayments.analytics

import com.squareup.eventstream.v2.AppEvent

/**
 * An SDK event for Eventstream 2, in the [catalog] it names. [MobilePaymentsSdkAnalytics] fills in
 * the host app's name and version and the application id, and also logs [toEs1Event].
 */
abstract class MobilePaymentsSdkEs2Event(catalog: String) : AppEvent(catalog) {
  var reader_sdk_third_party_app_name: String? = null
  var reader_sdk_third_party_app_version: String? = null
  var reader_sdk_square_application_id: String? = null

  abstract fun toEs1Event(): MobilePaymentsSdkEs1Event
}
