package com.squareup.featureflags

/**
 * What making a flag readable took: whether the read came before any bootstrap, and how long the
 * reading thread waited for a pending one (milliseconds).
 */
public data class EnsureAvailabilityResult(
  val requestedBeforeBootstrap: Boolean = false,
  val blockingWaitDuration: Long = 0,
)

/** Thrown when flags are awaited although no bootstrap was requested for their target. */
public class LibraryNotBootstrapped(message: String) : IllegalStateException(message)
