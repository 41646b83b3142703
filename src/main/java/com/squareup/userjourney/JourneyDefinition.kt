package com.squareup.userjourney

/** Friction signal for a login request that failed with the given HTTP client error status. */
fun Login.Friction.clientError(statusCode: String): JourneyFriction<Login> {
  // For example, "404" gives "http-status-404". Server errors use the same prefix.
  return JourneyFriction("http-status-$statusCode")
}

/** Frustration signal for a login request that failed with the given HTTP server error status. */
fun Login.Frustration.serverError(statusCode: String): JourneyFrustration<Login> {
  // Only the signal type tells these apart from client errors.
  return JourneyFrustration("http-status-$statusCode")
}
