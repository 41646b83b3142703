/*
 * Hands DefaultStsCapabilityWorkflowFactory to Dagger; get calls newInstance, which builds a new
 * instance on every call.
 */
package com.squareup.cdx

import dagger.internal.Factory

object DefaultStsCapabilityWorkflowFactory_Factory :
    Factory<DefaultStsCapabilityWorkflowFactory> {
  override fun get(): DefaultStsCapabilityWorkflowFactory = newInstance()

  @JvmStatic
  fun create(): DefaultStsCapabilityWorkflowFactory_Factory = this

  @JvmStatic
  fun newInstance(): DefaultStsCapabilityWorkflowFactory = DefaultStsCapabilityWorkflowFactory()
}
