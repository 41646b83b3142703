// Stand-in for the HTTP client library's ConnectionPool (connections shared by the clients given the same pool).
package okhttp3

import java.net.http.HttpClient
import java.util.concurrent.TimeUnit

/**
 * Clients built with the same pool share their connections: the pool keeps one JDK HTTP client
 * per connection setup (timeout, TLS and redirect settings), each holding its own connections.
 */
class ConnectionPool(
  private val maxIdleConnections: Int,
  private val keepAliveDuration: Long,
  private val timeUnit: TimeUnit,
) {
  constructor() : this(5, 5, TimeUnit.MINUTES)

  private val clients = HashMap<Any, HttpClient>()

  internal fun httpClient(setup: Any, create: () -> HttpClient): HttpClient =
    synchronized(clients) { clients.getOrPut(setup, create) }

  /** Drops the shared clients; later calls open new connections. */
  fun evictAll() {
    synchronized(clients) { clients.clear() }
  }
}
