package com.squareup.http.useragent

/** Tells the environment the app runs in, reported in the User-Agent, or null when unknown. */
interface EnvironmentDiscovery {
  fun getEnvironment(): String?
}
