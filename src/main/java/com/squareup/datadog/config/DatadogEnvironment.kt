/*
 * Declares two boolean flags, isTest and isReleaseTest, for implementations.
 */
package com.squareup.datadog.config

interface DatadogEnvironment {
  val isTest: Boolean
  val isReleaseTest: Boolean
}
