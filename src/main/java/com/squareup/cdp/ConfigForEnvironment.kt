package com.squareup.cdp

/**
 * The API key and the endpoint to use in one environment.
 */
data class ConfigForEnvironment(
  val apiKey: String,
  val endpoint: Endpoint
)
