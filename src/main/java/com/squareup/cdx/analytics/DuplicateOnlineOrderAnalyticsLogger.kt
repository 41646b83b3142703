package com.squareup.cdx.analytics

/**
 * Logs what the merchant does with the banner about a duplicate online order.
 */
interface DuplicateOnlineOrderAnalyticsLogger {
  fun logDuplicateOnlineOrderBannerDismissed()

  fun logOnTroubleshootDupeOnlineOrder()
}
