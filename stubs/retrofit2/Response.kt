// Stand-in for the HTTP service library's Response (the HTTP response with its converted body or its error body).
package retrofit2

import okhttp3.Headers
import okhttp3.ResponseBody

class Response<T> private constructor(
  private val rawResponse: okhttp3.Response,
  private val body: T?,
  private val errorBody: ResponseBody?,
) {
  fun raw(): okhttp3.Response = rawResponse

  fun code(): Int = rawResponse.code

  fun message(): String = rawResponse.message

  fun headers(): Headers = rawResponse.headers

  fun isSuccessful(): Boolean = rawResponse.isSuccessful

  /** The converted body of a successful response. */
  fun body(): T? = body

  /** The body of an unsuccessful response. */
  fun errorBody(): ResponseBody? = errorBody

  override fun toString(): String = rawResponse.toString()

  companion object {
    @JvmStatic
    fun <T> success(body: T?, rawResponse: okhttp3.Response): Response<T> {
      require(rawResponse.isSuccessful) { "rawResponse must be successful response" }
      return Response(rawResponse, body, null)
    }

    @JvmStatic
    fun <T> error(body: ResponseBody, rawResponse: okhttp3.Response): Response<T> {
      require(!rawResponse.isSuccessful) { "rawResponse should not be successful response" }
      return Response(rawResponse, null, body)
    }
  }
}
