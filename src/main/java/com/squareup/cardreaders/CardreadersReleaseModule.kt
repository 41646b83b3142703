package com.squareup.cardreaders

import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.cardreaders.logging.RealCardreadersEventLogger
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Bindings of the reader stack that no generated binding module carries: the connection event
 * logger, the Bluetooth reader searcher, the store of the readers, the embedded reader's backend,
 * what the reader stack supports, and whether the LCR logs natively (off in a release).
 */
@Module
abstract class CardreadersReleaseModule {
  @Binds
  abstract fun bindCardreadersEventLogger(logger: RealCardreadersEventLogger): CardreadersEventLogger

  @Binds
  abstract fun bindBleCardreaderSearcher(searcher: RealBleCardreaderSearcher): BleCardreaderSearcher

  @Binds
  abstract fun bindCardreaderStore(store: RealCardreaderStore): CardreaderStore

  @Binds
  abstract fun bindEcrBackendWorkflowFactory(
    factory: RealEcrBackendWorkflowFactory
  ): EcrBackendWorkflowFactory

  @Binds
  abstract fun bindCardreaderStackVersionProvider(
    provider: RealCardreaderStackVersionProvider
  ): CardreaderStackVersionProvider

  companion object {
    @Provides
    @NativeLoggingEnabled
    fun provideNativeLoggingEnabled(): Boolean = false
  }
}
