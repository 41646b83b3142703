/*
 * Builds RealTimeZoneDescriptorFormatter for Dagger: create wraps an Application provider, and get
 * pulls an Application from it on each call and passes it to newInstance, which just calls the
 * constructor.
 */
package com.squareup.time

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

public class RealTimeZoneDescriptorFormatter_Factory(
  private val context: Provider<Application>,
) : Factory<RealTimeZoneDescriptorFormatter> {
  override fun `get`(): RealTimeZoneDescriptorFormatter = newInstance(context.`get`())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Application>): RealTimeZoneDescriptorFormatter_Factory =
        RealTimeZoneDescriptorFormatter_Factory(context)

    @JvmStatic
    public fun newInstance(context: Application): RealTimeZoneDescriptorFormatter =
        RealTimeZoneDescriptorFormatter(context)
  }
}
