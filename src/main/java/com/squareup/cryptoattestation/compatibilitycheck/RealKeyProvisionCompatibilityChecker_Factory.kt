/*
 * Dagger Factory that builds RealKeyProvisionCompatibilityChecker from five injected dependencies.
 * The graph calls create once with Providers. Each get then resolves every Provider and passes the
 * results, in constructor order, to newInstance. The factory holds no instance, so each get yields
 * a new checker unless a scope wraps the factory.
 */
package com.squareup.cryptoattestation.compatibilitycheck

import com.google.gson.Gson
import com.squareup.appenginenamespacing.GlobalFileProvider
import com.squareup.cryptoattestation.compatibilitycheck.featureflags.KeyProvisionCompatibilityCheckerConfig
import com.squareup.cryptoattestation.compatibilitycheck.featureflags.UseCachedCompatibilityReportFeatureFlag
import dagger.internal.Factory
import javax.inject.Provider

public class RealKeyProvisionCompatibilityChecker_Factory(
  private val blockedDevicesProvider: Provider<BlockedDevicesProvider>,
  private val useCachedReportFeatureFlag: Provider<UseCachedCompatibilityReportFeatureFlag>,
  private val globalFileProvider: Provider<GlobalFileProvider>,
  private val gson: Provider<Gson>,
  private val config: Provider<KeyProvisionCompatibilityCheckerConfig>
) : Factory<RealKeyProvisionCompatibilityChecker> {

  /**
   * Calls get on all five Providers on every invocation, so any unscoped dependency is also built
   * fresh each time.
   */
  override fun get(): RealKeyProvisionCompatibilityChecker {
    return newInstance(blockedDevicesProvider.get(), useCachedReportFeatureFlag.get(), globalFileProvider.get(), gson.get(), config.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      blockedDevicesProvider: Provider<BlockedDevicesProvider>,
      useCachedReportFeatureFlag: Provider<UseCachedCompatibilityReportFeatureFlag>,
      globalFileProvider: Provider<GlobalFileProvider>,
      gson: Provider<Gson>,
      config: Provider<KeyProvisionCompatibilityCheckerConfig>
    ): RealKeyProvisionCompatibilityChecker_Factory {
      // Only stores the Providers; nothing is resolved until get is called.
      return RealKeyProvisionCompatibilityChecker_Factory(blockedDevicesProvider, useCachedReportFeatureFlag, globalFileProvider, gson, config)
    }

    @JvmStatic
    public fun newInstance(
      blockedDevicesProvider: BlockedDevicesProvider,
      useCachedReportFeatureFlag: UseCachedCompatibilityReportFeatureFlag,
      globalFileProvider: GlobalFileProvider,
      gson: Gson,
      config: KeyProvisionCompatibilityCheckerConfig
    ): RealKeyProvisionCompatibilityChecker {
      // Argument order must match the checker's constructor; Gson and the config are passed
      // straight through.
      return RealKeyProvisionCompatibilityChecker(blockedDevicesProvider, useCachedReportFeatureFlag, globalFileProvider, gson, config)
    }
  }
}
