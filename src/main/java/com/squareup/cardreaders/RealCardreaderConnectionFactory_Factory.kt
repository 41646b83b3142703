/*
 * Supplies RealCardreaderConnectionFactory objects to Dagger by keeping one javax.inject.Provider
 * for each of its eighteen dependencies. Nothing is resolved when the factory is built. Each call
 * to get() asks every provider for a value and hands the results to newInstance, which runs the
 * constructor. The companion's create only wraps providers, while newInstance builds from values
 * already in hand. Whether two built objects share a dependency depends only on what the passed
 * providers return.
 */
package com.squareup.cardreaders

import com.squareup.btscan.BluetoothStatusStream
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.RemoteCardreaderMessenger
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.headset.HeadsetConnectionListener
import com.squareup.nfcutils.NfcStateStream

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.coroutines.CoroutineContext

import shadow.com.f2prateek.rx.preferences2.Preference

/**
 * Stores the providers exactly as given and never calls them here, so a dependency that is costly
 * or not yet ready is only touched once get() runs. The constructor parameter order matches create
 * and newInstance. Note that ecrEnabled carries a Preference<Boolean>, not a Boolean, so the built
 * object gets the preference itself rather than a value read once.
 */
public class RealCardreaderConnectionFactory_Factory(
  private val stateMachineFactory: Provider<StateMachineFactory>,
  private val connectionListener: Provider<HeadsetConnectionListener>,
  private val audioBackendWorkflowFactory: Provider<AudioBackendWorkflowFactory>,
  private val bluetoothStatusStream: Provider<BluetoothStatusStream>,
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val ecrBackendWorkflowFactory: Provider<EcrBackendWorkflowFactory>,
  private val nfcStateStream: Provider<NfcStateStream>,
  private val cardreadersEventLogger: Provider<CardreadersEventLogger>,
  private val remoteCardreaderMessenger: Provider<RemoteCardreaderMessenger>,
  private val remoteBackendFactory: Provider<RemoteBackendFactory>,
  private val usbListener: Provider<UsbCardreaderConnectionListener>,
  private val bluetoothUtils: Provider<BluetoothUtils>,
  private val internalConnectorFactory: Provider<InternalConnectorFactory>,
  private val ecrEnabled: Provider<Preference<Boolean>>,
  private val bleSideChannelScanner: Provider<BleSideChannelScanner>,
  private val cardreaderAnalyticsLogger: Provider<CardreaderAnalyticsLogger>,
  private val tcpConnectorFactory: Provider<TcpConnectorFactory>,
  private val mainContext: Provider<CoroutineContext>,
) : Factory<RealCardreaderConnectionFactory> {
  /**
   * Calls each provider's get() in the listed order, from stateMachineFactory through mainContext,
   * then passes the results positionally to newInstance. A new RealCardreaderConnectionFactory is
   * constructed on every call; nothing here caches it. If any provider throws, the exception
   * propagates, providers later in the list are not asked, and no instance is built.
   */
  public override fun `get`(): RealCardreaderConnectionFactory = newInstance(
      stateMachineFactory.`get`(),
      connectionListener.`get`(),
      audioBackendWorkflowFactory.`get`(),
      bluetoothStatusStream.`get`(),
      loggerFactory.`get`(),
      ecrBackendWorkflowFactory.`get`(),
      nfcStateStream.`get`(),
      cardreadersEventLogger.`get`(),
      remoteCardreaderMessenger.`get`(),
      remoteBackendFactory.`get`(),
      usbListener.`get`(),
      bluetoothUtils.`get`(),
      internalConnectorFactory.`get`(),
      ecrEnabled.`get`(),
      bleSideChannelScanner.`get`(),
      cardreaderAnalyticsLogger.`get`(),
      tcpConnectorFactory.`get`(),
      mainContext.`get`(),
  )

  public companion object {
    // Only forwards the eighteen providers to the constructor in the same order, with no
    // resolution or checking. This makes creating the factory cheap, and any failure from a
    // dependency shows up later, when get() is called.
    @JvmStatic
    public fun create(
      stateMachineFactory: Provider<StateMachineFactory>,
      connectionListener: Provider<HeadsetConnectionListener>,
      audioBackendWorkflowFactory: Provider<AudioBackendWorkflowFactory>,
      bluetoothStatusStream: Provider<BluetoothStatusStream>,
      loggerFactory: Provider<StateLoggerFactory>,
      ecrBackendWorkflowFactory: Provider<EcrBackendWorkflowFactory>,
      nfcStateStream: Provider<NfcStateStream>,
      cardreadersEventLogger: Provider<CardreadersEventLogger>,
      remoteCardreaderMessenger: Provider<RemoteCardreaderMessenger>,
      remoteBackendFactory: Provider<RemoteBackendFactory>,
      usbListener: Provider<UsbCardreaderConnectionListener>,
      bluetoothUtils: Provider<BluetoothUtils>,
      internalConnectorFactory: Provider<InternalConnectorFactory>,
      ecrEnabled: Provider<Preference<Boolean>>,
      bleSideChannelScanner: Provider<BleSideChannelScanner>,
      cardreaderAnalyticsLogger: Provider<CardreaderAnalyticsLogger>,
      tcpConnectorFactory: Provider<TcpConnectorFactory>,
      mainContext: Provider<CoroutineContext>,
    ): RealCardreaderConnectionFactory_Factory = RealCardreaderConnectionFactory_Factory(
        stateMachineFactory,
        connectionListener,
        audioBackendWorkflowFactory,
        bluetoothStatusStream,
        loggerFactory,
        ecrBackendWorkflowFactory,
        nfcStateStream,
        cardreadersEventLogger,
        remoteCardreaderMessenger,
        remoteBackendFactory,
        usbListener,
        bluetoothUtils,
        internalConnectorFactory,
        ecrEnabled,
        bleSideChannelScanner,
        cardreaderAnalyticsLogger,
        tcpConnectorFactory,
        mainContext,
    )

    // Builds the object straight from resolved dependencies by calling the
    // RealCardreaderConnectionFactory constructor with the arguments in their given order. get()
    // uses this path after resolving providers, and it can also be called directly whenever all
    // eighteen values are already available, with no providers involved.
    @JvmStatic
    public fun newInstance(
      stateMachineFactory: StateMachineFactory,
      connectionListener: HeadsetConnectionListener,
      audioBackendWorkflowFactory: AudioBackendWorkflowFactory,
      bluetoothStatusStream: BluetoothStatusStream,
      loggerFactory: StateLoggerFactory,
      ecrBackendWorkflowFactory: EcrBackendWorkflowFactory,
      nfcStateStream: NfcStateStream,
      cardreadersEventLogger: CardreadersEventLogger,
      remoteCardreaderMessenger: RemoteCardreaderMessenger,
      remoteBackendFactory: RemoteBackendFactory,
      usbListener: UsbCardreaderConnectionListener,
      bluetoothUtils: BluetoothUtils,
      internalConnectorFactory: InternalConnectorFactory,
      ecrEnabled: Preference<Boolean>,
      bleSideChannelScanner: BleSideChannelScanner,
      cardreaderAnalyticsLogger: CardreaderAnalyticsLogger,
      tcpConnectorFactory: TcpConnectorFactory,
      mainContext: CoroutineContext,
    ): RealCardreaderConnectionFactory = RealCardreaderConnectionFactory(
        stateMachineFactory,
        connectionListener,
        audioBackendWorkflowFactory,
        bluetoothStatusStream,
        loggerFactory,
        ecrBackendWorkflowFactory,
        nfcStateStream,
        cardreadersEventLogger,
        remoteCardreaderMessenger,
        remoteBackendFactory,
        usbListener,
        bluetoothUtils,
        internalConnectorFactory,
        ecrEnabled,
        bleSideChannelScanner,
        cardreaderAnalyticsLogger,
        tcpConnectorFactory,
        mainContext,
    )
  }
}
