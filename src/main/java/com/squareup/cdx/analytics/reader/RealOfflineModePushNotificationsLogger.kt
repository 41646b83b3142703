/*
 * Records offline-mode push notification lifecycle events through the injected Analytics. Each of
 * the five methods builds a ReaderEs2Event by pairing one fixed PeripheralEventValue with the
 * caller's notification analytics and logs it at once. The class holds no state of its own, so
 * calls need no order.
 */
package com.squareup.cdx.analytics.reader

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.cdx.analytics.events.ReaderEs2Event
import com.squareup.dagger.ActivityScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the OfflineModePushNotificationsLogger implementation within
 * ActivityScope, so injections of the interface there receive it.
 */
@ContributesBinding(ActivityScope::class)
class RealOfflineModePushNotificationsLogger @Inject constructor(
  private val analytics: Analytics
) : OfflineModePushNotificationsLogger {
  override fun logNotificationScheduled(
    eventAnalytics: CardreaderAnalytics.OfflineModeNotificationAnalytics
  ) {
    // Scheduling maps to the NOTIFICATION_QUEUED value; the cancel and failure paths below use the
    // dequeued and failed-to-queue values.
    analytics.logEvent(
      ReaderEs2Event.createOfflineModePushNotificationEvent(
        PeripheralEventValue.NOTIFICATION_QUEUED.value,
        eventAnalytics
      )
    )
  }

  override fun logNotificationCancelled(
    eventAnalytics: CardreaderAnalytics.OfflineModeNotificationAnalytics
  ) {
    analytics.logEvent(
      ReaderEs2Event.createOfflineModePushNotificationEvent(
        PeripheralEventValue.NOTIFICATION_DEQUEUED.value,
        eventAnalytics
      )
    )
  }

  override fun logNotificationFailedToSchedule(
    eventAnalytics: CardreaderAnalytics.OfflineModeNotificationAnalytics
  ) {
    analytics.logEvent(
      ReaderEs2Event.createOfflineModePushNotificationEvent(
        PeripheralEventValue.NOTIFICATION_FAILED_TO_QUEUE.value,
        eventAnalytics
      )
    )
  }

  override fun logNotificationSuccessfullyDelivered(
    eventAnalytics: CardreaderAnalytics.OfflineModeNotificationAnalytics
  ) {
    analytics.logEvent(
      ReaderEs2Event.createOfflineModePushNotificationEvent(
        PeripheralEventValue.NOTIFICATION_SUCCESSFULLY_DELIVERED.value,
        eventAnalytics
      )
    )
  }

  override fun logOnlineWithinMinuteOfNotification(
    eventAnalytics: CardreaderAnalytics.OfflineModeNotificationAnalytics
  ) {
    // Uses the delivered-and-reconnected value, separate from plain delivery, so the two outcomes
    // stay distinguishable in analytics.
    analytics.logEvent(
      ReaderEs2Event.createOfflineModePushNotificationEvent(
        PeripheralEventValue.NOTIFICATION_SUCCESSFULLY_DELIVERED_AND_RECONNECTED_TO_INTERNET.value,
        eventAnalytics
      )
    )
  }
}
