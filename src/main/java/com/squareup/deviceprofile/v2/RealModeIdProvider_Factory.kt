/*
 * Gives Dagger a stateless factory: create returns this same object, and get calls newInstance,
 * which builds a new RealModeIdProvider on every call.
 */
package com.squareup.deviceprofile.v2

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object RealModeIdProvider_Factory : Factory<RealModeIdProvider> {
  public override fun `get`(): RealModeIdProvider = newInstance()

  @JvmStatic
  public fun create(): RealModeIdProvider_Factory = RealModeIdProvider_Factory

  @JvmStatic
  public fun newInstance(): RealModeIdProvider = RealModeIdProvider()
}
