/*
 * Implements DuplicateOnlineOrderAnalyticsLogger by sending one PrinterEs2Event per call, with a
 * fixed description, empty raw data and an event type.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.cdx.analytics.events.PrinterEs2Event
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Logs the duplicate online order banner events as printer ES2 events, as the printer profile
 * logger does.
 */
@ContributesBinding(AppScope::class)
class RealDuplicateOnlineOrderAnalyticsLogger @Inject constructor(
  private val analytics: Analytics
) : DuplicateOnlineOrderAnalyticsLogger {
  /**
   * The dismissal is typed VIEW, while the troubleshooting-guide tap below is typed ACTION.
   */
  override fun logDuplicateOnlineOrderBannerDismissed() {
    analytics.logEvent(
      PrinterEs2Event("Duplicate online order banner: dismissed", "", PeripheralEventValue.VIEW.value)
    )
  }

  /**
   * Like the dismissal, this event carries no order or printer details in its raw data.
   */
  override fun logOnTroubleshootDupeOnlineOrder() {
    analytics.logEvent(
      PrinterEs2Event(
        "Duplicate online order banner: troubleshooting guide clicked",
        "",
        PeripheralEventValue.ACTION.value
      )
    )
  }
}
