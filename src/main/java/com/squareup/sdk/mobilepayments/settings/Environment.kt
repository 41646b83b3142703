package com.squareup.sdk.mobilepayments.settings

/**
 * What the settings screens need to know of the SDK's environment: its [name], shown on the about
 * screen. [com.squareup.sdk.mobilepayments.environment.Environment] is the full environment.
 */
interface Environment {
  val name: String
}
