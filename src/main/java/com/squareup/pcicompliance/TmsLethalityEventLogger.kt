/*
 * Receives lethality events, such as a reader found not compliant.
 */
package com.squareup.pcicompliance

interface TmsLethalityEventLogger {
  fun logLethalityEvent(event: TmsLethalityEvent)
}
