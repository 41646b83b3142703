/*
 * Dagger factory that builds SecureSessionWorkflowFactory for the injection graph. It holds one
 * Provider for each constructor dependency. get() passes nine of them through unchanged and
 * resolves only the coroutine context, because the constructor takes that context as a plain value
 * rather than a Provider. create wraps the Providers into this factory, while newInstance calls
 * the constructor directly.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionService
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.posencryption.HieroglyphKeyWorkflow
import com.squareup.settings.server.Features
import com.squareup.util.Clock

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.coroutines.CoroutineContext

class SecureSessionWorkflowFactory_Factory(
  private val hieroglyphKeyWorkflow: Provider<HieroglyphKeyWorkflow>,
  private val secureSessionService: Provider<SecureSessionService>,
  private val secureSessionRetryRequests: Provider<SecureSessionRetryRequests>,
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val eventLogger: Provider<CardreadersEventLogger>,
  private val features: Provider<Features>,
  private val clock: Provider<Clock>,
  private val connectivityMonitor: Provider<ConnectivityMonitor>,
  private val ecrInitializationStateStream: Provider<EcrInitializationStateStream>,
  private val coroutineContext: Provider<CoroutineContext>
) : Factory<SecureSessionWorkflowFactory> {
  /**
   * A new SecureSessionWorkflowFactory is constructed on every call. The coroutine context
   * Provider is resolved at this point, while the other Providers stay lazy until the built
   * factory's create uses them.
   */
  override fun get(): SecureSessionWorkflowFactory =
      newInstance(hieroglyphKeyWorkflow, secureSessionService, secureSessionRetryRequests,
      loggerFactory, eventLogger, features, clock, connectivityMonitor,
      ecrInitializationStateStream, coroutineContext.get())

  companion object {
    // Static entry point for component code. @JvmStatic exposes it as a true static method on the
    // class, so Java callers need no Companion reference.
    @JvmStatic
    fun create(
      hieroglyphKeyWorkflow: Provider<HieroglyphKeyWorkflow>,
      secureSessionService: Provider<SecureSessionService>,
      secureSessionRetryRequests: Provider<SecureSessionRetryRequests>,
      loggerFactory: Provider<StateLoggerFactory>,
      eventLogger: Provider<CardreadersEventLogger>,
      features: Provider<Features>,
      clock: Provider<Clock>,
      connectivityMonitor: Provider<ConnectivityMonitor>,
      ecrInitializationStateStream: Provider<EcrInitializationStateStream>,
      coroutineContext: Provider<CoroutineContext>
    ): SecureSessionWorkflowFactory_Factory =
        SecureSessionWorkflowFactory_Factory(hieroglyphKeyWorkflow, secureSessionService,
            secureSessionRetryRequests, loggerFactory, eventLogger, features, clock,
            connectivityMonitor, ecrInitializationStateStream, coroutineContext)

    // Arguments are positional and must follow the constructor's parameter order. Changing the
    // constructor therefore means updating both this call and get().
    @JvmStatic
    fun newInstance(
      hieroglyphKeyWorkflow: Provider<HieroglyphKeyWorkflow>,
      secureSessionService: Provider<SecureSessionService>,
      secureSessionRetryRequests: Provider<SecureSessionRetryRequests>,
      loggerFactory: Provider<StateLoggerFactory>,
      eventLogger: Provider<CardreadersEventLogger>,
      features: Provider<Features>,
      clock: Provider<Clock>,
      connectivityMonitor: Provider<ConnectivityMonitor>,
      ecrInitializationStateStream: Provider<EcrInitializationStateStream>,
      coroutineContext: CoroutineContext
    ): SecureSessionWorkflowFactory = SecureSessionWorkflowFactory(hieroglyphKeyWorkflow,
        secureSessionService, secureSessionRetryRequests, loggerFactory, eventLogger, features,
        clock, connectivityMonitor, ecrInitializationStateStream, coroutineContext)
  }
}
