/*
 * Stateless object factory: get and newInstance both build a new RealDatadogEnvironment through
 * its no-argument constructor, and create returns this object.
 */
package com.squareup.datadog

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object RealDatadogEnvironment_Factory : Factory<RealDatadogEnvironment> {
  public override fun `get`(): RealDatadogEnvironment = newInstance()

  @JvmStatic
  public fun create(): RealDatadogEnvironment_Factory = this

  @JvmStatic
  public fun newInstance(): RealDatadogEnvironment = RealDatadogEnvironment()
}
