/*
 * Builds RealCardreaderMessenger objects for Dagger. The factory holds one javax.inject Provider
 * per constructor argument. Each get() pulls a value from every provider and passes them to
 * newInstance, which calls the constructor. The three Handler providers share a type and are
 * passed by position, so their order (lcr, pos, tmn) must match the constructor's; swapping two of
 * them would still compile.
 */
package com.squareup.cardreader

import android.os.Handler
import com.squareup.cardreaders.CardreaderStackVersionProvider
import com.squareup.cardreaders.logging.ReaderActivityLogger
import com.squareup.features.buyer.SharedBuyerFeatures
import dagger.internal.Factory
import javax.inject.Provider

class RealCardreaderMessenger_Factory(
  private val lcrHandler: Provider<Handler>,
  private val posHandler: Provider<Handler>,
  private val tmnHandler: Provider<Handler>,
  private val featureHolderFactory: Provider<FeatureHolderFactory>,
  private val readerActivityLogger: Provider<ReaderActivityLogger>,
  private val features: Provider<SharedBuyerFeatures>,
  private val cardreaderStackVersionProvider: Provider<CardreaderStackVersionProvider>
) : Factory<RealCardreaderMessenger> {
  /**
   * Each call asks every provider afresh, so whether messengers share handlers, loggers or
   * features depends on how those providers are scoped.
   */
  override fun `get`(): RealCardreaderMessenger = newInstance(
      lcrHandler.get(),
      posHandler.get(),
      tmnHandler.get(),
      featureHolderFactory.get(),
      readerActivityLogger.get(),
      features.get(),
      cardreaderStackVersionProvider.get()
  )

  companion object {
    // create only stores the providers; nothing is resolved until get() is called.
    @JvmStatic
    fun create(
      lcrHandler: Provider<Handler>,
      posHandler: Provider<Handler>,
      tmnHandler: Provider<Handler>,
      featureHolderFactory: Provider<FeatureHolderFactory>,
      readerActivityLogger: Provider<ReaderActivityLogger>,
      features: Provider<SharedBuyerFeatures>,
      cardreaderStackVersionProvider: Provider<CardreaderStackVersionProvider>
    ): RealCardreaderMessenger_Factory = RealCardreaderMessenger_Factory(
        lcrHandler,
        posHandler,
        tmnHandler,
        featureHolderFactory,
        readerActivityLogger,
        features,
        cardreaderStackVersionProvider
    )

    // newInstance takes already-resolved values and forwards them by position, so a messenger can
    // be built without any providers.
    @JvmStatic
    fun newInstance(
      lcrHandler: Handler,
      posHandler: Handler,
      tmnHandler: Handler,
      featureHolderFactory: FeatureHolderFactory,
      readerActivityLogger: ReaderActivityLogger,
      features: SharedBuyerFeatures,
      cardreaderStackVersionProvider: CardreaderStackVersionProvider
    ): RealCardreaderMessenger = RealCardreaderMessenger(
        lcrHandler,
        posHandler,
        tmnHandler,
        featureHolderFactory,
        readerActivityLogger,
        features,
        cardreaderStackVersionProvider
    )
  }
}
