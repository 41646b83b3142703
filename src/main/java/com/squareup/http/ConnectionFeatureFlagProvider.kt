package com.squareup.http

import kotlinx.coroutines.flow.StateFlow

/** The feature flags that decide how HTTP connections are made. */
interface ConnectionFeatureFlagProvider {
  /** Whether the HTTP clients share one connection pool. */
  val shareConnectionPoolEnabled: StateFlow<Boolean>
}
