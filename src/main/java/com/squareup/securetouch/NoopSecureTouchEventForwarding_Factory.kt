/*
 * Dagger factory for NoopSecureTouchEventForwarding: get and newInstance each call its no-argument
 * constructor, and create returns this factory object.
 */
package com.squareup.securetouch

import dagger.internal.Factory

object NoopSecureTouchEventForwarding_Factory : Factory<NoopSecureTouchEventForwarding> {
  override fun get(): NoopSecureTouchEventForwarding = newInstance()

  @JvmStatic
  public fun create(): NoopSecureTouchEventForwarding_Factory = this

  @JvmStatic
  public fun newInstance(): NoopSecureTouchEventForwarding = NoopSecureTouchEventForwarding()
}
