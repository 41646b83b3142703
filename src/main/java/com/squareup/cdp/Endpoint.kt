package com.squareup.cdp

/**
 * Where CDP messages are uploaded; [url] is the base URL of the upload service.
 */
data class Endpoint(val url: String) {
  companion object {
    // The system property "mobilepayments.server.url", when set, is the base URL of both (a local server).
    @JvmField val production = Endpoint(System.getProperty("mobilepayments.server.url") ?: "https://connect.squareup.com/")
    @JvmField val staging = Endpoint(System.getProperty("mobilepayments.server.url") ?: "https://connect.squareupstaging.com/")
  }
}
