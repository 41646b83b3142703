/*
 * Attaches an Authorization header built from the current session token to each outgoing request,
 * and sends the request through unchanged when there is no usable token.
 */
package com.squareup.http.interceptor

import com.squareup.api.SessionToken
import com.squareup.http.AuthInterceptor
import com.squareup.http.AuthorizationHeaders
import com.squareup.util.Strings
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response

class AuthHttpInterceptor @Inject constructor(
  @SessionToken private val sessionTokenProvider: Provider<String?>
) : AuthInterceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    // The token is read on every call, so a new session applies from the next request. When
    // nullIfBlank returns null, the let block is skipped and no header is set.
    val maybeAuthorizedRequest = Strings.nullIfBlank(sessionTokenProvider.get())
        ?.let { sessionToken ->
          chain
              .request()
              .newBuilder()
              .header("Authorization", AuthorizationHeaders.authorizationHeaderValueFrom(sessionToken))
              .build()
        }

    return chain.proceed(maybeAuthorizedRequest ?: chain.request())
  }
}
