package com.squareup.receiving

/**
 * What came back for a server call. [Okay] is a parsed response, [Accepted] when the response
 * says it succeeded and [Rejected] when it says it did not; [Error] is an HTTP failure or no
 * answer at all.
 */
sealed class ReceivedResponse<out T> {
  sealed class Okay<out T> : ReceivedResponse<T>() {
    abstract val response: T

    data class Accepted<out T>(override val response: T) : Okay<T>()

    data class Rejected<out T>(override val response: T) : Okay<T>()
  }

  sealed class Error<out T> : ReceivedResponse<T>() {
    /** True when sending the same request again may succeed. */
    abstract val retryable: Boolean

    /** HTTP 401: the session is no longer valid. [response] is the parsed body, if any. */
    data class SessionExpired<out T>(val response: T?) : Error<T>() {
      override val retryable: Boolean get() = false
    }

    /** An HTTP 4xx other than 401. [response] is the parsed body, if any. */
    data class ClientError<out T>(
      val response: T?,
      val statusCode: Int
    ) : Error<T>() {
      /** Too many requests (429) may pass later; other client errors will not. */
      override val retryable: Boolean get() = statusCode == 429
    }

    /** An HTTP 5xx. */
    data class ServerError(val statusCode: Int) : Error<Nothing>() {
      override val retryable: Boolean get() = true
    }

    /** No answer: the server could not be reached or the connection failed. */
    object NetworkError : Error<Nothing>() {
      override val retryable: Boolean get() = true

      override fun toString(): String = "NetworkError"
    }
  }
}
