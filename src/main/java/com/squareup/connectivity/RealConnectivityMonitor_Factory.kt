/*
 * Builds RealConnectivityMonitor instances for Dagger from providers of its six dependencies. The
 * factory holds the providers and resolves every one of them on each get call. It then passes the
 * values in constructor order to newInstance, so each call constructs a new monitor. create wraps
 * a set of providers in a factory, while newInstance builds a monitor directly from values that
 * are already resolved.
 */
package com.squareup.connectivity

import android.app.Application
import android.net.ConnectivityManager
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.thread.enforcer.ThreadEnforcer
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

public class RealConnectivityMonitor_Factory(
    private val context: Provider<Application>,
    private val connectivityManager: Provider<ConnectivityManager>,
    private val connectivityStatusLogger: Provider<ConnectivityStatusLogger>,
    private val featureFlagsClient: Provider<FeatureFlagsClient>,
    private val mainThreadEnforcer: Provider<ThreadEnforcer>,
    private val mainContext: Provider<CoroutineContext>,
) : Factory<RealConnectivityMonitor> {
  /**
   * Each provider's get runs once per call, left to right in constructor order, so providers that
   * create objects hand each monitor fresh ones.
   */
  public override fun `get`(): RealConnectivityMonitor = newInstance(
      context.`get`(),
      connectivityManager.`get`(),
      connectivityStatusLogger.`get`(),
      featureFlagsClient.`get`(),
      mainThreadEnforcer.`get`(),
      mainContext.`get`(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      context: Provider<Application>,
      connectivityManager: Provider<ConnectivityManager>,
      connectivityStatusLogger: Provider<ConnectivityStatusLogger>,
      featureFlagsClient: Provider<FeatureFlagsClient>,
      mainThreadEnforcer: Provider<ThreadEnforcer>,
      mainContext: Provider<CoroutineContext>,
    ): RealConnectivityMonitor_Factory = RealConnectivityMonitor_Factory(
        context,
        connectivityManager,
        connectivityStatusLogger,
        featureFlagsClient,
        mainThreadEnforcer,
        mainContext,
    )

    // Skips providers entirely, for callers that already hold all six dependency values.
    @JvmStatic
    public fun newInstance(
      context: Application,
      connectivityManager: ConnectivityManager,
      connectivityStatusLogger: ConnectivityStatusLogger,
      featureFlagsClient: FeatureFlagsClient,
      mainThreadEnforcer: ThreadEnforcer,
      mainContext: CoroutineContext,
    ): RealConnectivityMonitor = RealConnectivityMonitor(context, connectivityManager,
        connectivityStatusLogger, featureFlagsClient, mainThreadEnforcer, mainContext)
  }
}
