package com.squareup.storeandforward

import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import org.threeten.bp.Instant

/**
 * Schedules and cancels offline mode push notifications.
 */
interface OfflineModePushNotification {
  /**
   * Schedules offline mode push notifications for the given reconnect deadline.
   */
  fun scheduleOfflineModePushNotifications(
    reconnectBy: Instant,
    analyticsData: CardreaderAnalytics.OfflineModeNotificationAnalytics
  )

  /**
   * Cancels scheduled push notifications made by scheduleOfflineModePushNotifications.
   */
  fun cancelOfflineModePushNotifications(reconnectedBy: Instant = Instant.now())
}
