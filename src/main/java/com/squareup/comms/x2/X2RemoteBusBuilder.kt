/*
 * Wraps a RemoteBusBuilder made by the nested factory for a server or a client, and lets callers
 * set health-check and reconnect options on it. build() passes those options to the wrapped
 * builder and then builds the bus. The options are read only inside build(), so they must be set
 * before calling it.
 */
package com.squareup.comms.x2

import com.squareup.comms.HealthChecker
import com.squareup.comms.RemoteBus
import com.squareup.comms.RemoteBusBuilder
import com.squareup.comms.X2NullHealthChecker
import com.squareup.comms.common.IoThread
import com.squareup.comms.net.socket.ReconnectionRequestRetryTrackerFactory
import com.squareup.comms.net.socket.SocketConnectionFailureListener
import javax.inject.Inject

/**
 * Utility for creating X2 [RemoteBus] instances.
 */
public class X2RemoteBusBuilder private constructor(
  private val remoteBusBuilder: RemoteBusBuilder
) {

  /** Set to false to not use the X2HealthChecker. */
  public var useHealthChecker: Boolean = true

  /** Set the time in between health checker interactions. */
  public var healthCheckIntervalMs: Int? = null

  /** Set the max time, in ms, to try and reconnect a socket. */
  public var maxReconnectTimeoutMs: Int? = null

  public fun build(): RemoteBus {
    // Picks the health checker made for each IoThread. With checking on and an interval set, the
    // interval is passed on. With checking on and no interval, the one-argument X2HealthChecker
    // constructor is used. With checking off, a null checker is used instead.
    val healthCheckerProvider: (IoThread) -> HealthChecker = when {
      useHealthChecker && healthCheckIntervalMs != null -> { ioThread ->
        X2HealthChecker(ioThread, healthCheckIntervalMs!!)
      }
      useHealthChecker -> { ioThread -> X2HealthChecker(ioThread) }
      else -> { _ -> X2NullHealthChecker() }
    }

    // The value is copied to a local because a mutable public property cannot be smart-cast after
    // the null check below.
    val maxReconnectTimeout = maxReconnectTimeoutMs
    return remoteBusBuilder.apply {
      setHealthCheckerProvider(healthCheckerProvider)

      // When the timeout is unset, the wrapped builder's own reconnect timeout is left untouched.
      if (maxReconnectTimeout != null) {
        setMaxReconnectTimeoutMs(maxReconnectTimeout)
      }
    }
    .build()
  }

  public class X2RemoteBusBuilderFactory @Inject constructor(
    private val remoteBusBuilderFactory: RemoteBusBuilder.RemoteBusBuilderFactory
  ) {

    public fun forServer(
      localHost: String?,
      port: Int
    ): X2RemoteBusBuilder = X2RemoteBusBuilder(
        remoteBusBuilderFactory.forServer(
            localHost = localHost,
            port = port
        )
    )

    public fun forClient(
      remoteHost: String,
      remotePort: Int,
      localHost: String?,
      socketConnectionFailureListener: SocketConnectionFailureListener,
      reconnectionRequestRetryTrackerFactory: ReconnectionRequestRetryTrackerFactory
    ): X2RemoteBusBuilder = X2RemoteBusBuilder(
        remoteBusBuilderFactory.forClient(
            remoteHost = remoteHost, remotePort = remotePort, localHost = localHost,
            socketConnectionFailureListener = socketConnectionFailureListener,
            reconnectionRequestRetryTrackerFactory = reconnectionRequestRetryTrackerFactory
        )
    )
  }
}
