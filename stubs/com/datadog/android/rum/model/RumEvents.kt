// Stands in for the Datadog Android SDK's RUM event models (ActionEvent, ErrorEvent, ResourceEvent).
package com.datadog.android.rum.model

/** A RUM action event; mappers change its [context]. */
class ActionEvent(val context: Context? = Context()) {
  class Context(val additionalProperties: MutableMap<String, Any?> = mutableMapOf())
}

/** A RUM error event; mappers change its [context]. */
class ErrorEvent(val context: Context? = Context()) {
  class Context(val additionalProperties: MutableMap<String, Any?> = mutableMapOf())
}

/** A RUM resource event; mappers change its [context]. */
class ResourceEvent(val context: Context? = Context()) {
  class Context(val additionalProperties: MutableMap<String, Any?> = mutableMapOf())
}
