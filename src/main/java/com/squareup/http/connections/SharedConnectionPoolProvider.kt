/*
 * Supplies an OkHttp ConnectionPool only when the shared pool flag was on at first read, and
 * otherwise null.
 */
package com.squareup.http.connections

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.http.ConnectionFeatureFlagProvider
import com.squareup.http.ConnectionPoolProvider
import javax.inject.Inject
import okhttp3.ConnectionPool

@SingleIn(AppScope::class)
class SharedConnectionPoolProvider @Inject constructor(
  flagsProvider: ConnectionFeatureFlagProvider
) : ConnectionPoolProvider {
  /**
   * Reads the flag once, so later flag changes never affect this scoped instance.
   */
  override val connectionPoolEnabled: Boolean by lazy {
    flagsProvider.shareConnectionPoolEnabled.value
  }
  /**
   * One pool is created on first access and reused.
   */
  override val connectionPool: ConnectionPool? by lazy {
    if (connectionPoolEnabled) ConnectionPool() else null
  }
}
