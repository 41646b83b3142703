/*
 * Declares the global event for starting an unsubscribe, whose companion object is the metadata
 * passed to [Event] and reports PRODUCER.
 */
package com.squareup.cdp.events.global.subscription

import com.squareup.cdp.Event
import com.squareup.cdp.EventMetadata

/** The global event "subscription_unsubscribe_start". */
class SubscriptionUnsubscribeStart : Event(SubscriptionUnsubscribeStart) {
  companion object : EventMetadata {
    override val name: String = "subscription_unsubscribe_start"
    override val producer: String = PRODUCER
  }
}

private const val PRODUCER = "global"
