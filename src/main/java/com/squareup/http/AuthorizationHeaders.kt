package com.squareup.http

/** Values of the Authorization header. */
object AuthorizationHeaders {
  /** The value that authorizes a request with the session [token]. */
  @JvmStatic fun authorizationHeaderValueFrom(token: String): String = "Session $token"

  /** The value that authorizes a request with the bearer [token]. */
  @JvmStatic fun bearerAuthorizationHeaderValue(token: String): String = "Bearer $token"
}
