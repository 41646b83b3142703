/*
 * Builds RealCardreaders for Dagger's dependency graph from fifteen injected dependencies. The
 * class holds one javax.inject Provider per dependency and resolves them only when get is called.
 * It then passes the resolved values to newInstance, which is the only place that calls the
 * RealCardreaders constructor. create wraps the providers without resolving anything, so no
 * dependency is fetched until get runs.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.loader.LibraryLoader
import com.squareup.cardreaders.workflow.CardreaderRuntimeWorkflowConfiguration
import com.squareup.ms.MsFactory
import com.squareup.util.ForegroundActivityProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

/**
 * Implements Dagger's Factory so the graph can ask for a RealCardreaders on demand. The
 * constructor parameters use the same order as the RealCardreaders constructor, and create and
 * newInstance repeat that order, so any dependency added or reordered there must change in all
 * three places.
 */
public class RealCardreaders_Factory(
  private val cardreaderWorkflowRunnerFactory: Provider<CardreaderWorkflowRunnerFactory>,
  private val mainContext: Provider<CoroutineContext>,
  private val savedCardreaders: Provider<CardreaderStore>,
  private val supportedCardreaders: Provider<SupportedCardreaders>,
  private val libraryLoader: Provider<LibraryLoader>,
  private val msFactory: Provider<MsFactory>,
  private val bleUtils: Provider<BluetoothUtils>,
  private val bleCardreaderSearcher: Provider<BleCardreaderSearcher>,
  private val retrySecureSession: Provider<SecureSessionRetryRequests>,
  private val foregroundActivityProvider: Provider<ForegroundActivityProvider>,
  private val ecrAvailable: Provider<EcrAvailable>,
  private val usbListener: Provider<UsbCardreaderConnectionListener>,
  private val tcpBranFeatureFlag: Provider<TcpBranFeatureFlag>,
  private val cardreaderIdentiferProvider: Provider<CardreaderIdentifierProvider>,
  private val cardreaderRuntimeWorkflowConfiguration: Provider<CardreaderRuntimeWorkflowConfiguration>
) : Factory<RealCardreaders> {
  /**
   * Calls get on every provider, in declaration order, each time this method runs, and hands the
   * results to newInstance. Each call therefore constructs a new RealCardreaders, and any failure
   * from a provider's get propagates out of this call.
   */
  public override fun `get`(): RealCardreaders =
      newInstance(cardreaderWorkflowRunnerFactory.get(), mainContext.get(), savedCardreaders.get(),
      supportedCardreaders.get(), libraryLoader.get(), msFactory.get(), bleUtils.get(),
      bleCardreaderSearcher.get(), retrySecureSession.get(), foregroundActivityProvider.get(),
      ecrAvailable.get(), usbListener.get(), tcpBranFeatureFlag.get(),
      cardreaderIdentiferProvider.get(), cardreaderRuntimeWorkflowConfiguration.get())

  public companion object {
    // Only stores the providers in a new factory and calls none of them. This keeps setup of the
    // graph separate from building the dependencies, which happens later in get.
    @JvmStatic
    public fun create(cardreaderWorkflowRunnerFactory: Provider<CardreaderWorkflowRunnerFactory>,
        mainContext: Provider<CoroutineContext>, savedCardreaders: Provider<CardreaderStore>,
        supportedCardreaders: Provider<SupportedCardreaders>, libraryLoader: Provider<LibraryLoader>,
        msFactory: Provider<MsFactory>, bleUtils: Provider<BluetoothUtils>,
        bleCardreaderSearcher: Provider<BleCardreaderSearcher>,
        retrySecureSession: Provider<SecureSessionRetryRequests>,
        foregroundActivityProvider: Provider<ForegroundActivityProvider>,
        ecrAvailable: Provider<EcrAvailable>,
        usbListener: Provider<UsbCardreaderConnectionListener>,
        tcpBranFeatureFlag: Provider<TcpBranFeatureFlag>,
        cardreaderIdentiferProvider: Provider<CardreaderIdentifierProvider>,
        cardreaderRuntimeWorkflowConfiguration: Provider<CardreaderRuntimeWorkflowConfiguration>):
        RealCardreaders_Factory = RealCardreaders_Factory(cardreaderWorkflowRunnerFactory,
        mainContext, savedCardreaders, supportedCardreaders, libraryLoader, msFactory, bleUtils,
        bleCardreaderSearcher, retrySecureSession, foregroundActivityProvider, ecrAvailable,
        usbListener, tcpBranFeatureFlag, cardreaderIdentiferProvider,
        cardreaderRuntimeWorkflowConfiguration)

    // Calls the RealCardreaders constructor directly with already-resolved values, matching
    // arguments by position. get uses it, and it can also build an instance without providers. Two
    // neighbouring parameters share a type and are swapped, the compiler will not catch it.
    @JvmStatic
    public fun newInstance(cardreaderWorkflowRunnerFactory: CardreaderWorkflowRunnerFactory,
        mainContext: CoroutineContext, savedCardreaders: CardreaderStore,
        supportedCardreaders: SupportedCardreaders, libraryLoader: LibraryLoader,
        msFactory: MsFactory, bleUtils: BluetoothUtils, bleCardreaderSearcher: BleCardreaderSearcher,
        retrySecureSession: SecureSessionRetryRequests, foregroundActivityProvider:
        ForegroundActivityProvider, ecrAvailable: EcrAvailable, usbListener:
        UsbCardreaderConnectionListener, tcpBranFeatureFlag: TcpBranFeatureFlag,
        cardreaderIdentiferProvider: CardreaderIdentifierProvider,
        cardreaderRuntimeWorkflowConfiguration: CardreaderRuntimeWorkflowConfiguration):
        RealCardreaders = RealCardreaders(cardreaderWorkflowRunnerFactory, mainContext,
        savedCardreaders, supportedCardreaders, libraryLoader, msFactory, bleUtils,
        bleCardreaderSearcher, retrySecureSession, foregroundActivityProvider, ecrAvailable,
        usbListener, tcpBranFeatureFlag, cardreaderIdentiferProvider,
        cardreaderRuntimeWorkflowConfiguration)
  }
}
