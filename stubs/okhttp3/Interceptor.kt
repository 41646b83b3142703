// Stand-in for the HTTP client library's Interceptor (sees each request and can change it or its response).
package okhttp3

import java.io.IOException

fun interface Interceptor {
  @Throws(IOException::class)
  fun intercept(chain: Chain): Response

  /** The rest of the interceptors, and then the network, for one call. */
  interface Chain {
    fun request(): Request

    @Throws(IOException::class)
    fun proceed(request: Request): Response

    fun call(): Call
  }
}
