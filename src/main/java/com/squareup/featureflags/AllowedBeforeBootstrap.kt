package com.squareup.featureflags

/**
 * Marks a flag that may be read before the feature flags library is bootstrapped, e.g. by objects
 * built before AppScope is entered. Such reads get the last known value (device flags) or the
 * default (logged-in flags).
 */
public interface AllowedBeforeBootstrap {
  /** Why the flag is read before AppScope exists. */
  public val reasonsForAccessBeforeAppScope: String
}
