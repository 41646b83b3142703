package com.squareup.featureflags

/** Loads and stores the flags of a session while it logs in. */
public interface FeatureFlagsLoginFlowIntegration {
  public suspend fun loadLatestFlags(sessionToken: SessionToken): FeatureFlagsLoadResult
}
