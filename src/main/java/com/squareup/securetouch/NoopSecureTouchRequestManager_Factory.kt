/*
 * Dagger factory for NoopSecureTouchRequestManager: get and newInstance each call its no-argument
 * constructor, and create returns this factory object.
 */
package com.squareup.securetouch

import dagger.internal.Factory

object NoopSecureTouchRequestManager_Factory : Factory<NoopSecureTouchRequestManager> {
  override fun get(): NoopSecureTouchRequestManager = newInstance()

  @JvmStatic
  public fun create(): NoopSecureTouchRequestManager_Factory = this

  @JvmStatic
  public fun newInstance(): NoopSecureTouchRequestManager = NoopSecureTouchRequestManager()
}
