/*
 * Dagger factory for NoopSecureTouchWorkflowRunner: get and newInstance each call its no-argument
 * constructor, and create returns this factory object.
 */
package com.squareup.securetouch

import dagger.internal.Factory

object NoopSecureTouchWorkflowRunner_Factory : Factory<NoopSecureTouchWorkflowRunner> {
  override fun get(): NoopSecureTouchWorkflowRunner = newInstance()

  @JvmStatic
  public fun create(): NoopSecureTouchWorkflowRunner_Factory = this

  @JvmStatic
  public fun newInstance(): NoopSecureTouchWorkflowRunner = NoopSecureTouchWorkflowRunner()
}
