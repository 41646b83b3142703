/*
 * Dagger factory for RealRumSessionListener. get resolves the crash metadata client Provider and
 * hands the client to newInstance, which calls the constructor.
 */
package com.squareup.datadog.feature

import com.squareup.datadog.RealDatadogCrashMetadataClient
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealRumSessionListener_Factory(
  private val realDatadogCrashMetadataClient: Provider<RealDatadogCrashMetadataClient>,
) : Factory<RealRumSessionListener> {
  /**
   * A new listener is built on every call; only the client comes from the Provider.
   */
  public override fun `get`(): RealRumSessionListener =
      newInstance(realDatadogCrashMetadataClient.get())

  public companion object {
    @JvmStatic
    public fun create(realDatadogCrashMetadataClient: Provider<RealDatadogCrashMetadataClient>):
        RealRumSessionListener_Factory =
        RealRumSessionListener_Factory(realDatadogCrashMetadataClient)

    // Constructs directly from an already-resolved client, with no Provider involved.
    @JvmStatic
    public fun newInstance(realDatadogCrashMetadataClient: RealDatadogCrashMetadataClient):
        RealRumSessionListener = RealRumSessionListener(realDatadogCrashMetadataClient)
  }
}
