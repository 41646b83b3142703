/*
 * Dagger factory for NoopSecureTouchResultRelay: newInstance builds a new object on every call,
 * and AppScope scoping limits it to one instance.
 */
package com.squareup.securetouch

import dagger.internal.Factory

object NoopSecureTouchResultRelay_Factory : Factory<NoopSecureTouchResultRelay> {
  override fun get(): NoopSecureTouchResultRelay = newInstance()

  @JvmStatic
  public fun create(): NoopSecureTouchResultRelay_Factory = this

  @JvmStatic
  public fun newInstance(): NoopSecureTouchResultRelay = NoopSecureTouchResultRelay()
}
