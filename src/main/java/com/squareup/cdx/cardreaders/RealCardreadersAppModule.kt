/*
 * Dagger module installed in AppScope with two providers. One is a LegacyDelegateProvider whose
 * methods forward to the create functions or build the matching Real or QuietBluetooth classes.
 * The other is an oracle initializer whose initialize and destroy do nothing.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.CardReaderOracleInitializer
import com.squareup.cardreader.LegacyDelegateProvider
import com.squareup.cardreaders.Cardreaders
import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object RealCardreadersAppModule {

  @Provides
  fun provideLegacyDelegate(): LegacyDelegateProvider = object : LegacyDelegateProvider {
    override fun provideCardReaderListeners(
      cardReaderFactory: CardReaderFactory,
      internalListeners: InternalListeners
    ): DelegatingCardReaderListeners = createCardReaderListeners(cardReaderFactory, internalListeners)

    override fun provideCardReaderFactory(
      readerFactory: ReaderFactory,
      cardReaderListeners: DelegatingCardReaderListeners,
      restarter: ReaderRestarter
    ): CardReaderFactory = createCardReaderFactory(readerFactory, cardReaderListeners, restarter)

    override fun provideQuietBluetoothHelper(
      cardReaderFactory: CardReaderFactory,
      listeners: QuietBluetoothListeners,
      connectivityTrigger: SmartLineConnectivityTriggerSeam?
    ): QuietBluetoothHelper {
      // Replaces any listener already set on the shared listeners object, then returns that same
      // object as the helper. A null connectivityTrigger is passed through unchanged.
      listeners.cardreaderListener = QuietBluetoothCardreaderListener(cardReaderFactory, connectivityTrigger)
      return listeners
    }

    // The scanner receives the helper returned above, so it should be called after
    // provideQuietBluetoothHelper has set the cardreader listener.
    override fun provideLowPowerScanner(
      readerFactory: ReaderFactory,
      cardReaderFactory: CardReaderFactory,
      listeners: QuietBluetoothHelper
    ): LowPowerScanner = RealLowPowerScanner(readerFactory, cardReaderFactory, listeners)
  }

  @Provides
  fun provideNoOpOracleInitializer(): CardReaderOracleInitializer =
    object : CardReaderOracleInitializer {
      // Empty body: the Cardreaders argument is ignored, and destroy has nothing to release.
      override fun initialize(cardreaders: Cardreaders) { /* noop */
      }

      override fun destroy() {/* noop */
      }
    }

}
