// Stands in for the Datadog Android SDK's LogEvent.
package com.datadog.android.log.model

/** A log event on its way out; mappers change its [additionalProperties]. */
class LogEvent(val additionalProperties: MutableMap<String, Any?> = mutableMapOf())
