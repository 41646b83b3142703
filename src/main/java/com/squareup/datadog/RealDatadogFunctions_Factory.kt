/*
 * Dagger factory whose get and newInstance each build a new RealDatadogFunctions; create returns
 * this same stateless object.
 */
package com.squareup.datadog

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object RealDatadogFunctions_Factory : Factory<RealDatadogFunctions> {
  override fun `get`(): RealDatadogFunctions = newInstance()

  @JvmStatic
  public fun create(): RealDatadogFunctions_Factory = this

  @JvmStatic
  public fun newInstance(): RealDatadogFunctions = RealDatadogFunctions()
}
