package com.squareup.sdk.mobilepayments.core

/**
 * The outcome of an SDK call: a [Success] carrying its value, or a [Failure] carrying an error
 * code of type [E].
 */
sealed class Result<out T, out E> {

  data class Success<out T>(val value: T) : Result<T, Nothing>()

  /**
   * [errorMessage] is meant for the user, [debugMessage] and [debugCode] for the developer.
   * [details] lists the server's errors, when the failure came from the server.
   */
  data class Failure<out E>(
    val errorCode: E,
    val errorMessage: String,
    val debugCode: String,
    val debugMessage: String,
    val details: List<ErrorDetails> = emptyList(),
  ) : Result<Nothing, E>()
}
