package com.squareup.logdriver

/**
 * Properties put on every log when the app sets them; null when it does not.
 */
data class OptionalLogProperties(
  val gitSha: String? = null,
  val installationId: String? = null,
  val userAgent: String? = null,
  val isSuperPos: Boolean? = null,
  val appPackage: String? = null,
  val modeId: String? = null
)
