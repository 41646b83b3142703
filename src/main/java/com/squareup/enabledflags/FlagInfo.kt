package com.squareup.enabledflags

/**
 * A data class to provide info about a flag read.
 */
public data class FlagInfo(
  val isPrioritizedInBugsnag: Boolean = false,
  val name: String,
  val valueAsString: String,
  val defaultValueReason: String? = null,
  val featureFlagTarget: String = "MerchantToken",
)
