/*
 * Assembles a RemoteBus around one endpoint that hands out connected sockets. The server endpoint
 * accepts peers on one listening socket that it keeps bound, and the client endpoint dials out and
 * retries after failures. build() wires the endpoint's open and close into the bus as lambdas, and
 * creates a fresh IoThread shared by the bus and its health checker. Both endpoints pair a
 * volatile closed flag with closing the socket they block on. That way close() from another thread
 * ends a blocked open() with null or an IOException.
 */
package com.squareup.comms

import com.squareup.comms.common.IoThread
import com.squareup.comms.net.socket.ReconnectionRequestRetryTrackerFactory
import com.squareup.comms.net.socket.SocketConnectionFailureListener
import java.io.IOException
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import javax.inject.Inject

/**
 * Builds a [RemoteBus] that either accepts its peer ([RemoteBusBuilderFactory.forServer]) or
 * connects to it ([RemoteBusBuilderFactory.forClient]).
 */
class RemoteBusBuilder private constructor(
  private val endpoint: Endpoint
) {
  private var healthCheckerProvider: (IoThread) -> HealthChecker = { X2NullHealthChecker() }
  private var maxReconnectTimeoutMs: Int = DEFAULT_MAX_RECONNECT_TIMEOUT_MS

  fun setHealthCheckerProvider(healthCheckerProvider: (IoThread) -> HealthChecker): RemoteBusBuilder =
    apply { this.healthCheckerProvider = healthCheckerProvider }

  /** The longest a client waits for one connection attempt. */
  fun setMaxReconnectTimeoutMs(maxReconnectTimeoutMs: Int): RemoteBusBuilder =
    apply { this.maxReconnectTimeoutMs = maxReconnectTimeoutMs }

  fun build(): RemoteBus {
    val ioThread = IoThread("RemoteBusIo")
    // Read once here, so calling setMaxReconnectTimeoutMs after build() does not change a bus
    // already built.
    val timeoutMs = maxReconnectTimeoutMs
    return RemoteBus(
      ioThread = ioThread,
      healthChecker = healthCheckerProvider(ioThread),
      openSocket = { endpoint.open(timeoutMs) },
      closeEndpoint = { endpoint.close() }
    )
  }

  private interface Endpoint {
    /** Blocks until a socket is connected; null when no more will come. */
    fun open(connectTimeoutMs: Int): Socket?

    fun close()
  }

  /** Listens on [localHost] (every address when null) and [port], one peer at a time. */
  private class ServerEndpoint(
    private val localHost: String?,
    private val port: Int
  ) : Endpoint {
    @Volatile private var serverSocket: ServerSocket? = null
    @Volatile private var closed = false

    override fun open(connectTimeoutMs: Int): Socket? {
      if (closed) return null
      // Bound lazily on the first open() and then kept, so later connections reuse the same
      // listening port. If the bind fails, the socket is closed and the error is rethrown.
      val server = serverSocket ?: ServerSocket().also {
        try {
          it.reuseAddress = true
          it.bind(if (localHost == null) InetSocketAddress(port) else InetSocketAddress(localHost, port))
        } catch (e: Exception) {
          it.close()
          throw e
        }
        serverSocket = it
      }
      // close() may have run before serverSocket was set and so missed this socket. Closing it
      // here keeps accept() from blocking after close.
      if (closed) {
        server.close()
        return null
      }
      // Closing the server socket makes a blocked accept() throw, which RemoteBus treats as the
      // end of connections.
      return server.accept()
    }

    override fun close() {
      closed = true
      serverSocket?.close()
    }
  }

  /**
   * Connects to [remoteHost]:[remotePort] from [localHost] (any address when null). After each
   * failed attempt it tells [failureListener] and waits as long as the retry tracker says.
   */
  private class ClientEndpoint(
    private val remoteHost: String,
    private val remotePort: Int,
    private val localHost: String?,
    private val failureListener: SocketConnectionFailureListener,
    retryTrackerFactory: ReconnectionRequestRetryTrackerFactory
  ) : Endpoint {
    private val retryTracker = retryTrackerFactory.create()
    @Volatile private var closed = false
    @Volatile private var pendingSocket: Socket? = null

    override fun open(connectTimeoutMs: Int): Socket? {
      while (!closed) {
        val socket = Socket()
        // Kept so close() can abort a connect() blocked on this socket.
        pendingSocket = socket
        try {
          // Port 0 lets the system pick any free local port on that address.
          if (localHost != null) socket.bind(InetSocketAddress(localHost, 0))
          socket.connect(InetSocketAddress(remoteHost, remotePort), connectTimeoutMs)
          if (closed) {
            socket.close()
            return null
          }
          retryTracker.onRequestSucceeded()
          return socket
        } catch (e: IOException) {
          socket.close()
          if (closed) return null
          failureListener.onSocketConnectionFailure(e)
          // Null from the tracker ends the retries: open() returns null and the bus stops
          // reconnecting.
          val delayMs = retryTracker.onRequestFailed() ?: return null
          try {
            Thread.sleep(delayMs)
          } catch (interrupted: InterruptedException) {
            return null
          }
        }
      }
      return null
    }

    override fun close() {
      closed = true
      pendingSocket?.close()
    }
  }

  /** Injectable entry point for server or client builders. */
  class RemoteBusBuilderFactory @Inject constructor() {
    fun forServer(
      localHost: String?,
      port: Int
    ): RemoteBusBuilder = RemoteBusBuilder(ServerEndpoint(localHost, port))

    fun forClient(
      remoteHost: String,
      remotePort: Int,
      localHost: String?,
      socketConnectionFailureListener: SocketConnectionFailureListener,
      reconnectionRequestRetryTrackerFactory: ReconnectionRequestRetryTrackerFactory
    ): RemoteBusBuilder = RemoteBusBuilder(
      ClientEndpoint(
        remoteHost, remotePort, localHost, socketConnectionFailureListener,
        reconnectionRequestRetryTrackerFactory
      )
    )
  }

  companion object {
    /**
     * The connect timeout of each attempt is 5,000 ms, so an unreachable peer fails each attempt
     * after at most 5 seconds.
     */
    const val DEFAULT_MAX_RECONNECT_TIMEOUT_MS = 5_000
  }
}
