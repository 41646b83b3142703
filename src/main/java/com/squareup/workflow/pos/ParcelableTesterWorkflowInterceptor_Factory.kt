/*
 * Dagger factory that builds a new ParcelableTesterWorkflowInterceptor on each get() call, while
 * create() returns the single factory object.
 */
package com.squareup.workflow.pos

import dagger.internal.Factory

public object ParcelableTesterWorkflowInterceptor_Factory : Factory<ParcelableTesterWorkflowInterceptor> {
  override fun `get`(): ParcelableTesterWorkflowInterceptor = newInstance()

  @JvmStatic
  public fun create(): ParcelableTesterWorkflowInterceptor_Factory = this

  @JvmStatic
  public fun newInstance(): ParcelableTesterWorkflowInterceptor =
      ParcelableTesterWorkflowInterceptor()
}
