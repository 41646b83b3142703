/*
 * Dagger factory for NoopCurrentSecureTouchMode: newInstance builds a new object on every call,
 * and the one shared instance per AppScope comes from the scoping applied around this factory.
 */
package com.squareup.securetouch

import dagger.internal.Factory

object NoopCurrentSecureTouchMode_Factory : Factory<NoopCurrentSecureTouchMode> {
  override fun get(): NoopCurrentSecureTouchMode = newInstance()

  @JvmStatic
  public fun create(): NoopCurrentSecureTouchMode_Factory = this

  @JvmStatic
  public fun newInstance(): NoopCurrentSecureTouchMode = NoopCurrentSecureTouchMode()
}
