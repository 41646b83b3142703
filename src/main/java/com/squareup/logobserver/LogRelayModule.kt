package com.squareup.logobserver

import dagger.Module
import dagger.multibindings.Multibinds

@Module
abstract class LogRelayModule {
  /**
   * Declares the set so it can be injected even when no listener contributes to it.
   */
  @Multibinds
  abstract fun relayedLogListeners(): Set<RelayedLogListener>
}
