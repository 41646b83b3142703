/*
 * Builds a CardreaderWorkflow for one card reader at a time, combining seventeen injected
 * dependencies with two per-reader values that the caller supplies. The constructor keeps a
 * javax.inject Provider for each dependency. get resolves every provider and passes the results,
 * along with the reader identifier and init parameters, to newInstance, which calls the
 * CardreaderWorkflow constructor. create only wraps the providers in a new factory. Because
 * providers are resolved inside get, each call asks them afresh, so whether two workflows share an
 * instance depends on how each Provider is bound.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.pcicompliance.PciComplianceChecker
import com.squareup.pcicompliance.TmsLethalityEventLogger
import com.squareup.settings.server.Features
import com.squareup.util.Unique
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/**
 * Holds providers rather than resolved values, so no dependency is obtained until a workflow is
 * requested through get; the identifier and init parameters are not held here because they differ
 * per reader.
 */
class CardreaderWorkflow_Factory(
  private val deviceIdProvider: Provider<DeviceIdProvider>,
  private val cardreaderConnectionFactory: Provider<CardreaderConnectionFactory>,
  private val lcrFactory: Provider<LcrFactory>,
  private val readinessWorkflowFactory: Provider<ReaderReadinessFactory>,
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val readerMessenger: Provider<CardreaderMessenger>,
  private val eventWorkflowFactory: Provider<ReaderEventWorkflowFactory>,
  private val coreDumpWorkflowFactory: Provider<CoreDumpWorkflowFactory>,
  private val cardreadersEventLogger: Provider<CardreadersEventLogger>,
  private val fwupProgressTracker: Provider<FirmwareUpdateProgressTracker>,
  private val cardreaderStore: Provider<CardreaderStore>,
  private val pciComplianceChecker: Provider<PciComplianceChecker>,
  private val tmsLethalityEventLogger: Provider<TmsLethalityEventLogger>,
  private val features: Provider<Features>,
  private val tcpBranFeatureFlag: Provider<TcpBranFeatureFlag>,
  private val mainContext: Provider<CoroutineContext>,
  private val unique: Provider<Unique>
) {
  /**
   * Calls get() on every provider once per invocation and forwards the values positionally in the
   * same order as newInstance's parameters, with the caller's identifier and init parameters
   * placed second and third; adding or reordering a dependency means changing the constructor,
   * create, this call and newInstance together.
   */
  fun get(
    cardreaderIdentifier: CardreaderIdentifier,
    cardreaderInitParameters: CardreaderInitParameters
  ): CardreaderWorkflow =
      newInstance(deviceIdProvider.get(), cardreaderIdentifier, cardreaderInitParameters,
      cardreaderConnectionFactory.get(), lcrFactory.get(), readinessWorkflowFactory.get(),
      loggerFactory.get(), readerMessenger.get(), eventWorkflowFactory.get(),
      coreDumpWorkflowFactory.get(), cardreadersEventLogger.get(), fwupProgressTracker.get(),
      cardreaderStore.get(), pciComplianceChecker.get(), tmsLethalityEventLogger.get(),
      features.get(), tcpBranFeatureFlag.get(), mainContext.get(), unique.get())

  /**
   * Static entry points: create to build the factory from providers, and newInstance to build a
   * workflow from resolved values.
   */
  companion object {
    // @JvmStatic exposes create as a static method on CardreaderWorkflow_Factory for Java callers,
    // instead of one reached through the Companion object.
    @JvmStatic
    fun create(
      deviceIdProvider: Provider<DeviceIdProvider>,
      cardreaderConnectionFactory: Provider<CardreaderConnectionFactory>,
      lcrFactory: Provider<LcrFactory>,
      readinessWorkflowFactory: Provider<ReaderReadinessFactory>,
      loggerFactory: Provider<StateLoggerFactory>,
      readerMessenger: Provider<CardreaderMessenger>,
      eventWorkflowFactory: Provider<ReaderEventWorkflowFactory>,
      coreDumpWorkflowFactory: Provider<CoreDumpWorkflowFactory>,
      cardreadersEventLogger: Provider<CardreadersEventLogger>,
      fwupProgressTracker: Provider<FirmwareUpdateProgressTracker>,
      cardreaderStore: Provider<CardreaderStore>,
      pciComplianceChecker: Provider<PciComplianceChecker>,
      tmsLethalityEventLogger: Provider<TmsLethalityEventLogger>,
      features: Provider<Features>,
      tcpBranFeatureFlag: Provider<TcpBranFeatureFlag>,
      mainContext: Provider<CoroutineContext>,
      unique: Provider<Unique>
    ): CardreaderWorkflow_Factory =
        CardreaderWorkflow_Factory(deviceIdProvider, cardreaderConnectionFactory, lcrFactory,
        readinessWorkflowFactory, loggerFactory, readerMessenger, eventWorkflowFactory,
        coreDumpWorkflowFactory, cardreadersEventLogger, fwupProgressTracker, cardreaderStore,
        pciComplianceChecker, tmsLethalityEventLogger, features, tcpBranFeatureFlag, mainContext,
        unique)

    // Takes already resolved values rather than providers, so a workflow can be built without the
    // factory; it only forwards its nineteen arguments, in order, to the CardreaderWorkflow
    // constructor and adds no checks of its own.
    @JvmStatic
    fun newInstance(
      deviceIdProvider: DeviceIdProvider,
      cardreaderIdentifier: CardreaderIdentifier,
      cardreaderInitParameters: CardreaderInitParameters,
      cardreaderConnectionFactory: CardreaderConnectionFactory,
      lcrFactory: LcrFactory,
      readinessWorkflowFactory: ReaderReadinessFactory,
      loggerFactory: StateLoggerFactory,
      readerMessenger: CardreaderMessenger,
      eventWorkflowFactory: ReaderEventWorkflowFactory,
      coreDumpWorkflowFactory: CoreDumpWorkflowFactory,
      cardreadersEventLogger: CardreadersEventLogger,
      fwupProgressTracker: FirmwareUpdateProgressTracker,
      cardreaderStore: CardreaderStore,
      pciComplianceChecker: PciComplianceChecker,
      tmsLethalityEventLogger: TmsLethalityEventLogger,
      features: Features,
      tcpBranFeatureFlag: TcpBranFeatureFlag,
      mainContext: CoroutineContext,
      unique: Unique
    ): CardreaderWorkflow = CardreaderWorkflow(deviceIdProvider, cardreaderIdentifier,
        cardreaderInitParameters, cardreaderConnectionFactory, lcrFactory, readinessWorkflowFactory,
        loggerFactory, readerMessenger, eventWorkflowFactory, coreDumpWorkflowFactory,
        cardreadersEventLogger, fwupProgressTracker, cardreaderStore, pciComplianceChecker,
        tmsLethalityEventLogger, features, tcpBranFeatureFlag, mainContext, unique)
  }
}
