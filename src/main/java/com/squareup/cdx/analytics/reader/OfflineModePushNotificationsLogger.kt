package com.squareup.cdx.analytics.reader

/**
 * Logs what happens to the push notifications that remind a merchant to bring an offline reader
 * back online.
 */
interface OfflineModePushNotificationsLogger {
  fun logNotificationScheduled(eventAnalytics: CardreaderAnalytics.OfflineModeNotificationAnalytics)

  fun logNotificationCancelled(eventAnalytics: CardreaderAnalytics.OfflineModeNotificationAnalytics)

  fun logNotificationFailedToSchedule(
    eventAnalytics: CardreaderAnalytics.OfflineModeNotificationAnalytics
  )

  fun logNotificationSuccessfullyDelivered(
    eventAnalytics: CardreaderAnalytics.OfflineModeNotificationAnalytics
  )

  fun logOnlineWithinMinuteOfNotification(
    eventAnalytics: CardreaderAnalytics.OfflineModeNotificationAnalytics
  )
}
