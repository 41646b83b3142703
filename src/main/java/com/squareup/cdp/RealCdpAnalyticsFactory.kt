/*
 * Creates CdpClient instances that all log through the single injected CdpLogdriver, each bound to
 * the API key for the resolved environment.
 */
package com.squareup.cdp

import com.squareup.environment.EnvironmentResolver

public class RealCdpAnalyticsFactory(
  private val environmentResolver: EnvironmentResolver,
  private val cdpLogdriver: CdpLogdriver
) : CdpAnalyticsFactory {
  /**
   * The key is chosen on each call through the resolver rather than stored when the factory is
   * built.
   */
  override fun createClient(apiKeys: ApiKeys): CdpClient {
    return RealCdpClient(
      apiKey = apiKeys.forEnvironment(environmentResolver).apiKey,
      cdpLogdriver = cdpLogdriver
    )
  }
}
