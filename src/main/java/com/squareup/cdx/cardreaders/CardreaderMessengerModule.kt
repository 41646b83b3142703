package com.squareup.cdx.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.RealCardreaderMessenger
import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Binds the messenger that carries messages between the card reader workflows and the readers.
 */
@Module
@ContributesTo(AppScope::class)
abstract class CardreaderMessengerModule {
  @Binds
  abstract fun provideCardreaderMessenger(messenger: RealCardreaderMessenger): CardreaderMessenger
}
