package com.squareup.http.interceptor

import com.squareup.http.ConnectVersion
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds a "Square-Version" header to every request. The default version is
 * used unless the request path has an endpoint-specific version.
 */
class ConnectVersionHeaderInterceptor @Inject constructor(
  @ConnectVersion private val defaultVersion: String
) : Interceptor {

  /**
   * Map of endpoint -> Square-Version
   */
  val pathToVersion = mapOf(
      "/v2/team-members/search" to "2021-05-13",
  )

  override fun intercept(chain: Interceptor.Chain): Response {
    val path = chain.request().url.encodedPath
    // Lookup is an exact match on the encoded path, so a trailing slash or differently encoded
    // path gets the default version.
    val version = pathToVersion[path] ?: defaultVersion

    // addHeader appends rather than replaces an existing value.
    val request = chain.request().newBuilder()
        .addHeader(CONNECT_VERSION_HEADER, version)
        .build()
    return chain.proceed(request)
  }

  companion object {
    const val CONNECT_VERSION_HEADER = "Square-Version"
  }
}
