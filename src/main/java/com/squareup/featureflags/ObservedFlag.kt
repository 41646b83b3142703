package com.squareup.featureflags

/** A value a flag was read with, and the reason it was its default, if it was. */
public data class ObservedFlagValue(
  val value: String,
  val defaultReason: String?,
)

/** The last value the flag [flagKey] was read with. */
public data class ObservedFlag(
  val flagKey: String,
  val observedValue: ObservedFlagValue,
)

/** Lists the flags read so far, e.g. for crash reports. */
public interface ProceduralFeatureFlagReads {
  /** Every flag read so far with its last value, sorted by key. */
  public fun getAllFlagReads(): List<ObservedFlag>
}
