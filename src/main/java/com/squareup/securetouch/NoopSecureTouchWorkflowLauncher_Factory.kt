/*
 * Dagger factory for NoopSecureTouchWorkflowLauncher: get and newInstance each call its
 * no-argument constructor, and create returns this factory object.
 */
package com.squareup.securetouch

import dagger.internal.Factory

object NoopSecureTouchWorkflowLauncher_Factory : Factory<NoopSecureTouchWorkflowLauncher> {
  override fun get(): NoopSecureTouchWorkflowLauncher = newInstance()

  @JvmStatic
  public fun create(): NoopSecureTouchWorkflowLauncher_Factory = this

  @JvmStatic
  public fun newInstance(): NoopSecureTouchWorkflowLauncher = NoopSecureTouchWorkflowLauncher()
}
