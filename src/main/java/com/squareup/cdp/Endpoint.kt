package com.squareup.cdp

/**
 * Where CDP messages are uploaded; [url] is the base URL of the upload service.
 */
data class Endpoint(val url: String) {
  companion object {
    @JvmField val production = Endpoint("https://connect.squareup.com/")
    @JvmField val staging = Endpoint("https://connect.squareupstaging.com/")
  }
}
