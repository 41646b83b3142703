package com.squareup.securetouch

import dagger.internal.Factory

object NoSecureTouchWorkflowResultRunner_Factory :
    Factory<NoSecureTouchWorkflowResultRunner> {
  /**
   * get() builds a fresh instance on every call; create() only returns this shared object.
   */
  override fun get(): NoSecureTouchWorkflowResultRunner = newInstance()

  @JvmStatic
  public fun create(): NoSecureTouchWorkflowResultRunner_Factory = this

  @JvmStatic
  public fun newInstance(): NoSecureTouchWorkflowResultRunner = NoSecureTouchWorkflowResultRunner()
}
