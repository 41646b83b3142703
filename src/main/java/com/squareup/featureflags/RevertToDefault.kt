package com.squareup.featureflags

/**
 * When a flag falls back to its default although a value was fetched for it.
 */
public enum class RevertToDefault {
  /** The fetched value is used for as long as it is stored. */
  Never,

  /** Once the fetched value has expired, the default is used until a fresh value arrives. */
  WhenFlagValueStale,
}
