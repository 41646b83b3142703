/*
 * Turns a CardreaderIdentifier into a CardreaderConnector by matching on its concrete subtype.
 * Only the dependencies needed for that subtype are passed on. Each directly built connector gets
 * its own logger from loggerFactory, tagged with the connector name and the identifier. The
 * internal and TCP cases are delegated to their own injected factories instead of being
 * constructed here.
 */
package com.squareup.cardreaders

import com.squareup.btscan.BluetoothStatusStream
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.RemoteCardreaderMessenger
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.headset.HeadsetConnectionListener
import com.squareup.nfcutils.NfcStateStream
import com.squareup.thread.Main
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import shadow.com.f2prateek.rx.preferences2.Preference

/**
 * Receives every transport's dependencies up front, including the main-thread coroutine context
 * used only by the BLE connector, so create() needs nothing beyond the identifier.
 */
class RealCardreaderConnectionFactory @Inject constructor(
  private val stateMachineFactory: StateMachineFactory,
  private val connectionListener: HeadsetConnectionListener,
  private val audioBackendWorkflowFactory: AudioBackendWorkflowFactory,
  private val bluetoothStatusStream: BluetoothStatusStream,
  private val loggerFactory: StateLoggerFactory,
  private val ecrBackendWorkflowFactory: EcrBackendWorkflowFactory,
  private val nfcStateStream: NfcStateStream,
  private val cardreadersEventLogger: CardreadersEventLogger,
  private val remoteCardreaderMessenger: RemoteCardreaderMessenger,
  private val remoteBackendFactory: RemoteBackendFactory,
  private val usbListener: UsbCardreaderConnectionListener,
  private val bluetoothUtils: BluetoothUtils,
  private val internalConnectorFactory: InternalConnectorFactory,
  @EcrEnabled private val ecrEnabled: Preference<Boolean>,
  private val bleSideChannelScanner: BleSideChannelScanner,
  private val cardreaderAnalyticsLogger: CardreaderAnalyticsLogger,
  private val tcpConnectorFactory: TcpConnectorFactory,
  @Main private val mainContext: CoroutineContext
) : CardreaderConnectionFactory {
  override fun create(
    cardreaderIdentifier: CardreaderIdentifier
  ): CardreaderConnector {
    // The when has no else branch, so it must cover every subtype of CardreaderIdentifier; a new
    // subtype will not compile until a branch is added. Branches written with return and branches
    // that just yield a value both return that connector.
    return when (cardreaderIdentifier) {
      is CardreaderIdentifier.AudioCardreaderIdentifier -> {
        AudioConnector(
          connectionListener,
          audioBackendWorkflowFactory,
          loggerFactory.create("AudioConnector", cardreaderIdentifier)
        )
      }
      is CardreaderIdentifier.BleCardreaderIdentifier -> {
        // A fresh BleBackendWorkflowFactoryFactory wrapping loggerFactory is made on each call.
        // Two loggers are created for one identifier, one tagged "BleConnector" and one tagged
        // "BleConnectionStateMachine", so the connector and its state machine log under separate
        // names.
        return BleConnector(
          cardreaderIdentifier,
          stateMachineFactory,
          bluetoothStatusStream,
          BleBackendWorkflowFactoryFactory(loggerFactory),
          loggerFactory.create("BleConnector", cardreaderIdentifier),
          loggerFactory.create(
            "BleConnectionStateMachine",
            cardreaderIdentifier
          ),
          cardreadersEventLogger,
          bluetoothUtils,
          bleSideChannelScanner,
          cardreaderAnalyticsLogger,
          mainContext
        )
      }
      is CardreaderIdentifier.InternalCardreaderIdentifier -> {
        // The identifier is not passed on; internalConnectorFactory.create() takes no arguments
        // here.
        return internalConnectorFactory.create()
      }
      is CardreaderIdentifier.RemoteCardreaderIdentifier -> {
        RemoteConnector(
          remoteCardreaderMessenger,
          remoteBackendFactory,
          loggerFactory.create(
            "RemoteConnector", cardreaderIdentifier
          )
        )
      }
      is CardreaderIdentifier.EmbeddedCardreaderIdentifier -> {
        // Also gets the NFC state stream and the ecrEnabled preference, which carries the
        // @EcrEnabled qualifier.
        EcrConnector(
          ecrBackendWorkflowFactory,
          loggerFactory.create(
            "EcrConnector", cardreaderIdentifier
          ),
          nfcStateStream,
          ecrEnabled
        )
      }
      is CardreaderIdentifier.UsbCardreaderIdentifier -> {
        // As in the BLE case, a new backend workflow factory factory wrapping loggerFactory is
        // built on each call.
        UsbConnector(
          UsbBackendWorkflowFactoryFactory(loggerFactory),
          loggerFactory.create("UsbConnector", cardreaderIdentifier),
          usbListener,
          cardreaderAnalyticsLogger
        )
      }
      is CardreaderIdentifier.TcpCardreaderIdentifier -> {
        // The whole identifier is handed to tcpConnectorFactory, which builds the connector
        // itself.
        return tcpConnectorFactory.create(cardreaderIdentifier)
      }
    }
  }
}
