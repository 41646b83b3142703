package com.squareup.cdp

import android.location.Location
import java.util.Locale

/**
 * The environment attached to every CDP message: subject [properties], locale, location and
 * advertising id.
 */
data class CdpEnvironment(
  val properties: Map<String, Any?> = emptyMap(),
  val locale: Locale? = null,
  val location: Location? = null,
  val advertisingId: String? = null
)
