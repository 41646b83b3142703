// Stand-in for the card reader hardware and its native library (LCR): binds the readers' messenger to the stand-in readers.
package com.squareup.cardreader

import dagger.Binds
import dagger.Module

/**
 * Makes [StandInCardreaderMessenger] the one messenger of the app: the same instance that a test
 * injects to present cards to the readers the pos connects to.
 */
@Module
abstract class StandInCardreaderMessengerModule {
  @Binds
  abstract fun bindCardreaderMessenger(messenger: StandInCardreaderMessenger): CardreaderMessenger
}
