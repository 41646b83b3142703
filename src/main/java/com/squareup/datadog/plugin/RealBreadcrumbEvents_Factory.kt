/*
 * Stateless object factory: there are no dependencies to hold, so create() returns the object
 * itself and get() builds a new RealBreadcrumbEvents on each call.
 */
package com.squareup.datadog.plugin

import dagger.internal.Factory

public object RealBreadcrumbEvents_Factory : Factory<RealBreadcrumbEvents> {
  public override fun `get`(): RealBreadcrumbEvents = newInstance()

  @JvmStatic
  public fun create(): RealBreadcrumbEvents_Factory = RealBreadcrumbEvents_Factory

  @JvmStatic
  public fun newInstance(): RealBreadcrumbEvents = RealBreadcrumbEvents()
}
