package com.squareup.cdp

/**
 * Creates [CdpClient]s that log under the key that [ApiKeys] holds for the current environment.
 */
interface CdpAnalyticsFactory {
  fun createClient(apiKeys: ApiKeys): CdpClient
}
