package com.squareup.datadog.reporting

/**
 * Reports failed Datadog uploads; [cause] is what the upload failed with.
 */
class DatadogNetworkErrorException(
  message: String,
  cause: Throwable
) : Exception(message, cause)
