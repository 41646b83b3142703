// Stands in for the Datadog Android SDK's EventMapper.
package com.datadog.android.event

/** Changes an event before it is sent, or drops it by returning null. */
interface EventMapper<T : Any> {
  fun map(event: T): T?
}
