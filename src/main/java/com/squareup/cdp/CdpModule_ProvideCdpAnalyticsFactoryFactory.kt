/*
 * Serves as the Dagger factory for CdpModule's analytics-factory binding. get() pulls the
 * environment resolver and the logdriver from their providers and delegates to the module method
 * through the static helper. That helper turns a null return into an immediate failure instead of
 * handing null to consumers.
 */
package com.squareup.cdp

import com.squareup.environment.EnvironmentResolver
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class CdpModule_ProvideCdpAnalyticsFactoryFactory(
  private val environmentResolver: Provider<EnvironmentResolver>,
  private val cdpLogdriver: Provider<CdpLogdriver>,
) : Factory<CdpAnalyticsFactory> {
  /**
   * Each call asks both providers again and runs the module method again. Any reuse of a single
   * instance depends on the scoping around this factory.
   */
  public override fun `get`(): CdpAnalyticsFactory =
      provideCdpAnalyticsFactory(environmentResolver.get(), cdpLogdriver.get())

  public companion object {
    @JvmStatic
    public fun create(environmentResolver: Provider<EnvironmentResolver>, cdpLogdriver:
        Provider<CdpLogdriver>): CdpModule_ProvideCdpAnalyticsFactoryFactory =
        CdpModule_ProvideCdpAnalyticsFactoryFactory(environmentResolver, cdpLogdriver)

    @JvmStatic
    public fun provideCdpAnalyticsFactory(environmentResolver: EnvironmentResolver, cdpLogdriver:
        CdpLogdriver): CdpAnalyticsFactory =
        Preconditions.checkNotNull(CdpModule.provideCdpAnalyticsFactory(environmentResolver,
            cdpLogdriver), "Cannot return null from a non-@Nullable @Provides method")
  }
}
