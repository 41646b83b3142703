package com.squareup.featureflags

/** How loading the flags of a new session ended. */
public sealed interface FeatureFlagsLoadResult {
  /** The flags were loaded, or the server was unavailable and the stored ones stay. */
  public object LoadComplete : FeatureFlagsLoadResult

  /** The request for the session's flags was refused. */
  public object FailedToLoadFlagsForSession : FeatureFlagsLoadResult
}
