package com.squareup.nfcutils

import dagger.Binds
import dagger.Module

/** Binds the NFC adapter and its state stream to their Android implementations. */
@Module
abstract class NfcUtilsModule {
  @Binds
  abstract fun bindNfcAdapterShim(shim: RealNfcAdapterShim): NfcAdapterShim

  @Binds
  abstract fun bindNfcStateStream(stream: RealNfcStateStream): NfcStateStream
}
