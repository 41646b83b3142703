/*
 * Dagger factory that builds RealPinPadWorkflow from six injected dependencies. The constructor
 * holds one Provider per dependency. get() resolves every provider and passes the results, in
 * constructor order, to newInstance, which calls the RealPinPadWorkflow constructor directly.
 */
package com.squareup.pinpad.dialog

import android.app.Application
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.metron.logger.MetronLogger
import com.squareup.util.ToastFactory
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

public class RealPinPadWorkflow_Factory(
  private val buyerLocaleOverride: Provider<BuyerLocaleOverride>,
  private val application: Provider<Application>,
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
  private val toastFactory: Provider<ToastFactory>,
  private val context: Provider<CoroutineContext>,
  private val metronLogger: Provider<MetronLogger>,
) : Factory<RealPinPadWorkflow> {
  /**
   * Each call reads all six providers and constructs a separate RealPinPadWorkflow, and the
   * argument order must match the newInstance parameter order.
   */
  override fun `get`(): RealPinPadWorkflow = newInstance(
      buyerLocaleOverride.get(),
      application.get(),
      featureFlagsClient.get(),
      toastFactory.get(),
      context.get(),
      metronLogger.get()
  )

  public companion object {
    // @JvmStatic exposes create as a static method on the factory class, so Java callers need not
    // go through Companion.
    @JvmStatic
    public fun create(
      buyerLocaleOverride: Provider<BuyerLocaleOverride>,
      application: Provider<Application>,
      featureFlagsClient: Provider<FeatureFlagsClient>,
      toastFactory: Provider<ToastFactory>,
      context: Provider<CoroutineContext>,
      metronLogger: Provider<MetronLogger>,
    ): RealPinPadWorkflow_Factory = RealPinPadWorkflow_Factory(
        buyerLocaleOverride,
        application,
        featureFlagsClient,
        toastFactory,
        context,
        metronLogger
    )

    // Builds a workflow from already-resolved values, letting callers bypass the providers
    // entirely.
    @JvmStatic
    public fun newInstance(
      buyerLocaleOverride: BuyerLocaleOverride,
      application: Application,
      featureFlagsClient: FeatureFlagsClient,
      toastFactory: ToastFactory,
      context: CoroutineContext,
      metronLogger: MetronLogger,
    ): RealPinPadWorkflow = RealPinPadWorkflow(
        buyerLocaleOverride,
        application,
        featureFlagsClient,
        toastFactory,
        context,
        metronLogger
    )
  }
}
