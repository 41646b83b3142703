package com.squareup.pcicompliance

/**
 * Events about a reader whose lethality is not compliant with its TMS country.
 */
sealed class TmsLethalityEvent {
  /** A connected reader was found not compliant. */
  data object OnDetection : TmsLethalityEvent()
}
