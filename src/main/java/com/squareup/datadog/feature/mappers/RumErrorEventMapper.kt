/*
 * Tags each RUM error event with the current screen owner and returns it, so no error is dropped.
 */
package com.squareup.datadog.feature.mappers

import com.datadog.android.event.EventMapper
import com.datadog.android.rum.model.ErrorEvent
import com.squareup.datadog.DatadogAttributes

import javax.inject.Inject

class RumErrorEventMapper @Inject constructor(
  private val datadogAttributes: DatadogAttributes,
) : EventMapper<ErrorEvent> {
  override fun map(event: ErrorEvent): ErrorEvent {
    // Events with a null context pass through untouched.
    event.context?.apply {
      additionalProperties["screen-owner"] = datadogAttributes.screenOwner
    }
    return event
  }
}
