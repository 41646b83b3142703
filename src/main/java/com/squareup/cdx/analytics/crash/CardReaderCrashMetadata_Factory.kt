/*
 * Dagger factory for CardReaderCrashMetadata. create returns this singleton object, and get builds
 * a fresh instance through the no-argument constructor on every call.
 */
package com.squareup.cdx.analytics.crash

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object CardReaderCrashMetadata_Factory : Factory<CardReaderCrashMetadata> {
  public override fun `get`(): CardReaderCrashMetadata = newInstance()

  @JvmStatic
  public fun create(): CardReaderCrashMetadata_Factory = this

  @JvmStatic
  public fun newInstance(): CardReaderCrashMetadata = CardReaderCrashMetadata()
}
