package com.squareup.cdp

import com.squareup.environment.EnvironmentResolver

data class ApiKeys(
  val prodApiKey: String,
  val stagingApiKey: String
) {
  /**
   * Filters the API keys down to the one for the given environment.
   */
  fun forEnvironment(environmentResolver: EnvironmentResolver): ConfigForEnvironment {
    // Any environment other than production gets the staging key and endpoint, not only staging.
    return if (environmentResolver.isProduction) {
      ConfigForEnvironment(prodApiKey, Endpoint.production)
    } else {
      ConfigForEnvironment(stagingApiKey, Endpoint.staging)
    }
  }
}
