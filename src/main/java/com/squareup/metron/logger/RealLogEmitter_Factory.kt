/*
 * Stateless Dagger factory for the dependency-free RealLogEmitter: create returns this object and
 * get builds a new emitter on each call.
 */
package com.squareup.metron.logger

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object RealLogEmitter_Factory : Factory<RealLogEmitter> {
  public override fun `get`(): RealLogEmitter = newInstance()

  @JvmStatic
  public fun create(): RealLogEmitter_Factory = this

  @JvmStatic
  public fun newInstance(): RealLogEmitter = RealLogEmitter()
}
