package com.squareup.featureflags

/**
 * A flag's value as read, with the reason the default was used, or null if the fetched value was.
 */
public data class ExtractedFlagValue<T>(
  val value: T,
  val maybeDefaultValueUsedReason: DefaultValueUsedReason?,
)

/** Why a flag read gave its default value. */
public enum class DefaultValueUsedReason {
  /** No value was fetched for the flag yet. */
  FlagNotLoaded,

  /** The flag was read before the library was bootstrapped. */
  AccessedBeforeBootstrap,

  /** The fetched value has expired. */
  FlagValueExpired,

  /** The fetched value is of another type than the flag. */
  StoredForAnotherType,

  /** The server reports the flag as misconfigured. */
  MisconfiguredOnClient,

  /** The server does not know the flag. */
  NotInProject,

  /** The server could not evaluate the flag. */
  ServiceError,
}
