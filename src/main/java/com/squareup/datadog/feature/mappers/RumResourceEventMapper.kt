/*
 * Tags each RUM resource event's context with the current screen owner and returns the same,
 * mutated event instance.
 */
package com.squareup.datadog.feature.mappers

import com.datadog.android.event.EventMapper
import com.datadog.android.rum.model.ResourceEvent
import com.squareup.datadog.DatadogAttributes
import javax.inject.Inject

class RumResourceEventMapper @Inject constructor(
  private val datadogAttributes: DatadogAttributes,
) : EventMapper<ResourceEvent> {
  override fun map(event: ResourceEvent): ResourceEvent {
    // A null context or a null property map leaves the event untouched.
    event.context?.additionalProperties?.put(
      "screen-owner", datadogAttributes.screenOwner
    )
    return event
  }
}
