/*
 * Tags each RUM action event with the current screen owner and returns it, so no action is
 * dropped.
 */
package com.squareup.datadog.feature.mappers

import com.datadog.android.event.EventMapper
import com.datadog.android.rum.model.ActionEvent
import com.squareup.datadog.DatadogAttributes

import javax.inject.Inject

class RumActionEventMapper @Inject constructor(
  private val datadogAttributes: DatadogAttributes,
) : EventMapper<ActionEvent> {
  override fun map(event: ActionEvent): ActionEvent {
    // Events with a null context pass through untouched.
    event.context?.apply {
      additionalProperties["screen-owner"] = datadogAttributes.screenOwner
    }
    return event
  }
}
