package com.squareup.securetouch

import dagger.internal.Factory

object NoSecureTouchWorkflow_Factory : Factory<NoSecureTouchWorkflow> {
  override fun get(): NoSecureTouchWorkflow = newInstance()

  @JvmStatic
  public fun create(): NoSecureTouchWorkflow_Factory = this

  @JvmStatic
  public fun newInstance(): NoSecureTouchWorkflow = NoSecureTouchWorkflow()
}
