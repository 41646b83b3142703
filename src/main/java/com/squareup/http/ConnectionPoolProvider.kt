package com.squareup.http

import okhttp3.ConnectionPool

/** The connection pool that HTTP clients share, when sharing one is enabled. */
interface ConnectionPoolProvider {
  val connectionPoolEnabled: Boolean

  /** The shared pool, or null when sharing is off. */
  val connectionPool: ConnectionPool?
}
