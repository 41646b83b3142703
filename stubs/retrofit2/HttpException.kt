// Stand-in for the HTTP service library's HttpException (a non-2xx response where a body was expected).
package retrofit2

class HttpException(@Transient private val response: Response<*>) :
  RuntimeException("HTTP ${response.code()} ${response.message()}") {
  fun code(): Int = response.code()

  fun message(): String = response.message()

  fun response(): Response<*> = response
}
