package com.squareup.cardreader

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cdx.cardreaders.CardReaderFactory
import com.squareup.cdx.cardreaders.DelegatingCardReaderListeners
import com.squareup.cdx.cardreaders.InternalListeners
import com.squareup.cdx.cardreaders.LowPowerScanner
import com.squareup.cdx.cardreaders.QuietBluetoothHelper
import com.squareup.cdx.cardreaders.QuietBluetoothListeners
import com.squareup.cdx.cardreaders.ReaderFactory
import com.squareup.cdx.cardreaders.ReaderRestarter
import com.squareup.cdx.cardreaders.SmartLineConnectivityTriggerSeam

/**
 * Makes the legacy (pre-V2) card reader objects, and gives the V2 features of each reader the
 * listeners that legacy code registered for it.
 */
interface LegacyDelegateProvider {
  fun provideCardReaderListeners(
    cardReaderFactory: CardReaderFactory,
    internalListeners: InternalListeners
  ): DelegatingCardReaderListeners

  fun provideCardReaderFactory(
    readerFactory: ReaderFactory,
    cardReaderListeners: DelegatingCardReaderListeners,
    restarter: ReaderRestarter
  ): CardReaderFactory

  fun provideQuietBluetoothHelper(
    cardReaderFactory: CardReaderFactory,
    listeners: QuietBluetoothListeners,
    connectivityTrigger: SmartLineConnectivityTriggerSeam?
  ): QuietBluetoothHelper

  fun provideLowPowerScanner(
    readerFactory: ReaderFactory,
    cardReaderFactory: CardReaderFactory,
    listeners: QuietBluetoothHelper
  ): LowPowerScanner

  /**
   * The legacy listeners of the reader of [cardreaderIdentifier]. No legacy code registers any
   * unless a provider says otherwise.
   */
  fun delegate(cardreaderIdentifier: CardreaderIdentifier): LegacyDelegates = LegacyDelegates()
}
