/*
 * Stateless Dagger factory for NoopModeIdTrackingProvider: create returns this same object, and
 * get calls newInstance, which constructs a new provider with no dependencies each time.
 */
package com.squareup.deviceprofile.v2.mode.tracking

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object NoopModeIdTrackingProvider_Factory : Factory<NoopModeIdTrackingProvider> {
  public override fun `get`(): NoopModeIdTrackingProvider = newInstance()

  @JvmStatic
  public fun create(): NoopModeIdTrackingProvider_Factory = NoopModeIdTrackingProvider_Factory

  @JvmStatic
  public fun newInstance(): NoopModeIdTrackingProvider = NoopModeIdTrackingProvider()
}
