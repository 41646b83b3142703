package com.squareup.featureflags.database

import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagVariation

/** Stores fetched flag values, so that they are known at the next start before a fetch. */
public interface FeatureFlagsPersistence {

  /** Stores [flags], replacing the stored values of the same flag and target value. */
  public suspend fun persist(flags: List<FeatureFlagVariation>)

  /**
   * Stores [flags] fetched for a logged-in session whose tokens are [loggedInTokens], leaving
   * out the logged-in flags that are stored already for a single token of the same session.
   */
  public suspend fun persistRemovingDuplicatedLoggedInFlags(
    flags: List<FeatureFlagVariation>,
    loggedInTokens: FeatureFlagTargetValues.LoggedInTokensTarget
  )

  /** The stored values of the flags of [targetValues]. */
  public suspend fun flagsFor(targetValues: FeatureFlagTargetValues): List<FeatureFlagVariation>
}

/** Runs the removal of stored values that are no longer needed. */
public interface FeatureFlagsPersistenceCleanupTasks {
  public suspend fun runCleanupTasks()
}

/** How a stored row's target was recorded; single tokens are from older versions. */
public enum class PersistedFlagTarget {
  Device,
  MerchantToken,
  UnitToken,
  PersonToken,
  CompositeLoggedInToken,
}

/** The type of a stored value; [NoValue] rows store the reason instead. */
public enum class PersistedFlagValueType {
  String,
  Int,
  Bool,
  Float,
  NoValue,
  FlatJson,
}

public enum class PersistedMissingValueReason {
  Misconfiguration,
  NotInProject,
  ServiceError,
}
