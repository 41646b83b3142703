package com.squareup.environment

/** A server environment the app talks to: its name and its base URL (ending in "/"). */
open class Endpoint(
  val environmentName: String,
  val url: String
) {
  override fun toString(): String = "Endpoint($environmentName, $url)"
}

/** The production servers. */
object Production : Endpoint("production", "https://connect.squareup.com/")

/** The staging servers. */
object Staging : Endpoint("staging", "https://connect.squareupstaging.com/")
