package com.squareup.drmid

import dagger.Binds
import dagger.Module

/** Binds [DrmId] to the Widevine id reader. */
@Module
abstract class DrmIdModule {
  @Binds
  abstract fun bindDrmId(widevineDrmId: WidevineDrmId): DrmId
}
