package com.squareup.http.useragent

/** Makes the User-Agent string sent with each request. */
interface UserAgentProvider {
  /** The User-Agent for the app identified by [userAgentIdentifier]. */
  fun userAgent(userAgentIdentifier: String): String
}
