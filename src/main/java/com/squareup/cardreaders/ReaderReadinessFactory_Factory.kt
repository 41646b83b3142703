/*
 * Wires seven dependency providers into the construction of ReaderReadinessFactory for Dagger. The
 * class holds the providers; get() resolves each one at call time and hands the values to
 * newInstance, which calls the constructor. create only wraps the providers, so nothing is
 * resolved until get() runs. newInstance is the single place that fixes the constructor's argument
 * order.
 */
package com.squareup.cardreaders

import com.squareup.cdx.payment.V2InPaymentState
import dagger.internal.Factory
import javax.inject.Provider

public class ReaderReadinessFactory_Factory(
  private val firmwareUpdateWorkflowFactory: Provider<FirmwareUpdateWorkflowFactory>,
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val secureSessionWorkflowFactory: Provider<SecureSessionWorkflowFactory>,
  private val secureSessionReadinessWorkflowFactory: Provider<SecureSessionReadinessWorkflow.Factory>,
  private val secureSessionRevocationWorkflowFactory: Provider<SecureSessionRevocationWorkflow.Factory>,
  private val v2InPaymentState: Provider<V2InPaymentState>,
  private val tcpBranFeatureFlag: Provider<TcpBranFeatureFlag>,
) : Factory<ReaderReadinessFactory> {
  /**
   * Each call resolves all seven providers in declaration order and builds a new
   * ReaderReadinessFactory through newInstance. The arguments here must stay in the same order as
   * newInstance's parameters, because several share no type that would catch a swap at compile
   * time.
   */
  public override fun `get`(): ReaderReadinessFactory = newInstance(
      firmwareUpdateWorkflowFactory.get(),
      loggerFactory.get(),
      secureSessionWorkflowFactory.get(),
      secureSessionReadinessWorkflowFactory.get(),
      secureSessionRevocationWorkflowFactory.get(),
      v2InPaymentState.get(),
      tcpBranFeatureFlag.get()
  )

  public companion object {
    // Stores the providers without calling get on any of them, so a dependency that is missing or
    // fails only surfaces later, when get() is invoked.
    @JvmStatic
    public fun create(
      firmwareUpdateWorkflowFactory: Provider<FirmwareUpdateWorkflowFactory>,
      loggerFactory: Provider<StateLoggerFactory>,
      secureSessionWorkflowFactory: Provider<SecureSessionWorkflowFactory>,
      secureSessionReadinessWorkflowFactory: Provider<SecureSessionReadinessWorkflow.Factory>,
      secureSessionRevocationWorkflowFactory: Provider<SecureSessionRevocationWorkflow.Factory>,
      v2InPaymentState: Provider<V2InPaymentState>,
      tcpBranFeatureFlag: Provider<TcpBranFeatureFlag>,
    ): ReaderReadinessFactory_Factory = ReaderReadinessFactory_Factory(
        firmwareUpdateWorkflowFactory,
        loggerFactory,
        secureSessionWorkflowFactory,
        secureSessionReadinessWorkflowFactory,
        secureSessionRevocationWorkflowFactory,
        v2InPaymentState,
        tcpBranFeatureFlag,
    )

    // Takes already-resolved dependencies and passes them straight to the constructor, bypassing
    // the providers entirely.
    @JvmStatic
    public fun newInstance(
      firmwareUpdateWorkflowFactory: FirmwareUpdateWorkflowFactory,
      loggerFactory: StateLoggerFactory,
      secureSessionWorkflowFactory: SecureSessionWorkflowFactory,
      secureSessionReadinessWorkflowFactory: SecureSessionReadinessWorkflow.Factory,
      secureSessionRevocationWorkflowFactory: SecureSessionRevocationWorkflow.Factory,
      v2InPaymentState: V2InPaymentState,
      tcpBranFeatureFlag: TcpBranFeatureFlag,
    ): ReaderReadinessFactory = ReaderReadinessFactory(
        firmwareUpdateWorkflowFactory,
        loggerFactory,
        secureSessionWorkflowFactory,
        secureSessionReadinessWorkflowFactory,
        secureSessionRevocationWorkflowFactory,
        v2InPaymentState,
        tcpBranFeatureFlag,
    )
  }
}
