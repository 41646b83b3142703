/*
 * Stateless singleton factory whose get and newInstance each call the no-argument
 * RealDatadogCrashMetadataClient constructor; create returns the object itself.
 */
package com.squareup.datadog

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object RealDatadogCrashMetadataClient_Factory : Factory<RealDatadogCrashMetadataClient> {
  public override fun `get`(): RealDatadogCrashMetadataClient = newInstance()

  @JvmStatic
  public fun create(): RealDatadogCrashMetadataClient_Factory = this

  @JvmStatic
  public fun newInstance(): RealDatadogCrashMetadataClient = RealDatadogCrashMetadataClient()
}
